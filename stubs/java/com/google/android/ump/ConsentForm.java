// Stand-in for Google's User Messaging Platform (com.google.android.ump), not served here: a consent form. The
// stand-in never has one to load (consent is not required here).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
