package app.weather2;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.N_2;
import androidx.lifecycle.a_2;

import app.billing.EmitPurchaseJob;
import app.billing.LocationViewModel;
import app.defaults.ActionHandler;
import app.init.IllegalStateHandler;
import app.photos.AppPreferences;
import app.photos.ApiResult;
import app.photos.FailedResult;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.photos.RejectedResult;
import app.photos.SuccessResult;
import app.weather.util.WeatherUtils;
import cache.IntentHelper;
import org.json.JSONObject;

/**
 * Type 0 expects a KeyResult and a WeatherViewModel; any other type expects an ApiResult and a
 * LocationViewModel. A mismatched pair throws ClassCastException.
 */
public final class ResultHandler implements i6.l_2 {
    public final int type;
    public final double latitude;
    public final double longitude;
    public final a_2 viewModel;

    public ResultHandler(double latitude, double longitude, a_2 viewModel, int type) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    KeyResult keyResult = (KeyResult) obj;
                    j6.g.e("keyResult", keyResult);
                    if (keyResult instanceof KeySuccess) {
                        String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        j6.g.b(language);
                        // Falls back to "en" when the system locale gives an empty language code.
                        if (language.length() <= 0) {
                            language = "en";
                        }
                        // Doubles are appended with Double.toString, so lat 52.5 gives "lat=52.5",
                        // but lat 0.0001 gives "lat=1.0E-4".
                        String query = androidx.datastore.preferences.protobuf.g.m(new StringBuilder("lat=").append(this.latitude).append("&lon=").append(this.longitude).append("&appid="), ((KeySuccess) keyResult).key, "&lang=", language, "&units=metric");
                        WeatherViewModel weatherViewModel = (WeatherViewModel) this.viewModel;
                        String url = IntentHelper.join(weatherViewModel.baseUrl, query);
                        Context applicationContext = weatherViewModel.application.getApplicationContext();
                        j6.g.d("<get-context>(...)", applicationContext);
                        WeatherUtils.fetchIfConnected(applicationContext, url, new ActionHandler(1, weatherViewModel));
                    } else if (keyResult instanceof KeyFailure) {
                        WeatherViewModel weatherViewModel = (WeatherViewModel) this.viewModel;
                        // On key failure no URL is built; a WeatherRefreshJob is started instead.
                        t6.x_2.l(N_2.h(weatherViewModel), null, new WeatherRefreshJob(weatherViewModel, null), 3);
                    } else {
                        // Any other KeyResult subtype is rejected here.
                        throw new IllegalStateHandler(0);
                    }
                    return W5.s_2.a;
                default:
                    ApiResult requestResult = (ApiResult) obj;
                    j6.g.e("requestResult", requestResult);
                    if (requestResult instanceof SuccessResult) {
                        double lat = this.latitude;
                        double lon = this.longitude;
                        j6.g.e("message", "HEREFindVM newRequest, lat: " + lat + ", lon : " + lon);
                        LocationViewModel locationViewModel = (LocationViewModel) this.viewModel;
                        AppPreferences storeUserName = locationViewModel.getStore();
                        JSONObject json = new JSONObject();
                        JSONObject response = ((SuccessResult) requestResult).response;
                        // JSONObject.put throws JSONException for NaN or infinite doubles; that
                        // checked exception leaves through the catch below unwrapped.
                        json.put("response", response);
                        json.put("lat", lat);
                        json.put("lon", lon);
                        json.put("lang", com.bumptech.glide.c.m());
                        storeUserName.updateUserContext(json.toString());
                        locationViewModel.parseAddress(response);
                    } else if (requestResult instanceof FailedResult) {
                        ((LocationViewModel) this.viewModel).loadFallbackAddress();
                    } else if (requestResult instanceof RejectedResult) {
                        LocationViewModel locationViewModel = (LocationViewModel) this.viewModel;
                        t6.x_2.l(N_2.h(locationViewModel), null, new EmitPurchaseJob(locationViewModel, null), 3);
                    } else {
                        // Any other ApiResult subtype is rejected here.
                        throw new IllegalStateHandler(0);
                    }
                    return W5.s_2.a;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see the same type, checked
            // ones such as JSONException included, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
