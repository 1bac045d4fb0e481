/*
 * Starts Glide loads into image views for one activity, and each load method first returns without
 * loading once the activity is destroyed. URL strings pass through LocalHosts.rewrite, while
 * drawable ids and bitmaps go to Glide as they are. Two methods attach a listener that runs a
 * caller action when the picture is ready.
 */
package com.zalrodor.howistheweather.mclass

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The app's picture loads through Glide, each bound to the activity's lifecycle. Requests go to
 * the local server when one is set (stubs.server.LocalHosts).
 */
class MyGlides(private val activity: Activity) {

    /**
     * Lazy, so Glide.with runs at the first load, after the destroyed check has passed; Glide.with
     * throws on a destroyed activity.
     */
    private val glide by lazy { Glide.with(activity) }
    private val fade by lazy { DrawableTransitionOptions.withCrossFade() }

    private fun url(url: String) = stubs.server.LocalHosts.rewrite(url)

    internal fun setPictureViaUrl(url: String, imageView: ImageView) {
        if (activity.isDestroyed) return
        glide.load(url(url)).transition(fade).into(imageView)
    }

    internal fun recyclerViewDaily(picUrl: String, thumbnailUrl: String, imageView: ImageView) {
        if (activity.isDestroyed) return
        // The thumbnail request is shown until the full picture arrives, and is dropped if the
        // full picture comes first.
        glide.load(url(picUrl)).thumbnail(glide.load(url(thumbnailUrl))).transition(fade).into(imageView)
    }

    internal fun botsheetLoading(drawableId: Int, imageView: ImageView) {
        if (activity.isDestroyed) return
        glide.load(drawableId).transition(fade).into(imageView)
    }

    internal fun mapInActivityMain(bitmap: Bitmap, imageView: ImageView) {
        if (activity.isDestroyed) return
        glide.load(bitmap).transition(fade).into(imageView)
    }

    internal fun baseAdapterGraphs(bitmap: Bitmap, imageView: ImageView) {
        if (activity.isDestroyed) return
        // No cross-fade here, unlike the other loads.
        glide.load(bitmap).into(imageView)
    }

    internal fun baseAdapterW17(picUrl: String, thumbnailUrl: String, width: Int, height: Int, imageView: ImageView, action: () -> Unit) {
        if (activity.isDestroyed) return
        // override makes Glide decode the picture at width by height pixels instead of the view's
        // measured size.
        glide.load(url(picUrl)).thumbnail(glide.load(url(thumbnailUrl))).override(width, height)
            .listener(listener(MyGlidesWidgetWithPicturesAction(action))).into(imageView)
    }

    // The action runs once the picture is ready, e.g. to hide a progress bar
    internal fun recyclerViewNotiStylesNThemesNPremiumImages(url: String, imageView: ImageView, action: () -> Unit) {
        if (activity.isDestroyed) return
        glide.load(url(url)).transition(fade)
            .listener(listener(MyGlidesRecyclerViewNotiStylesNThemesNPremiumImagesAction(action))).into(imageView)
    }

    private fun listener(action: () -> Unit) = object : RequestListener<Drawable> {
        // Returning false lets Glide go on with its usual failure handling; the action does not
        // run, so whatever it would hide stays visible.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // The action runs before Glide sets the drawable, and returning false lets Glide still
            // set it on the view.
            action()
            return false
        }
    }
}
