/*
 * Runs a HERE geocoding search in two steps, with one Function1 class whose branch field picks the
 * step. Branch 0 receives a KeyResult: on success it builds the geocode URL from the query, key
 * and system language and passes it to WeatherUtils.fetchIfConnected with a new handler for the
 * next step; on key failure it publishes ErrorResult. The next step receives the ApiResult: a
 * success is cached in preferences together with the query and language and then parsed by the
 * view model, while failures become error states that are published. query and viewModel are
 * carried unchanged from the first step to the second.
 */
package app.billing;

import android.content.res.Resources;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;

import app.photos.ApiResult;
import app.photos.AppPreferences;
import app.photos.FailedResult;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.photos.RejectedResult;
import app.photos.SuccessResult;
import app.weather.util.WeatherUtils;
import prefs.PreferenceHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class HereSearchHandler implements Function1 {
    /**
     * Any value other than 0 is treated as the response step, so callers must pair branch 0 with a
     * KeyResult and any other value with an ApiResult, or the cast in invoke fails.
     */
    public final int branch;

    public final String query;
    public final HereSearchViewModel viewModel;

    public HereSearchHandler(String query, HereSearchViewModel viewModel, int branch) {
        this.branch = branch;
        this.query = query;
        this.viewModel = viewModel;
    }

    /**
     * On SuccessResult this stores a JSON object with the keys response, searchedLocation and lang
     * under appPreferences.hereSearchKey, then parses the response; the declared JSONException can
     * come from put and from parseItems.
     */
    private static void handleRequestResult(String query, HereSearchViewModel viewModel, ApiResult requestResult) throws JSONException {
        SearchResult searchResult;
        Intrinsics.checkNotNullParameter(requestResult, "requestResult");
        if (requestResult instanceof SuccessResult) {
            Intrinsics.checkNotNullParameter("HERESearchVM newRequest, searchedLocation: " + query, "message");
            AppPreferences appPreferences = (AppPreferences) viewModel.prefs.getValue();
            JSONObject stored = new JSONObject();
            JSONObject response = ((SuccessResult) requestResult).response;
            stored.put("response", response);
            stored.put("searchedLocation", query);
            // The language of the first system locale, such as "en", is stored with the cached
            // response and matches the lang parameter sent with the request.
            stored.put("lang", Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage());
            String storedJson = stored.toString();

            Intrinsics.checkNotNullParameter(storedJson, "value");
            // Nothing is written until apply() below, which commits the change in memory at once
            // and to disk in the background.
            SharedPreferences.Editor edit = PreferenceHelper.edit(appPreferences, "access$getSp(...)");

            // type is String's class here, so isString is true and the JSON text is written with
            // putString under hereSearchKey.
            KClass type = Reflection.getOrCreateKotlinClass(String.class);
            boolean isString = type.equals(Reflection.getOrCreateKotlinClass(String.class));
            String key = appPreferences.hereSearchKey;
            if (isString || type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                edit.putString(key, storedJson);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                edit.putBoolean(key, (Boolean) (Object) storedJson);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                edit.putFloat(key, (Float) (Object) storedJson);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                edit.putInt(key, (Integer) (Object) storedJson);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                edit.putLong(key, (Long) (Object) storedJson);
            }

            edit.apply();
            // Parsing runs after the cache write is queued, so the stored response is kept even
            // when parseItems then publishes ErrorResult or throws.
            viewModel.parseItems(response);
        } else {
            // FailedResult publishes ErrorResult and RejectedResult publishes UnexpectedError; any
            // other ApiResult subtype throws NoWhenBranchMatchedException and nothing is
            // published.
            if (requestResult instanceof FailedResult) {
                searchResult = ErrorResult.INSTANCE;
            } else if (requestResult instanceof RejectedResult) {
                searchResult = UnexpectedError.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            viewModel.publish(searchResult);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (branch) {
                case 0:
                    KeyResult keyResult = (KeyResult) obj;
                    Intrinsics.checkNotNullParameter(keyResult, "keyResult");
                    if (keyResult instanceof KeySuccess) {
                        String apiKey = ((KeySuccess) keyResult).key;
                        String lang = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        String searchQuery = this.query;

                        HereSearchViewModel hereSearchViewModel = this.viewModel;

                        // The query is URL-encoded as UTF-8, so "New York" becomes New+York;
                        // apiKey and lang are appended as they are, and limit=100 caps the number
                        // of items the service returns.
                        String queryUrl = "https://geocode.search.hereapi.com/v1/geocode?q=" + URLEncoder.encode(searchQuery, "UTF-8") + "&apiKey=" + apiKey
                                + "&limit=100&lang=" + lang;

                        Context context = hereSearchViewModel.application.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context, "<get-context>(...)");
                        // The response is handled by branch 1 of this class
                        WeatherUtils.fetchIfConnected(context, queryUrl, new HereSearchHandler(searchQuery, hereSearchViewModel, 1));
                        return Unit.INSTANCE;
                    } else if (keyResult instanceof KeyFailure) {
                        // Without a key the search ends here with ErrorResult, and no request is
                        // made.
                        this.viewModel.publish(ErrorResult.INSTANCE);
                        return Unit.INSTANCE;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                default:
                    handleRequestResult(this.query, this.viewModel, (ApiResult) obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // JSONException from the response step and the encoding exception from
            // URLEncoder.encode leave through here unchanged, not wrapped in a RuntimeException.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is what
        // gets thrown; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
