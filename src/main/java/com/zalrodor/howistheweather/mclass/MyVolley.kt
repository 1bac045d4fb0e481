/*
 * Keeps one Volley request queue and one image loader per process. Callers reach them through
 * getInstance, which uses double-checked locking on a volatile field so that concurrent first
 * calls build only one instance. The queue is built lazily on first use, by addToRequestQueue or
 * imageLoader, with the HTTP stack from LocalHosts.hurlStack().
 */
package com.zalrodor.howistheweather.mclass

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.Volley

class MyVolley constructor(context: Context) {



    companion object {
        @Volatile
        private var INSTANCE: MyVolley? = null
        internal fun getInstance(context: Context) =
            INSTANCE ?: synchronized(this) {
                // Passing the application context keeps the shared instance from holding on to an
                // Activity.
                INSTANCE ?: MyVolley(context.applicationContext).also { INSTANCE = it }
            }
    }

    private val requestQueue: RequestQueue by lazy {
        Volley.newRequestQueue(context, stubs.server.LocalHosts.hurlStack())
    }

    internal val imageLoader: ImageLoader by lazy {
        ImageLoader(requestQueue,
            object : ImageLoader.ImageCache {
                // sizeOf is not overridden, so 20 counts entries, not bytes: at most 20 bitmaps
                // stay in memory, and the least recently used is evicted first.
                private val cache = LruCache<String, Bitmap>(20)
                override fun getBitmap(url: String): Bitmap?  = cache.get(url)
                override fun putBitmap(url: String, bitmap: Bitmap) {
                    cache.put(url, bitmap)
                }
            })
    }

    internal fun <T> addToRequestQueue(req: Request<T>) {
        requestQueue.add(req)
    }
}
