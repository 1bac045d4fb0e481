package app.billing;

import org.json.JSONObject;

public final class SavedRequestReplay implements i6.a_2 {
    public final double latitude;
    public final double longitude;
    public final LocationViewModel owner;
    public final JSONObject request;


    /**
     * Replays a stored request through parseAddress. The coordinates are only logged and are not
     * passed on.
     */
    public final Object c() {
        String str = "message";
        String string = "HEREFindVM savedRequest, lat: " + this.latitude + ", lon : " + this.longitude;
        j6.g.e(str, string);
        JSONObject savedRequest = this.request;
        j6.g.b((Object) savedRequest);
        this.owner.parseAddress(savedRequest);
        return W5.s_2.a;
    }

    public SavedRequestReplay(double d, double d2, LocationViewModel locationViewModel, JSONObject jSONObject) {
        this.owner = locationViewModel;
        this.latitude = d;
        this.longitude = d2;
        this.request = jSONObject;
    }

}
