/*
 * Turns asynchronous results into calls on next, with the branch chosen by kind. Kinds 0 to 7 each
 * read one named child of a Firebase DataSnapshot of API keys. A found string is stored in the
 * matching static ApiKeys field and passed to next as a KeySuccess; a missing snapshot or a null
 * child passes KeyFailure.INSTANCE instead. Kinds 8 and 9 pass a non-null Bitmap through
 * unchanged, while kinds 10, 11 and every other value pass Boolean.TRUE whatever DataItem arrived.
 * PhotoCache uses kinds 7, 6 and 5 for its Unsplash, Pixabay and Pexels keys.
 */
package app.photos;

import L4.ApiKeys;

import com.google.firebase.database.DataSnapshot;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiKeyCallback implements Function1 {
    /**
     * Picks the branch in invoke, and the caller must match it to the argument type, since each
     * branch casts the argument to DataSnapshot, Bitmap or DataItem.
     */
    public final int kind;
    /**
     * Gets exactly one call per invoke: a KeyResult for kinds 0 to 7, the Bitmap for 8 and 9, and
     * Boolean.TRUE otherwise.
     */
    public final Function1 next;

    public ApiKeyCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.next = callback;
    }

    @Override
    public final Object invoke(Object task) {
        switch (this.kind) {
            case 0: {
                DataSnapshot remoteConfig11 = (DataSnapshot) task;
                boolean isSuccessful = remoteConfig11.exists();
                KeyFailure failed = KeyFailure.INSTANCE;
                String keyResult7;
                // Because of the &&, getValue runs only for an existing snapshot. A child holding
                // a non-string value would make the String cast throw ClassCastException instead
                // of reaching KeyFailure. Kinds 1 to 7 repeat this check with other child names.
                if (isSuccessful && (keyResult7 = (String) remoteConfig11.child("openmeteo").getValue()) != null) {
                    // The key is cached before next runs, so anything next triggers already sees
                    // it; PhotoCache checks these fields for a non-empty value to skip a further
                    // database read.
                    ApiKeys.openMeteo = keyResult7;
                    this.next.invoke(new KeySuccess(keyResult7));
                } else {
                    // A missing snapshot and a missing child both end here with the shared
                    // KeyFailure instance, so next cannot tell the two apart.
                    this.next.invoke(failed);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DataSnapshot remoteConfig10 = (DataSnapshot) task;
                boolean isSuccessful2 = remoteConfig10.exists();
                KeyFailure failed2 = KeyFailure.INSTANCE;
                String keyResult6;
                if (isSuccessful2 && (keyResult6 = (String) remoteConfig10.child("weatherApi").getValue()) != null) {
                    ApiKeys.weatherApi = keyResult6;
                    this.next.invoke(new KeySuccess(keyResult6));
                } else {
                    this.next.invoke(failed2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DataSnapshot remoteConfig9 = (DataSnapshot) task;
                boolean isSuccessful3 = remoteConfig9.exists();
                KeyFailure failed3 = KeyFailure.INSTANCE;
                String keyResult5;
                if (isSuccessful3 && (keyResult5 = (String) remoteConfig9.child("weatherBit").getValue()) != null) {
                    ApiKeys.weatherBit = keyResult5;
                    this.next.invoke(new KeySuccess(keyResult5));
                } else {
                    this.next.invoke(failed3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DataSnapshot remoteConfig8 = (DataSnapshot) task;
                boolean isSuccessful4 = remoteConfig8.exists();
                KeyFailure failed4 = KeyFailure.INSTANCE;
                String keyResult4;
                if (isSuccessful4 && (keyResult4 = (String) remoteConfig8.child("owmPremium").getValue()) != null) {
                    ApiKeys.owmPremium = keyResult4;
                    this.next.invoke(new KeySuccess(keyResult4));
                } else {
                    this.next.invoke(failed4);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DataSnapshot remoteConfig7 = (DataSnapshot) task;
                boolean isSuccessful5 = remoteConfig7.exists();
                KeyFailure failed5 = KeyFailure.INSTANCE;
                String keyResult3;
                if (isSuccessful5 && (keyResult3 = (String) remoteConfig7.child("visualCrossing").getValue()) != null) {
                    ApiKeys.visualCrossing = keyResult3;
                    this.next.invoke(new KeySuccess(keyResult3));
                } else {
                    this.next.invoke(failed5);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DataSnapshot remoteConfig6 = (DataSnapshot) task;
                boolean isSuccessful6 = remoteConfig6.exists();
                KeyFailure failed6 = KeyFailure.INSTANCE;
                String keyResult2;
                if (isSuccessful6 && (keyResult2 = (String) remoteConfig6.child("pexels").getValue()) != null) {
                    ApiKeys.pexels = keyResult2;
                    this.next.invoke(new KeySuccess(keyResult2));
                } else {
                    this.next.invoke(failed6);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                DataSnapshot remoteConfig5 = (DataSnapshot) task;
                boolean isSuccessful7 = remoteConfig5.exists();
                KeyFailure failed7 = KeyFailure.INSTANCE;
                String keyResult;
                // Kinds 6 and 7 return inside the success branch instead of using else; the
                // outcome matches the earlier kinds.
                if (isSuccessful7 && (keyResult = (String) remoteConfig5.child("pixabay").getValue()) != null) {
                    ApiKeys.pixabay = keyResult;
                    this.next.invoke(new KeySuccess(keyResult));
                    return Unit.INSTANCE;
                }
                this.next.invoke(failed7);
                return Unit.INSTANCE;
            }
            case 7: {
                DataSnapshot remoteConfig4 = (DataSnapshot) task;
                boolean isSuccessful8 = remoteConfig4.exists();
                KeyFailure failed8 = KeyFailure.INSTANCE;
                String keyResult;
                if (isSuccessful8 && (keyResult = (String) remoteConfig4.child("unsplash").getValue()) != null) {
                    ApiKeys.unsplash = keyResult;
                    this.next.invoke(new KeySuccess(keyResult));
                    return Unit.INSTANCE;
                }
                this.next.invoke(failed8);
                return Unit.INSTANCE;
            }
            case 8: {
                Bitmap resource2 = (Bitmap) task;
                // Throws if the Bitmap is null, so next only receives a non-null image; kind 9
                // does the same.
                Intrinsics.checkNotNullParameter(resource2, "resource");
                this.next.invoke(resource2);
                return Unit.INSTANCE;
            }
            case 9: {
                Bitmap resource = (Bitmap) task;
                Intrinsics.checkNotNullParameter(resource, "resource");
                this.next.invoke(resource);
                return Unit.INSTANCE;
            }
            case 10: {
                // The cast only checks the type; the DataItem is never read, and next gets
                // Boolean.TRUE. Kind 11 and the default repeat this.
                Object outcome = (com.google.android.gms.wearable.DataItem) task;
                Boolean bool = Boolean.TRUE;
                this.next.invoke(bool);
                return Unit.INSTANCE;
            }
            case 11: {
                Object outcome2 = (com.google.android.gms.wearable.DataItem) task;
                Boolean bool2 = Boolean.TRUE;
                this.next.invoke(bool2);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 11 lands here.
            default: {
                Object outcome3 = (com.google.android.gms.wearable.DataItem) task;
                Boolean bool3 = Boolean.TRUE;
                this.next.invoke(bool3);
                return Unit.INSTANCE;
            }
        }
    }
}
