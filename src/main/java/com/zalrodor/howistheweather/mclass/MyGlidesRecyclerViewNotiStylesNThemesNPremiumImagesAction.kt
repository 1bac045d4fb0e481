/*
 * Wraps a no-argument action in its own named type.
 */
package com.zalrodor.howistheweather.mclass

/**
 * Calling an instance forwards invoke() to the wrapped action.
 */
internal class MyGlidesRecyclerViewNotiStylesNThemesNPremiumImagesAction(private val action: () -> Unit) : () -> Unit by action
