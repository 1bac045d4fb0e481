package app.widget.style9;

import app.widget.views.InsetsListener;
import app.widget.views.WindowInsetsWrapper;

import common.LocationInfo;

import components.ComponentFactory;
import components.ComponentLookup;

import errors.TaskException;

import events.Event;

import graphics.InsetValues;

import reporting.ErrorListener;

import tasks.CancelListener;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.Operation;
import tasks.ResultContinuation;
import tasks.SuccessStep;

import token.TaskHandle;
import token.TaskHolder;
import token.TokenResult;

import ui.image.CrossFadeTransition;
import ui.image.Transition;
import ui.image.TransitionProvider;
import ui.slider.ValueFormatter;

import util.NullChecks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.activity.ActivityMain;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

/**
 * Each method branches on kind, so an instance only makes sense for the interfaces its kind is
 * used with. Label kinds 1 to 3, registrar kinds 4 to 6, 13 and 14, and device-info kinds 8 to 10
 * each pick one branch. Any other kind falls to each method's default.
 */
public final class WidgetCallbacks implements InsetsListener, ValueFormatter, ComponentFactory, CompleteListener, TransitionProvider, FailureListener, CancelListener, SuccessStep, ErrorListener, ResultContinuation {

    public final int kind;

    public WidgetCallbacks(int i) {
        this.kind = i;
    }

    // Keeps the view clear of the top and bottom insets
    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
        // Both branches apply the same padding.
        switch (this.kind) {
            case 0: {
                int selectedTab = ActivityW9.selectedTab;
                NullChecks.checkParameter("v", view);
                InsetValues insets = windowInsets.impl.getInsets(7);
                NullChecks.checkExpression("getInsets(...)", insets);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                // Only top and bottom come from the insets. Left and right keep the view's own
                // padding. The same insets object is returned.
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            default: {
                int currentTab = ActivityMain.currentTab;
                NullChecks.checkParameter("v", view);
                InsetValues insets = windowInsets.impl.getInsets(7);
                NullChecks.checkExpression("getInsets(...)", insets);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
        }
    }

    @Override
    public String format(float value) {
        // Every kind builds the same label from "%" and the rounded value. For example, 42.6
        // becomes 43.
        switch (this.kind) {
            case 1: {
                int selectedTab = ActivityW9.selectedTab;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 2: {
                int selectedTab = ActivityW9.selectedTab;
                return "%" + LocationInfo.roundToInt(value);
            }
            default: {
                int selectedTab = ActivityW9.selectedTab;
                return "%" + LocationInfo.roundToInt(value);
            }
        }
    }

    @Override
    public Operation continueOnSuccess(Object obj) {
        return com.bumptech.glide.d_2.m(TaskHandle.from((TaskHolder) obj));
    }

    @Override
    public Object continueAfter(Operation task) {
        TokenResult result;
        // A failed task still completes with a value. A fixed error token replaces the handle, so
        // callers must inspect the token, not the task's failure.
        if (task.isSuccessful()) {
            result = TokenResult.from((TaskHandle) task.getResult());
        } else {
            new TaskException(task.getException().getMessage(), task.getException());
            result = new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==");
        }
        return com.bumptech.glide.d_2.m(result);
    }

    @Override
    public void onComplete(Operation task) {
        switch (this.kind) {
            case 15:
                NullChecks.checkParameter("it", task);
                return;
            case 16:
                NullChecks.checkParameter("it", task);
                return;
            case 18:
                NullChecks.checkParameter("<unused var>", task);
                return;
            case 19:
                NullChecks.checkParameter("it", task);
                return;
            case 26:
                NullChecks.checkParameter("it", task);
                return;
            case 27:
                NullChecks.checkParameter("it", task);
                return;
            case 28:
                NullChecks.checkParameter("it", task);
                return;
            default:
                NullChecks.checkParameter("it", task);
                return;
        }
    }

    @Override
    public void onError(Exception exception) {
    }

    public void onEvent(Event event) {
    }

    @Override
    public Transition getTransition() {
        return new CrossFadeTransition();
    }

    @Override
    public Object create(ComponentLookup componentLookup) {
        // kind selects which registrar builds the component. Any kind not listed builds the last
        // one, not failing.
        switch (this.kind) {
            case 4:
                return TransportRegistrar.c(componentLookup);
            case 5:
                return TransportRegistrar.b(componentLookup);
            case 6:
                return TransportRegistrar.a(componentLookup);
            case 13:
                return AbtRegistrar.a(componentLookup);
            case 14:
                return FirebaseInstallationsRegistrar.a(componentLookup);
            default:
                return FirebasePerfRegistrar.a(componentLookup);
        }
    }

    public String getDeviceInfo(Context context) {
        // Each kind returns one app or device detail as a string. An unavailable detail gives "".
        switch (this.kind) {
            case 8:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 9:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            case 10:
                // Checks run in the order tv, watch, auto, embedded, and the first match wins.
                // Embedded is checked only on API 26 and above. A device matching none gives "".
                int i = Build.VERSION.SDK_INT;
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            default:
                // This is null when the system records no installer for the package, and then ""
                // is returned.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    /**
     * Failures and cancellations are ignored. Nothing is retried or reported.
     */
    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onCanceled() {
    }
}
