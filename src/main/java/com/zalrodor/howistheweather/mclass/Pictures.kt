/*
 * Strips the source prefix from the id, reads that source's key from apiKeys in the Realtime
 * Database, then sends one Volley GET and parses the JSON reply. A parsed reply calls getUrl with
 * the small and large picture URLs, then the source's credit callback. A failed key read, a Volley
 * error or any exception while parsing calls error(). Both steps are asynchronous, so idToUrl
 * returns before any callback.
 */
package com.zalrodor.howistheweather.mclass

import android.content.Context
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONObject

/**
 * Turns a weather picture id into its URLs. The id names its source by prefix: "Un-" Unsplash,
 * "Pex-" Pexels, "Pix-" Pixabay. Each source's key is read from the Realtime Database (apiKeys).
 * An empty id (no weather yet) or one with no such prefix (the bundled offline ids) gets no answer,
 * as the phone's PhotoCache.loadPhoto does: error() is for a picture the source could not serve.
 */
class Pictures(private val context: Context) {

    interface PicUrlListener {
        fun getUrl(thumbnailUrl: String, picUrl: String)
        fun error()
        fun getUrlPexels(description: String, photographerName: String, photographerUrl: String, pageUrl: String)
        fun getUrlPixabay(description: String, photographerName: String, pageUrl: String)
        fun getUrlUnsplash(description: String, photographerName: String, photographerUrl: String, pageUrl: String)
    }

    private val volley by lazy { MyVolley.getInstance(context) }

    internal fun idToUrl(picId: String, listener: PicUrlListener) {
        when {
            // Only the leading prefix is removed: "Pex-123" calls pexels with id "123".
            picId.startsWith("Un-") -> withKey("unsplash", listener) { key -> unsplash(picId.removePrefix("Un-"), key, listener) }
            picId.startsWith("Pex-") -> withKey("pexels", listener) { key -> pexels(picId.removePrefix("Pex-"), key, listener) }
            picId.startsWith("Pix-") -> withKey("pixabay", listener) { key -> pixabay(picId.removePrefix("Pix-"), key, listener) }
        }
    }

    /**
     * A missing or null value at the key's node gives an empty key, and the request is still sent
     * with it.
     */
    private fun withKey(name: String, listener: PicUrlListener, action: (String) -> Unit) {
        FirebaseDatabase.getInstance().getReference("apiKeys").child(name).get()
            .addOnSuccessListener { action(it.value?.toString() ?: "") }
            .addOnFailureListener { listener.error() }
    }

    private fun unsplash(id: String, key: String, listener: PicUrlListener) {
        request("https://api.unsplash.com/photos/$id?client_id=$key", emptyMap(), listener) {
            val urls = it.getJSONObject("urls")
            val user = it.getJSONObject("user")
            listener.getUrl(urls.getString("thumb"), urls.getString("regular"))
            // Missing credit fields read as empty strings, but a missing top-level links object
            // throws after getUrl has run, so the listener then gets getUrl followed by error().
            listener.getUrlUnsplash(it.optString("description"), user.optString("name"),
                user.optJSONObject("links")?.optString("html") ?: "", it.getJSONObject("links").optString("html"))
        }
    }

    private fun pexels(id: String, key: String, listener: PicUrlListener) {
        // Pexels takes the key in the Authorization header; Unsplash and Pixabay take it in the
        // query string.
        request("https://api.pexels.com/v1/photos/$id", mapOf("Authorization" to key), listener) {
            val src = it.getJSONObject("src")
            listener.getUrl(src.getString("tiny"), src.getString("large"))
            listener.getUrlPexels(it.optString("alt"), it.optString("photographer"), it.optString("photographer_url"), it.optString("url"))
        }
    }

    private fun pixabay(id: String, key: String, listener: PicUrlListener) {
        request("https://pixabay.com/api/?key=$key&id=$id", emptyMap(), listener) {
            // Only the first hit is used; an empty hits array throws JSONException, which request
            // turns into error().
            val hit = it.getJSONArray("hits").getJSONObject(0)
            listener.getUrl(hit.getString("previewURL"), hit.getString("largeImageURL"))
            listener.getUrlPixabay(hit.optString("tags"), hit.optString("user"), hit.optString("pageURL"))
        }
    }

    private fun request(url: String, headers: Map<String, String>, listener: PicUrlListener, onResponse: (JSONObject) -> Unit) {
        // A null body makes this a plain GET; success and failure both arrive through Volley's
        // callbacks.
        val request = object : JsonObjectRequest(Request.Method.GET, url, null,
            { response -> try { onResponse(response) } catch (e: Exception) { listener.error() } },
            { listener.error() }) {
            // A fresh copy on each call, so Volley gets a mutable map while the caller's headers
            // stay unchanged.
            override fun getHeaders(): MutableMap<String, String> = HashMap(headers)
        }
        volley.addToRequestQueue(request)
    }
}
