package app.photos;

import L4.ApiKeys;

import android.graphics.Bitmap;

/**
 * Kinds 0 to 7 each read one key under the remote "apiKeys" node and cache it in ApiKeys. Kinds 8
 * and 9 pass a Bitmap through. Kind 10 and above report TRUE.
 */
public final class ApiKeyCallback implements i6.l_2 {
    public final int kind;
    public final i6.l_2 next;

    public ApiKeyCallback(int kind, i6.l_2 callback) {
        this.kind = kind;
        this.next = callback;
    }

    @Override
    public final Object m(Object task) {
        // Kind to key name: 0 openmeteo, 1 weatherApi, 2 weatherBit, 3 owmPremium, 4
        // visualCrossing, 5 pexels, 6 pixabay, 7 unsplash.
        switch (this.kind) {
            case 0: {
                T4.a_2 remoteConfig11 = (T4.a_2) task;
                boolean isSuccessful = remoteConfig11.b();
                KeyFailure failed = KeyFailure.INSTANCE;
                String keyResult7;
                // A missing value and a failed task both give KeyFailure. An empty string still
                // counts as success and is cached, but callers that check length() > 0 will fetch
                // it again.
                if (isSuccessful && (keyResult7 = (String) remoteConfig11.a("openmeteo").c()) != null) {
                    // Caching before notifying means later lookups skip the remote read.
                    ApiKeys.openMeteo = keyResult7;
                    this.next.m(new KeySuccess(keyResult7));
                } else {
                    this.next.m(failed);
                }
                return W5.s_2.a;
            }
            case 1: {
                T4.a_2 remoteConfig10 = (T4.a_2) task;
                boolean isSuccessful2 = remoteConfig10.b();
                KeyFailure failed2 = KeyFailure.INSTANCE;
                String keyResult6;
                if (isSuccessful2 && (keyResult6 = (String) remoteConfig10.a("weatherApi").c()) != null) {
                    ApiKeys.weatherApi = keyResult6;
                    this.next.m(new KeySuccess(keyResult6));
                } else {
                    this.next.m(failed2);
                }
                return W5.s_2.a;
            }
            case 2: {
                T4.a_2 remoteConfig9 = (T4.a_2) task;
                boolean isSuccessful3 = remoteConfig9.b();
                KeyFailure failed3 = KeyFailure.INSTANCE;
                String keyResult5;
                if (isSuccessful3 && (keyResult5 = (String) remoteConfig9.a("weatherBit").c()) != null) {
                    ApiKeys.weatherBit = keyResult5;
                    this.next.m(new KeySuccess(keyResult5));
                } else {
                    this.next.m(failed3);
                }
                return W5.s_2.a;
            }
            case 3: {
                T4.a_2 remoteConfig8 = (T4.a_2) task;
                boolean isSuccessful4 = remoteConfig8.b();
                KeyFailure failed4 = KeyFailure.INSTANCE;
                String keyResult4;
                if (isSuccessful4 && (keyResult4 = (String) remoteConfig8.a("owmPremium").c()) != null) {
                    ApiKeys.owmPremium = keyResult4;
                    this.next.m(new KeySuccess(keyResult4));
                } else {
                    this.next.m(failed4);
                }
                return W5.s_2.a;
            }
            case 4: {
                T4.a_2 remoteConfig7 = (T4.a_2) task;
                boolean isSuccessful5 = remoteConfig7.b();
                KeyFailure failed5 = KeyFailure.INSTANCE;
                String keyResult3;
                if (isSuccessful5 && (keyResult3 = (String) remoteConfig7.a("visualCrossing").c()) != null) {
                    ApiKeys.visualCrossing = keyResult3;
                    this.next.m(new KeySuccess(keyResult3));
                } else {
                    this.next.m(failed5);
                }
                return W5.s_2.a;
            }
            case 5: {
                T4.a_2 remoteConfig6 = (T4.a_2) task;
                boolean isSuccessful6 = remoteConfig6.b();
                KeyFailure failed6 = KeyFailure.INSTANCE;
                String keyResult2;
                if (isSuccessful6 && (keyResult2 = (String) remoteConfig6.a("pexels").c()) != null) {
                    ApiKeys.pexels = keyResult2;
                    this.next.m(new KeySuccess(keyResult2));
                } else {
                    this.next.m(failed6);
                }
                return W5.s_2.a;
            }
            case 6: {
                T4.a_2 remoteConfig5 = (T4.a_2) task;
                boolean isSuccessful7 = remoteConfig5.b();
                KeyFailure failed7 = KeyFailure.INSTANCE;
                String keyResult;
                // The early return has the same effect as the if/else used for the other kinds.
                if (isSuccessful7 && (keyResult = (String) remoteConfig5.a("pixabay").c()) != null) {
                    ApiKeys.pixabay = keyResult;
                    this.next.m(new KeySuccess(keyResult));
                    return W5.s_2.a;
                }
                this.next.m(failed7);
                return W5.s_2.a;
            }
            case 7: {
                T4.a_2 remoteConfig4 = (T4.a_2) task;
                boolean isSuccessful8 = remoteConfig4.b();
                KeyFailure failed8 = KeyFailure.INSTANCE;
                String keyResult;
                if (isSuccessful8 && (keyResult = (String) remoteConfig4.a("unsplash").c()) != null) {
                    ApiKeys.unsplash = keyResult;
                    this.next.m(new KeySuccess(keyResult));
                    return W5.s_2.a;
                }
                this.next.m(failed8);
                return W5.s_2.a;
            }
            case 8: {
                Bitmap resource2 = (Bitmap) task;
                j6.g.e("resource", resource2);
                this.next.m(resource2);
                return W5.s_2.a;
            }
            case 9: {
                Bitmap resource = (Bitmap) task;
                j6.g.e("resource", resource);
                this.next.m(resource);
                return W5.s_2.a;
            }
            case 10: {
                // The outcome is never inspected, so these kinds report TRUE even when the task
                // failed.
                Object outcome = (o3.d_2) task;
                Boolean bool = Boolean.TRUE;
                this.next.m(bool);
                return W5.s_2.a;
            }
            case 11: {
                Object outcome2 = (o3.d_2) task;
                Boolean bool2 = Boolean.TRUE;
                this.next.m(bool2);
                return W5.s_2.a;
            }
            default: {
                Object outcome3 = (o3.d_2) task;
                Boolean bool3 = Boolean.TRUE;
                this.next.m(bool3);
                return W5.s_2.a;
            }
        }
    }
}
