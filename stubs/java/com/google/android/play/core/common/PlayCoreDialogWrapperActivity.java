// Stand-in for Play Core's dialog wrapper activity (com.google.android.play:core-common, left out of the build: it needs
// the Play Store app). It starts the flow's "confirmation_intent" and hands the outcome to "result_receiver":
// 1 when the flow answered RESULT_OK, 2 when it was cancelled, 3 otherwise.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    private ResultReceiver resultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultReceiver = getIntent().getParcelableExtra("result_receiver");
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        if (savedInstanceState != null) {
            return;
        }
        try {
            startIntentSenderForResult(confirmation.getIntentSender(), 0, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException | RuntimeException e) {
            send(3);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        send(resultCode == -1 ? 1 : resultCode == 0 ? 2 : 3);
        finish();
    }

    private void send(int code) {
        if (resultReceiver != null) {
            resultReceiver.send(code, new Bundle());
        }
    }
}
