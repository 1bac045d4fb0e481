/*
 * Shared static caches and loaders for photos from Unsplash, Pixabay and Pexels, chosen by an id
 * prefix: "Un-", "Pix-" or "Pex-". loadPhoto either hands a rebuilt copy of a cached picture to
 * the callback, or strips the prefix and starts a PhotoSearchCallback with the source's API key.
 * That key comes from ApiKeys when already set, or else from the Firebase "apiKeys" node through
 * ApiKeyCallback, which also stores it in ApiKeys. loadUnsplashPhoto needs no key or network call:
 * it builds page and download links for an id, adds a credit from a built-in table, caches the
 * result and passes it on.
 */
package app.photos;

import L4.ApiKeys;

import android.content.Context;

import app.defaults.ResultForwarder;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PhotoCache {

    /**
     * Keyed by the full prefixed id, e.g. "Pix-123"; the map is untyped, and loadPhoto casts its
     * values to PixabayPic.
     */
    public static final LinkedHashMap pixabayPhotos;
    /**
     * Keyed by "Pex-" ids; loadPhoto reads each value as a PexelsPic.
     */
    public static final LinkedHashMap pexelsPhotos;
    /**
     * Keyed by "Un-" ids; loadPhoto treats an entry as usable only when its full URL is non-empty.
     */
    public static final LinkedHashMap<String, UnsplashPic> unsplashPhotos;
    /**
     * Filled by loadUnsplashPhoto under "Un-" plus the bare id; loadPhoto looks in unsplashPhotos,
     * not here.
     */
    public static final LinkedHashMap<String, UnsplashManualPic> unsplashLinks;
    // Unsplash photo id -> photographer shown in the credit line
    public static final Map unsplashPhotographers;

    static {
        pixabayPhotos = new LinkedHashMap();
        unsplashPhotos = new LinkedHashMap<String, UnsplashPic>();
        unsplashLinks = new LinkedHashMap<String, UnsplashManualPic>();
        pexelsPhotos = new LinkedHashMap();
        // A read-only map built once at class load; several ids can share one credit.
        unsplashPhotographers = MapsKt.mapOf(new Pair[]{
                new Pair("uPo1OAlOZrs", "Orin Valebrook"),
                new Pair("3QHXkAGIvP4", "Tessa Marlow"),
                new Pair("ndN00KmbJ1c", "Brent Halvey"),
                new Pair("UWQP2mh5YJI", "Colin Ashdown"),
                new Pair("7CAuZ6jlNIY", "Dara Penfold"),
                new Pair("njMi2OFoQqQ", "Elric Sunmore"),
                new Pair("YKzzRSRCOWQ", "Finn Larkwood"),
                new Pair("tWcgI7jqjyw", "Gavin Thornby"),
                new Pair("lmnuGy2ODhA", "Hollis Wren"),
                new Pair("BcoGknSqlDc", "Ivo Castellan"),
                new Pair("Gucc5m070fA", "Jorin Maddox"),
                new Pair("1bYG29VNrH0", "Kai Renwick"),
                new Pair("-YGqltMewrI", "Northpane Studio"),
                new Pair("bDn1Wi1ixLw", "Lars Emberly"),
                new Pair("PZV8GLklUpc", "Milo Quarry"),
                new Pair("HNkYmL5VVWk", "Nils Ostrander"),
                new Pair("C3AsQsP2If8", "Odile Fenwick"),
                new Pair("E6ne6IUNxZw", "Piet Harlan"),
                new Pair("bO84nGjwgaw", "Quin Lowell"),
                new Pair("-axLDDU97I0", "Rufus Dellacorte"),
                new Pair("8Gl9Kz5JmAM", "Sable Morrow"),
                new Pair("JxHIYIIGRIk", "Tobin"),
                new Pair("FD5d3pHkm2c", "Wynn"),
                new Pair("LAxWiJaxAQE", "Ulric Bane"),
                new Pair("HNx4QLRgy2k", "Vance Holloway"),
                new Pair("T7RlFC8dH60", "Wilma Crest"),
                new Pair("bI423DxLEYk", "Xander Pike"),
                new Pair("dHuQm5s_jEs", "Lumenfold"),
                new Pair("j-JvnrV0tqg", "Yara Bellweather"),
                new Pair("qI5XixBb6TU", "fernlightphoto"),
                new Pair("WHLI73X8tE0", "NOAA"),
                new Pair("sP445Zr4Bnc", "Zeno Hartwell"),
                new Pair("9aFnPJZxqA0", "Abel Stroud"),
                new Pair("5QQuifzWYu8", "Bram Ellery"),
                new Pair("yhBBnN8y_Wc", "Cyril Ashby"),
                new Pair("rl0VdGm0sKA", "Dev Orland"),
                new Pair("cJLmo6yHC2Y", "Dev Orland"),
                new Pair("NDXJXVh8S7w", "Enzo Greer"),
                new Pair("CxyFWvxM4bc", "Felix Annby"),
                new Pair("eEMjPGfXAwg", "Gideon Faro"),
                new Pair("omP3tOe_NZs", "Hugo Lindqvist"),
                new Pair("2mTukWMcT30", "Iris Calloway"),
                new Pair("GbFsrqyC6YI", "Jude Marsden"),
                new Pair("2ZjiulcrLhE", "Kendall Rowe"),
                new Pair("CeRr7rIO-Bo", "Leander"),
                new Pair("uD_hl6oY3xg", "Monty Sheldrake"),
                new Pair("16sYJAryhRY", "Nolan Ridge"),
                new Pair("YbPnh9KYNsQ", "Otto Brambell"),
                new Pair("7IBuoQQlCKY", "Percy Vale"),
                new Pair("Eelegt4hFNc", "Quentin Moss"),
                new Pair("FyOy6-hzqUM", "Reid Carrow"),
                new Pair("b3tNFAkjdzw", "Soren Flint")
        });
    }

    /**
     * picId is the prefixed id. An empty id, an id with none of the three prefixes, or a cached
     * entry whose main URL is empty all return without calling callback. Otherwise a cache hit
     * calls callback at once with a copy, and a miss hands callback to a PhotoSearchCallback. That
     * search runs immediately when a key is cached, or on the main thread after a key fetch.
     */
    public static void loadPhoto(Context context, String str, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "picId");
        if (str.length() > 0) {
            if (str.startsWith("Un-")) {
                LinkedHashMap<String, UnsplashPic> map = unsplashPhotos;
                if (!map.keySet().contains(str)) {
                    // Drops the three-character prefix, e.g. "Un-abc123" becomes "abc123", the id
                    // given to the search; the other sources drop four characters for "Pix-" and
                    // "Pex-".
                    String substring = StringsKt.drop(str, 3);

                    // The last argument differs per source: 1 here, 2 for Pixabay and 0 for
                    // Pexels.
                    PhotoSearchCallback callback2 = new PhotoSearchCallback(substring, context, callback, 1);
                    // A non-empty cached key skips Firebase and runs the search synchronously,
                    // before loadPhoto returns.
                    if (ApiKeys.unsplash.length() > 0) {
                        callback2.invoke(new KeySuccess(ApiKeys.unsplash));
                    }
                    else {
                        // key not cached yet: read it from the "apiKeys" node first
                        com.google.android.gms.tasks.Task firebaseRemoteConfig = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("apiKeys").get();
                        // Kind 7 reads the "unsplash" child, stores it in ApiKeys.unsplash and
                        // then calls callback2 with a KeySuccess or KeyFailure.
                        ApiKeyCallback callback3 = new ApiKeyCallback(7, callback2);
                        // Each source wraps its listeners in its own pair of ResultForwarder
                        // kinds: 1 and 2 here, 19 and 20 for Pixabay, 17 and 18 for Pexels.
                        ResultForwarder forwarder = new ResultForwarder(1, callback3);
                        firebaseRemoteConfig.getClass();
                        java.util.concurrent.Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                        // Both listeners use the main-thread executor, so key handling and the
                        // search that follows run on the main thread.
                        firebaseRemoteConfig.addOnSuccessListener(executor, forwarder);
                        // A failed read skips ApiKeyCallback and goes straight to callback2
                        // through its own forwarder, so ApiKeys.unsplash stays unchanged.
                        firebaseRemoteConfig.addOnFailureListener(executor, new ResultForwarder(2, callback2));
                    }
                }
                else {
                    UnsplashPic unsplashPic = (UnsplashPic) map.get(str);
                    // A missing value or an empty full URL ends the call silently, without
                    // invoking the callback.
                    if (unsplashPic != null && unsplashPic.full.length() > 0) {
                        // The callback receives a new UnsplashPic with the same field values, not
                        // the object held in the map.
                        callback.invoke(new UnsplashPic(unsplashPic.picId, unsplashPic.downloadLocation, unsplashPic.raw, unsplashPic.full, unsplashPic.regular, unsplashPic.small, unsplashPic.thumb, unsplashPic.photoHtml, unsplashPic.photographerHtml, unsplashPic.description, unsplashPic.name));
                    }
                }
            }
            else if (str.startsWith("Pix-")) {
                LinkedHashMap linkedHashMap2 = pixabayPhotos;
                if (!linkedHashMap2.keySet().contains(str)) {
                    PhotoSearchCallback callback4 = new PhotoSearchCallback(StringsKt.drop(str, 4), context, callback, 2);
                    if (ApiKeys.pixabay.length() > 0) {
                        callback4.invoke(new KeySuccess(ApiKeys.pixabay));
                    }
                    else {
                        com.google.android.gms.tasks.Task firebaseRemoteConfig2 = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("apiKeys").get();
                        ApiKeyCallback callback5 = new ApiKeyCallback(6, callback4);
                        ResultForwarder forwarder2 = new ResultForwarder(19, callback5);
                        firebaseRemoteConfig2.getClass();
                        java.util.concurrent.Executor executor2 = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                        firebaseRemoteConfig2.addOnSuccessListener(executor2, forwarder2);
                        firebaseRemoteConfig2.addOnFailureListener(executor2, new ResultForwarder(20, callback4));
                    }
                    // The Pixabay branch returns here instead of using else; the effect matches
                    // the other two sources.
                    return;
                }
                PixabayPic pixabayPic = (PixabayPic) linkedHashMap2.get(str);
                // For Pixabay the usable-entry test is a non-empty largeImageUrl.
                if (pixabayPic != null && pixabayPic.largeImageUrl.length() > 0) {
                    callback.invoke(new PixabayPic(pixabayPic.picId, pixabayPic.webformatUrl, pixabayPic.webformatWidth, pixabayPic.webformatHeight, pixabayPic.largeImageUrl, pixabayPic.largeImageWidth, pixabayPic.largeImageHeight, pixabayPic.pageUrl, pixabayPic.tags, pixabayPic.user));
                }
            }
            else if (str.startsWith("Pex-")) {
                LinkedHashMap<String, PexelsPic> map2 = pexelsPhotos;
                if (!map2.keySet().contains(str)) {
                    PhotoSearchCallback callback6 = new PhotoSearchCallback(StringsKt.drop(str, 4), context, callback, 0);
                    if (ApiKeys.pexels.length() > 0) {
                        callback6.invoke(new KeySuccess(ApiKeys.pexels));
                    }
                    else {
                        com.google.android.gms.tasks.Task firebaseRemoteConfig3 = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("apiKeys").get();
                        ApiKeyCallback callback7 = new ApiKeyCallback(5, callback6);
                        ResultForwarder forwarder5 = new ResultForwarder(17, callback7);
                        firebaseRemoteConfig3.getClass();
                        java.util.concurrent.Executor executor3 = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                        firebaseRemoteConfig3.addOnSuccessListener(executor3, forwarder5);
                        firebaseRemoteConfig3.addOnFailureListener(executor3, new ResultForwarder(18, callback6));
                    }
                }
                else {
                    PexelsPic pexelsPic = (PexelsPic) map2.get(str);
                    // For Pexels the test is a non-empty large2x URL, and a new PexelsPic is
                    // passed on as with the other sources.
                    if (pexelsPic != null && pexelsPic.large2x.length() > 0) {
                        callback.invoke(new PexelsPic(pexelsPic.picId, pexelsPic.small, pexelsPic.medium, pexelsPic.large, pexelsPic.large2x, pexelsPic.original, pexelsPic.photographerUrl, pexelsPic.url, pexelsPic.alt, pexelsPic.photographer));
                    }
                }
            }
        }
    }

    public static void loadUnsplashPhoto(String str, Function1 callback) {


        String photographerName = (String) unsplashPhotographers.get(str);
        String componentValue = "Unsplash: ";
        // An id missing from the credit table keeps the bare "Unsplash: " text.
        if (photographerName != null) {
            componentValue = componentValue.concat(photographerName);
        }
        String stringBuilder = "https://unsplash.com/photos/" + str + '/';
        String stringBuilder3 = "https://unsplash.com/photos/" + str + "/download?force=true&w=640";
        String stringBuilder4 = "https://unsplash.com/photos/" + str + "/download?force=true&w=1920";
        String stringBuilder5 = "https://unsplash.com/photos/" + str + "/download?force=true&w=2400";
        String stringBuilder6 = "https://unsplash.com/photos/" + str + "/download?force=true";

        UnsplashManualPic unsplashManualPic = new UnsplashManualPic(str, componentValue, stringBuilder, stringBuilder3, stringBuilder4, stringBuilder5, stringBuilder6);
        // A repeat call for the same id replaces the earlier entry.
        unsplashLinks.put("Un-".concat(str), unsplashManualPic);
        callback.invoke(unsplashManualPic);
    }

}
