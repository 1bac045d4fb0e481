/*
 * ApiResult carrying the JSON response of a successful request, with equality and hashing based on
 * that response.
 */
package app.photos;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends ApiResult {
    public final JSONObject response;

    public SuccessResult(JSONObject response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult that = (SuccessResult)other;
            // The comparison tolerates null: two SuccessResults with null responses are equal.
            if(!Intrinsics.areEqual(this.response, that.response)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Requires a non-null response; a null one throws NullPointerException here.
        return this.response.hashCode();
    }

    @Override
    public String toString() {
        return "Success(response=" + this.response + ')';
    }
}
