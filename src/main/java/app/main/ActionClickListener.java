/*
 * Click handler whose behaviour depends on the kind fixed at construction. Kind 0 logs an event
 * and opens a store listing, falling back to a browsable link read from a string resource. Every
 * other kind logs an event and asks the activity for fine and coarse location permissions with
 * request code 0.
 */
package app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util2.AppUtils;
import androidx.appcompat.app.AppCompatActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 opens the listing, 1 and every other value request location
     * permissions.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ActionClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Context context = this.activity;
                AppUtils.logEvent("main", "oakai");
                // If no installed app handles the market: URI, startActivity throws
                // ActivityNotFoundException and the catch opens the resource link instead; an
                // error from that second start is not caught here.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse("market://details?id=com.example.oakai"));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    String link = context.getResources().getString(2131886729);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse(link));
                    context.startActivity(intent);
                }
                return;
            }
            case 1: {
                AppUtils.logEvent("main", "find");
                Activity activity = this.activity;
                // The grant result comes back through the activity's permission callback with
                // request code 0; this branch and the default ask for the same pair and differ
                // only in the event they log.
                activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"}, 0);
                return;
            }
            default: {
                AppUtils.logEvent("setupLoc", "findLoc");
                Activity activity = this.activity;
                activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"}, 0);
                return;
            }
        }
    }
}
