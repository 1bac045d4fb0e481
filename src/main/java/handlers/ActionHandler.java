package handlers;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.zalrodor.howistheweather.fragment.FrgMain;

import app.main.MainFragmentTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the main screen, picked by kind. 5: the premium flag changed, so the parts of the
 * screen that depend on it (the source cards and the menu) are rebuilt; owner is the FrgMain.
 * 6: the in-app update check answered; owner is the AppUpdateManager and target the activity.
 */
public final class ActionHandler implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ActionHandler(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 6) {
            AppUpdateInfo info = (AppUpdateInfo) value;
            // Only an immediate update is asked for, and only when Play has one that allows it.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // The flow's result comes back to the activity under request code 2.
                    ((AppUpdateManager) owner).startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, (Activity) target, 2);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        } else {
            FrgMain fragment = (FrgMain) owner;
            fragment.runWithActivity(new MainFragmentTask(fragment, 4));
            fragment.runWithActivity(new MainFragmentTask(fragment, 9));
        }
        return Unit.INSTANCE;
    }
}
