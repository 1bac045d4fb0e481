/*
 * Wraps a no-argument action in its own named type.
 */
package com.zalrodor.howistheweather.mclass

/**
 * Calling an instance forwards invoke() to the wrapped action.
 */
internal class MyGlidesMapInW13Action(private val action: () -> Unit) : () -> Unit by action
