/*
 * Handles the outcome of a location lookup for fixed coordinates. For a SuccessResult, the JSON
 * response is wrapped with lat, lon and a lang value into one JSON string, which is stored through
 * jsonSink.setUserName. The response is then handed to AppConfig.Companion.parseAddressResponse
 * along with the callback, and the callback is not invoked directly on this path. FailedResult and
 * RejectedResult are mapped to the matching ResultKind state and passed to the callback.
 */
package app.photos;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import app.photo.ErrorDialogHandler;
import app.util.compat.AppConfig;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FindAtServiceCallback implements Function1 {
    public final double latitude;
    public final double longitude;
    public final  AppPreferences jsonSink;
    public final Function1 callback;
    /**
     * The constructor takes an ErrorDialogHandler, so the cast back from Function1 in the success
     * path always holds.
     */
    public FindAtServiceCallback(double latitude, double longitude, AppPreferences jsonSink, ErrorDialogHandler callback) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.jsonSink = jsonSink;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        ApiResult requestResult = (ApiResult)result;
        Intrinsics.checkNotNullParameter(requestResult, "requestResult");
        ResultState state;
        if(requestResult instanceof SuccessResult) {
            double latitude = this.latitude, longitude = this.longitude;
            String message = "HEREFindAtService newRequest, " + "lat: " + latitude + ", lon : " + longitude;
            Intrinsics.checkNotNullParameter(message, "message");
            JSONObject json = new JSONObject();
            JSONObject response = ((SuccessResult)requestResult).response;
            try {
                json.put("response", response);
                json.put("lat", latitude);
                json.put("lon", longitude);
                json.put("lang", com.bumptech.glide.c.m());
            } catch (JSONException e) {
                // sneakyThrow throws by itself, so this throw only satisfies the compiler.
                throw sneakyThrow(e);
            }
            String string = json.toString();
            jsonSink.setUserName(string);
            AppConfig.Companion.parseAddressResponse(this.jsonSink, response, (ErrorDialogHandler) callback);
            return Unit.INSTANCE;
        } else if(requestResult instanceof FailedResult) {
            state = ResultKind.failedState;
        } else if(requestResult instanceof RejectedResult) {
            state = ResultKind.rejectedState;
        } else {
            // Any other ApiResult subtype reaches no callback at all.
            throw new NoWhenBranchMatchedException();
        }

        callback.invoke(state);
        return Unit.INSTANCE;
    }

    // Rethrows the checked JSONException unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
