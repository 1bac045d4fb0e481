/*
 * Kotlin Function1 callback for the style-9 configuration screen, with the constructor's kind
 * choosing the branch. Four kinds receive an Integer position: each records a fixed tab index and
 * that position in ActivityW9's static fields, then calls applySliders. Kind 3 receives a
 * WidgetTheme, stores it on the activity and reloads the styles. Every branch returns Unit.
 */
package app.widget.style9;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.widget.WidgetTheme;

import kotlin.jvm.internal.Intrinsics;

import com.zalrodor.howistheweather.widget.style9.ActivityW9;

public final class SettingsChangeHandler implements Function1 {

    public final ActivityW9 activity;

    public final int kind;

    public SettingsChangeHandler(ActivityW9 activityW9, int i) {
        this.kind = i;
        this.activity = activityW9;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final ActivityW9 this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int x = ((Integer) obj).intValue();
                // The tab index is fixed per kind: kind 0 gives 1, kind 1 gives 3, kind 2 gives 0,
                // and any other kind gives 2.
                ActivityW9.selectedTab = 1;
                ActivityW9.savedPosition = x;
                this$0.applySliders();
                return unit;
            case 1:
                int x2 = ((Integer) obj).intValue();
                ActivityW9.selectedTab = 3;
                ActivityW9.savedPosition = x2;
                this$0.applySliders();
                return unit;
            case 2:
                int x3 = ((Integer) obj).intValue();
                ActivityW9.selectedTab = 0;
                ActivityW9.savedPosition = x3;
                this$0.applySliders();
                return unit;
            case 3:
                WidgetTheme it = (WidgetTheme) obj;
                int i = ActivityW9.selectedTab;
                // A null theme throws here, before the activity field is overwritten.
                Intrinsics.checkNotNull(it);
                this$0.dClsRViewWidgetTheme = it;
                this$0.loadStyles();
                return unit;
            default:
                int x4 = ((Integer) obj).intValue();
                ActivityW9.selectedTab = 2;
                ActivityW9.savedPosition = x4;
                this$0.applySliders();
                return unit;
        }
    }
}
