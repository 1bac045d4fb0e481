/*
 * Handles two kinds of callback results, chosen by the type code. Code 0 treats the argument as a
 * KeyResult for a WeatherViewModel, and every other code treats it as an ApiResult for a
 * LocationViewModel. The view model passed in must match the code, since each branch casts it.
 * Successful results trigger a network request or store and parse a response, while failures
 * launch coroutines in the view model's scope or load a fallback.
 */
package app.weather2;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.billing.EmitPurchaseJob;
import app.billing.LocationViewModel;
import app.defaults.ActionHandler;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ResultHandler implements Function1 {
    /**
     * 0 selects the key branch; any other value, negative included, selects the address branch.
     */
    public final int type;
    public final double latitude;
    public final double longitude;
    public final ViewModel viewModel;

    public ResultHandler(double latitude, double longitude, ViewModel viewModel, int type) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    KeyResult keyResult = (KeyResult) obj;
                    Intrinsics.checkNotNullParameter(keyResult, "keyResult");
                    if (keyResult instanceof KeySuccess) {
                        String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language);
                        if (language.length() <= 0) {
                            language = "en";
                        }
                        // With latitude 48.2, longitude 16.37, key K and language fr, this yields
                        // lat=48.2&lon=16.37&appid=K&lang=fr&units=metric, which IntentHelper.join
                        // combines with the view model's baseUrl.
                        String query = new StringBuilder("lat=").append(this.latitude).append("&lon=").append(this.longitude).append("&appid=").append(((KeySuccess) keyResult).key).append("&lang=").append(language).append("&units=metric").toString();
                        WeatherViewModel weatherViewModel = (WeatherViewModel) this.viewModel;
                        String url = IntentHelper.join(weatherViewModel.baseUrl, query);
                        Context applicationContext = weatherViewModel.application.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "<get-context>(...)");
                        // The response is handled by an ActionHandler built with code 1 and the
                        // same view model.
                        WeatherUtils.fetchIfConnected(applicationContext, url, new ActionHandler(1, weatherViewModel));
                    } else if (keyResult instanceof KeyFailure) {
                        WeatherViewModel weatherViewModel = (WeatherViewModel) this.viewModel;
                        // A failed key lookup still refreshes: refreshWeather runs in
                        // viewModelScope, so the coroutine is cancelled when the view model is
                        // cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(weatherViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WeatherRefreshJobKt.refreshWeather(weatherViewModel, continuation));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                default:
                    ApiResult requestResult = (ApiResult) obj;
                    Intrinsics.checkNotNullParameter(requestResult, "requestResult");
                    if (requestResult instanceof SuccessResult) {
                        double lat = this.latitude;
                        double lon = this.longitude;
                        Intrinsics.checkNotNullParameter("HEREFindVM newRequest, lat: " + lat + ", lon : " + lon, "message");
                        LocationViewModel locationViewModel = (LocationViewModel) this.viewModel;
                        // The JSON written here holds the raw response plus the coordinates and
                        // language it was fetched for, stored as one string through
                        // updateUserContext.
                        AppPreferences storeUserName = locationViewModel.getStore();
                        JSONObject json = new JSONObject();
                        JSONObject response = ((SuccessResult) requestResult).response;
                        json.put("response", response);
                        json.put("lat", lat);
                        json.put("lon", lon);
                        json.put("lang", com.bumptech.glide.c.m());
                        // Storing happens before parseAddress, so the saved context is kept even
                        // if parsing the response then throws.
                        storeUserName.updateUserContext(json.toString());
                        locationViewModel.parseAddress(response);
                    } else if (requestResult instanceof FailedResult) {
                        ((LocationViewModel) this.viewModel).loadFallbackAddress();
                    } else if (requestResult instanceof RejectedResult) {
                        LocationViewModel locationViewModel = (LocationViewModel) this.viewModel;
                        // A rejected request launches EmitPurchaseJob with this view model in
                        // viewModelScope instead of loading a fallback address.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitPurchaseJob(locationViewModel, null));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, which invoke() cannot declare;
            // rethrow passes it, and any other throwable, up unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
