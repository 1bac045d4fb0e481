package callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.photos.JsonDelivery;
import app.photos.MainThreadDelivery;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands an HTTP answer to the caller's callback on the main thread: a JSON body of a successful
 * answer as SuccessResult, anything else (no answer, an error status, a body that is no JSON
 * object) as FailedResult. Kinds 0 and 1 serve photo searches, kind 2 every other request.
 */
public final class CallbackAdapter implements Callback {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail();
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                fail();
                return;
            }
            JSONObject json = new JSONObject(body.string());
            new JsonDelivery(callback, json, kind == 2 ? 2 : 0).run();
        } catch (IOException | JSONException e) {
            fail();
        }
    }

    private void fail() {
        new MainThreadDelivery(kind == 0 ? 0 : kind == 1 ? 1 : 8, callback).run();
    }
}
