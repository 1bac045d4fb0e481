/*
 * Bundles several small callbacks into one class, with an int kind chosen at construction. Methods
 * that switch on kind pick their branch from it, and the others ignore it. The insets listener
 * pads a view clear of system bars, and the label formatter prints slider percentages. Task
 * completion only null-checks its task, and build always supplies a cross-fade image transition.
 * getDeviceInfo reports app or device facts as strings, and the failure, cancel and tab callbacks
 * do nothing.
 */
package app.widget.style9;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import ui.image.CrossFadeTransition;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;


public final class WidgetCallbacks implements OnApplyWindowInsetsListener, LabelFormatter, OnCompleteListener, TransitionFactory, OnFailureListener, OnCanceledListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Values used here are 0 and others for insets, 1, 2 and others for labels, 8, 9, 10 and
     * others for device info, and 15 to 28 and others for tasks.
     */
    public final int kind;

    public WidgetCallbacks(int i) {
        this.kind = i;
    }

    // Keeps the view clear of the top and bottom insets
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "v");
                // The mask 7 combines statusBars (1), navigationBars (2) and captionBar (4), so
                // top and bottom cover the status bar and any bottom navigation bar.
                Insets insets = windowInsets.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                // Left and right padding stay as they were. For example, a 63px status bar and a
                // 48px navigation bar give top padding 63 and bottom padding 48, and the insets
                // are returned unconsumed.
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = windowInsets.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
        }
    }

    @Override
    public String getFormattedValue(float value) {
        switch (this.kind) {
            case 1: {
                // The percent sign comes before the number, and rounding is half up, so 49.5 gives
                // "%50".
                return "%" + MathKt.roundToInt(value);
            }
            case 2: {
                return "%" + MathKt.roundToInt(value);
            }
            default: {
                return "%" + MathKt.roundToInt(value);
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Every kind only checks that the task is non-null; its result and any exception are never
        // read.
        switch (this.kind) {
            case 15:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            case 16:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            case 18:
                Intrinsics.checkNotNullParameter(task, "<unused var>");
                return;
            case 19:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            case 26:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            case 27:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            case 28:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
        }
    }

    @Override
    public Transition build(DataSource dataSource, boolean isFirstResource) {
        // A new cross-fade is returned for every load, whatever the data source or first-resource
        // flag.
        return new CrossFadeTransition();
    }

    /**
     * Kind 8 returns the target SDK, kind 9 the minimum SDK, kind 10 the device type, and any
     * other kind the installer package. Each returns an empty string when the value is missing.
     */
    public String getDeviceInfo(Context context) {
        switch (this.kind) {
            case 8:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 9:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            case 10:
                int i = Build.VERSION.SDK_INT;
                // The checks run in order and the first match wins, so a TV device returns "tv" at
                // once; the embedded check runs only on API 26 and up.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // Spaces and slashes become underscores, so "a b/c" gives "a_b_c", and a null
                // installer gives an empty string.
                return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab is left as it is; only the null check runs.
        Intrinsics.checkNotNullParameter(tab, "<unused var>");
    }
}
