// Stand-in for Play In-App Update (com.google.android.play:app-update, left out of the build: it needs the Play Store app).
// AppUpdateManagerFactory: the stand-in manager reports nothing to do: no update is available and
// no update flow starts.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new LocalAppUpdateManager();
    }

    private static final class LocalAppUpdateManager implements AppUpdateManager {
        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
        }

        /** A flow starts only for an allowed update type; the stand-in's info allows none. */
        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
            return false;
        }

        /** Like Play: -4 (invalid request) without an activity, -6 (install not allowed) for a type the info does not allow. */
        @Override
        public Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options) {
            int code = appUpdateInfo == null || activity == null ? -4 : -6;
            return Tasks.forException(new ApiException(new Status(code, "Install Error(" + code + ")")));
        }
    }
}
