/*
 * Replays a stored response instead of making a new request. It builds a message that names the
 * coordinates and passes the saved JSON object to the owner's parseAddress.
 */
package app.billing;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SavedRequestReplay implements Function0 {
    public final double latitude;
    public final double longitude;
    public final LocationViewModel owner;
    public final JSONObject request;


    public final Object invoke() {
        String string = "HEREFindVM savedRequest, lat: " + this.latitude + ", lon : " + this.longitude;
        Intrinsics.checkNotNullParameter(string, "message");
        JSONObject savedRequest = this.request;
        // A null saved request throws here, before parseAddress is reached, so the request must be
        // set before invoke runs.
        Intrinsics.checkNotNull(savedRequest);
        this.owner.parseAddress(savedRequest);
        return Unit.INSTANCE;
    }

    public SavedRequestReplay(double d, double d2, LocationViewModel locationViewModel, JSONObject jSONObject) {
        this.owner = locationViewModel;
        this.latitude = d;
        this.longitude = d2;
        this.request = jSONObject;
    }

}
