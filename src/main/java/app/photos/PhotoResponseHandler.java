/*
 * Turns one photo API result into a PhotoItem for a callback: a SuccessResult has its JSON read
 * into a PexelsPic, PixabayPic or UnsplashPic according to kind, which is stored in the matching
 * PhotoCache map under a prefixed id and then passed to the callback. A FailedResult gives
 * EmptyPic for kinds 0 and 1 and, for the Unsplash kind, a call to PhotoCache.loadUnsplashPhoto
 * with the same id and callback. A RejectedResult does nothing and the callback is not called.
 * JsonDelivery and MainThreadDelivery can feed it SuccessResult or FailedResult values on the main
 * thread.
 */
package app.photos;

import kotlin.NoWhenBranchMatchedException;

import cache.IntentHelper;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 parses a Pexels response, kind 1 a Pixabay response, any other kind an Unsplash response.
public final class PhotoResponseHandler implements Function1 {
    public final int kind;
    /**
     * Raw id from the caller; each path adds its own prefix, for example picId "123" becomes
     * "Pex-123", "Pix-123" or, as the Unsplash cache key, "Un-123".
     */
    public final String picId;
    public final Function1 callback;

    public PhotoResponseHandler(String picId, Function1 flowCallback, int kind) {
        this.kind = kind;
        this.picId = picId;
        this.callback = flowCallback;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    ApiResult apiResult = (ApiResult) object;
                    // Throws NullPointerException on a null result before any branch, so a null
                    // never reaches the callback.
                    Intrinsics.checkNotNullParameter(apiResult, "result");
                    if (apiResult instanceof SuccessResult) {
                        JSONObject response = ((SuccessResult) apiResult).response;
                        // JSONObject.getString and getJSONObject throw JSONException when a key is
                        // missing; the catch below rethrows it unchanged, and neither the cache
                        // nor the callback is touched.
                        String url = response.getString("url");
                        String photographer = response.getString("photographer");
                        String alt = response.getString("alt");
                        String photographerUrl = response.getString("photographer_url");
                        JSONObject src = response.getJSONObject("src");
                        String small = src.getString("small");
                        String medium = src.getString("medium");
                        String large = src.getString("large");
                        String large2x = src.getString("large2x");
                        String original = src.getString("original");
                        Function1 flowCallback = this.callback;
                        String id = this.picId;
                        String pexelsId = "Pex-" + id;
                        Intrinsics.checkNotNull(small);
                        Intrinsics.checkNotNull(medium);
                        Intrinsics.checkNotNull(large);
                        Intrinsics.checkNotNull(large2x);
                        Intrinsics.checkNotNull(original);
                        Intrinsics.checkNotNull(photographerUrl);
                        Intrinsics.checkNotNull(url);
                        Intrinsics.checkNotNull(alt);
                        Intrinsics.checkNotNull(photographer);
                        PexelsPic pexelsPic = new PexelsPic(pexelsId, small, medium, large, large2x, original, photographerUrl, url, alt, photographer);
                        // The cache entry is written before the callback runs, under the same
                        // "Pex-" key that was stored as the pic's id.
                        PhotoCache.pexelsPhotos.put("Pex-" + id, pexelsPic);
                        flowCallback.invoke(pexelsPic);
                        return Unit.INSTANCE;
                    }
                    if (apiResult instanceof FailedResult) {
                        Function1 flowCallback = this.callback;
                        EmptyPic emptyPic = EmptyPic.instance;
                        flowCallback.invoke(emptyPic);
                        return Unit.INSTANCE;
                    }
                    // A RejectedResult ends here with no cache write and no callback; any other
                    // ApiResult type throws NoWhenBranchMatchedException, so a new subtype needs a
                    // branch in each of the three paths.
                    if (!(apiResult instanceof RejectedResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ApiResult apiResult = (ApiResult) object;
                    Intrinsics.checkNotNullParameter(apiResult, "result");
                    if (apiResult instanceof SuccessResult) {
                        JSONObject response = ((SuccessResult) apiResult).response;
                        // Only the first hit is used; an empty or missing hits array throws
                        // JSONException, so no PixabayPic is cached or delivered.
                        JSONObject hit = response.getJSONArray("hits").getJSONObject(0);
                        String tags = hit.getString("tags");
                        String pageUrl = hit.getString("pageURL");
                        String user = hit.getString("user");
                        String webformatUrl = hit.getString("webformatURL");
                        // Widths and heights come from getInt, which throws JSONException if a
                        // value cannot be read as an int.
                        int webformatWidth = hit.getInt("webformatWidth");
                        int webformatHeight = hit.getInt("webformatHeight");
                        String largeImageUrl = hit.getString("largeImageURL");
                        int imageWidth = hit.getInt("imageWidth");
                        int imageHeight = hit.getInt("imageHeight");
                        Function1 flowCallback = this.callback;
                        String id = this.picId;
                        String pixabayId = "Pix-" + id;
                        Intrinsics.checkNotNull(webformatUrl);
                        Intrinsics.checkNotNull(largeImageUrl);
                        Intrinsics.checkNotNull(pageUrl);
                        Intrinsics.checkNotNull(tags);
                        Intrinsics.checkNotNull(user);
                        // imageWidth and imageHeight become the pic's largeImageWidth and
                        // largeImageHeight.
                        PixabayPic pixabayPic = new PixabayPic(pixabayId, webformatUrl, webformatWidth, webformatHeight, largeImageUrl, imageWidth, imageHeight, pageUrl, tags, user);
                        PhotoCache.pixabayPhotos.put("Pix-" + id, pixabayPic);
                        flowCallback.invoke(pixabayPic);
                        return Unit.INSTANCE;
                    }
                    if (apiResult instanceof FailedResult) {
                        Function1 callback = this.callback;
                        EmptyPic emptyPic = EmptyPic.instance;
                        callback.invoke(emptyPic);
                        return Unit.INSTANCE;
                    }
                    if (!(apiResult instanceof RejectedResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
            }
            ApiResult apiResult = (ApiResult) object;
            Intrinsics.checkNotNullParameter(apiResult, "result");
            if (apiResult instanceof SuccessResult) {
                JSONObject response = ((SuccessResult) apiResult).response;
                JSONObject urls = response.getJSONObject("urls");
                String raw = urls.getString("raw");
                String full = urls.getString("full");
                String regular = urls.getString("regular");
                String small = urls.getString("small");
                String thumb = urls.getString("thumb");
                // read although unused; a missing key still fails the parse
                urls.getString("small_s3");
                String description = response.getString("description");
                JSONObject links = response.getJSONObject("links");
                String photoHtml = links.getString("html");
                String downloadLocation = links.getString("download_location");
                JSONObject user = response.getJSONObject("user");
                String name = user.getString("name");
                String userHtml = user.getJSONObject("links").getString("html");
                Function1 callback = this.callback;
                String id = this.picId;
                // The pic's id comes from IntentHelper.prefixId, while the cache key below is
                // built by plain concatenation with "Un-".
                String unsplashId = IntentHelper.prefixId("Un-", id);
                // The download location and the five image URLs get the UTM suffix starting with
                // "&", the photo page link the one starting with "?", all through
                // IntentHelper.appendUtm.
                String utmDownloadLocation = IntentHelper.appendUtm(downloadLocation, "&utm_source=com_example_howistheweather&utm_medium=referral");
                String utmRaw = IntentHelper.appendUtm(raw, "&utm_source=com_example_howistheweather&utm_medium=referral");
                String utmFull = IntentHelper.appendUtm(full, "&utm_source=com_example_howistheweather&utm_medium=referral");
                String utmRegular = IntentHelper.appendUtm(regular, "&utm_source=com_example_howistheweather&utm_medium=referral");
                String utmSmall = IntentHelper.appendUtm(small, "&utm_source=com_example_howistheweather&utm_medium=referral");
                String utmThumb = IntentHelper.appendUtm(thumb, "&utm_source=com_example_howistheweather&utm_medium=referral");
                String utmPhotoHtml = IntentHelper.appendUtm(photoHtml, "?utm_source=com_example_howistheweather&utm_medium=referral");
                // The photographer link skips appendUtm and gets the "?" suffix by plain
                // concatenation.
                String utmPhotographerHtml = userHtml + "?utm_source=com_example_howistheweather&utm_medium=referral";
                // Only description and name are checked here; the URL strings are checked for null
                // inside the UnsplashPic constructor.
                Intrinsics.checkNotNull(description);
                Intrinsics.checkNotNull(name);
                UnsplashPic unsplashPic = new UnsplashPic(unsplashId, utmDownloadLocation, utmRaw, utmFull, utmRegular, utmSmall, utmThumb, utmPhotoHtml, utmPhotographerHtml, description, name);
                PhotoCache.unsplashPhotos.put("Un-" + id, unsplashPic);
                callback.invoke(unsplashPic);
                return Unit.INSTANCE;
            }
            if (apiResult instanceof FailedResult) {
                // Instead of EmptyPic, a failed Unsplash result passes the raw picId and this
                // handler's callback on to PhotoCache.loadUnsplashPhoto; nothing is cached or
                // delivered here.
                PhotoCache.loadUnsplashPhoto(this.picId, this.callback);
                return Unit.INSTANCE;
            }
            if (!(apiResult instanceof RejectedResult)) {
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never executed; it only tells the
            // compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so at run time nothing is checked or wrapped and the original
        // throwable, with its type and stack trace, propagates.
        throw (T) thrown;
    }
}
