/*
 * Four-argument callback that takes a background image and three color integers. Depending on the
 * index chosen at construction, it either wraps them in a WidgetTheme posted to one style
 * activity's WidgetViewModel, or writes them straight into a RemoteViews. The target's real type
 * is fixed by the index, so the two must agree: index 0 needs an ActivityW1, index 8 a
 * RemoteViews, index 12 an ActivityW3, and so on. A mismatch makes the cast in invoke throw
 * ClassCastException. The activity branches differ only in how they reach the view model and in
 * the last WidgetTheme argument.
 */
package app.widget.bridge;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style1.ActivityW1;
import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.zalrodor.howistheweather.widget.style14.ActivityW14;
import com.zalrodor.howistheweather.widget.style15.ActivityW15;
import com.zalrodor.howistheweather.widget.style16.ActivityW16;
import com.zalrodor.howistheweather.widget.style20.ActivityW20;
import com.zalrodor.howistheweather.widget.style21.ActivityW21;
import com.zalrodor.howistheweather.widget.style22.ActivityW22;
import com.zalrodor.howistheweather.widget.style23.ActivityW23;
import com.zalrodor.howistheweather.widget.style24.ActivityW24;
import com.zalrodor.howistheweather.widget.style3.ActivityW3;
import com.zalrodor.howistheweather.widget.style4.ActivityW4;
import com.zalrodor.howistheweather.widget.style5.ActivityW5;
import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;

import app.billing.BillingViewModel;
import app.widget.WidgetViewModel;
import app.widget.WidgetTheme;
import kotlin.jvm.functions.Function4;

// Hands a rendered background and its colors to the style activity's view model, or applies them to RemoteViews.
public final class BackgroundUpdater implements Function4 {

    /**
     * Typed as Object because one branch treats it as RemoteViews and the other sixteen branches
     * as sixteen different activity classes.
     */
    public final Object activity;
    /**
     * Chooses one of seventeen branches, 0 to 15 plus the default. That choice also fixes the
     * expected types of the target and of obj.
     */
    public final int index;

    /**
     * Takes the index first and the target second, the reverse of the activity-first order used by
     * the other constructors in this package.
     */
    public BackgroundUpdater(int index, Object target) {
        this.index = index;
        this.activity = target;
    }

    /**
     * Arguments arrive as Objects. obj is a Drawable, or a Bitmap for index 8, and obj2 to obj4
     * must be non-null Integers, unboxed in that order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Object target = this.activity;
        switch (this.index) {
            case 0:
                Drawable drawable = (Drawable) obj;
                int intValue = ((Integer) obj2).intValue();
                int intValue2 = ((Integer) obj3).intValue();
                int intValue3 = ((Integer) obj4).intValue();
                int i = ActivityW1.selectedTab;
                ((WidgetViewModel) ((ActivityW1) target).viewModel.getValue()).postGradient(new WidgetTheme(drawable, intValue, intValue2, intValue3, BillingViewModel.loading));
                break;
            case 1:
                Drawable drawable2 = (Drawable) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int intValue5 = ((Integer) obj3).intValue();
                int intValue6 = ((Integer) obj4).intValue();
                int i2 = ActivityW10.widgetStyle;
                ((WidgetViewModel) ((ActivityW10) target).widgetViewModel.getValue()).postGradient(new WidgetTheme(drawable2, intValue4, intValue5, intValue6, true));
                break;
            case 2:
                Drawable drawable3 = (Drawable) obj;
                int intValue7 = ((Integer) obj2).intValue();
                int intValue8 = ((Integer) obj3).intValue();
                int intValue9 = ((Integer) obj4).intValue();
                int i3 = ActivityW11.layoutStyle;
                ((WidgetViewModel) ((ActivityW11) target).stateLazy.getValue()).postGradient(new WidgetTheme(drawable3, intValue7, intValue8, intValue9, BillingViewModel.loading));
                break;
            case 3:
                Drawable drawable4 = (Drawable) obj;
                int intValue10 = ((Integer) obj2).intValue();
                int intValue11 = ((Integer) obj3).intValue();
                int intValue12 = ((Integer) obj4).intValue();
                int i4 = ActivityW14.widgetStyle;
                ((WidgetViewModel) ((ActivityW14) target).widgetViewModel.getValue()).postGradient(new WidgetTheme(drawable4, intValue10, intValue11, intValue12, true));
                break;
            case 4:
                Drawable drawable5 = (Drawable) obj;
                int intValue13 = ((Integer) obj2).intValue();
                int intValue14 = ((Integer) obj3).intValue();
                int intValue15 = ((Integer) obj4).intValue();
                int i5 = ActivityW15.selectedTab;
                ((WidgetViewModel) ((ActivityW15) target).viewModelLazy.getValue()).postGradient(new WidgetTheme(drawable5, intValue13, intValue14, intValue15, true));
                break;
            case 5:
                Drawable drawable6 = (Drawable) obj;
                int intValue16 = ((Integer) obj2).intValue();
                int intValue17 = ((Integer) obj3).intValue();
                int intValue18 = ((Integer) obj4).intValue();
                int i6 = ActivityW16.selectedTab;
                ((WidgetViewModel) ((ActivityW16) target).settingsStore.getValue()).postGradient(new WidgetTheme(drawable6, intValue16, intValue17, intValue18, true));
                break;
            case 6:
                Drawable drawable7 = (Drawable) obj;
                int intValue19 = ((Integer) obj2).intValue();
                int intValue20 = ((Integer) obj3).intValue();
                int intValue21 = ((Integer) obj4).intValue();
                int i7 = ActivityW20.displayMode;
                ((WidgetViewModel) ((ActivityW20) target).prefsLazy.getValue()).postGradient(new WidgetTheme(drawable7, intValue19, intValue20, intValue21, true));
                break;
            case 7:
                Drawable drawable8 = (Drawable) obj;
                int intValue22 = ((Integer) obj2).intValue();
                int intValue23 = ((Integer) obj3).intValue();
                int intValue24 = ((Integer) obj4).intValue();
                int i8 = ActivityW21.selectedMode;
                ((WidgetViewModel) ((ActivityW21) target).sharedViewModelHolder.getValue()).postGradient(new WidgetTheme(drawable8, intValue22, intValue23, intValue24, true));
                break;
            case 8:
                // Index 8 is the only branch that posts no WidgetTheme. Its image must be a
                // Bitmap, which is set as the widget background in the RemoteViews.
                Bitmap bitmap = (Bitmap) obj;
                ((Integer) obj2).intValue();
                int intValue25 = ((Integer) obj3).intValue();
                ((Integer) obj4).intValue();
                RemoteViews remoteViews = (RemoteViews) target;
                remoteViews.setImageViewBitmap(R.id.iv_widget_background, bitmap);
                // Only the second color argument is used, for the temperature, day and condition
                // text. With colors (a, b, c), every label ends up in b.
                remoteViews.setTextColor(R.id.tv_temperature, intValue25);
                remoteViews.setTextColor(R.id.tv_day, intValue25);
                remoteViews.setTextColor(R.id.tv_condition_and_wind, intValue25);
                break;
            case 9:
                Drawable drawable9 = (Drawable) obj;
                int intValue26 = ((Integer) obj2).intValue();
                int intValue27 = ((Integer) obj3).intValue();
                int intValue28 = ((Integer) obj4).intValue();
                int i9 = ActivityW22.widgetStyle;
                ((WidgetViewModel) ((ActivityW22) target).viewModelLazy.getValue()).postGradient(new WidgetTheme(drawable9, intValue26, intValue27, intValue28, true));
                break;
            case 10:
                Drawable drawable10 = (Drawable) obj;
                int intValue29 = ((Integer) obj2).intValue();
                int intValue30 = ((Integer) obj3).intValue();
                int intValue31 = ((Integer) obj4).intValue();
                int i10 = ActivityW23.tabIndex;
                ((WidgetViewModel) ((ActivityW23) target).getSettingsViewModel()).postGradient(new WidgetTheme(drawable10, intValue29, intValue30, intValue31, true));
                break;
            case 11:
                Drawable drawable11 = (Drawable) obj;
                int intValue32 = ((Integer) obj2).intValue();
                int intValue33 = ((Integer) obj3).intValue();
                int intValue34 = ((Integer) obj4).intValue();
                int i11 = ActivityW24.selectedTabIndex;
                ((WidgetViewModel) ((ActivityW24) target).viewModel.getValue()).postGradient(new WidgetTheme(drawable11, intValue32, intValue33, intValue34, true));
                break;
            case 12:
                Drawable drawable12 = (Drawable) obj;
                int intValue35 = ((Integer) obj2).intValue();
                int intValue36 = ((Integer) obj3).intValue();
                int intValue37 = ((Integer) obj4).intValue();
                int i12 = ActivityW3.viewMode;
                ((WidgetViewModel) ((ActivityW3) target).settingsState.getValue()).postGradient(new WidgetTheme(drawable12, intValue35, intValue36, intValue37, BillingViewModel.loading));
                break;
            case 13:
                Drawable drawable13 = (Drawable) obj;
                int intValue38 = ((Integer) obj2).intValue();
                int intValue39 = ((Integer) obj3).intValue();
                int intValue40 = ((Integer) obj4).intValue();
                int i13 = ActivityW4.selectedTab;
                ((WidgetViewModel) ((ActivityW4) target).viewModel.getValue()).postGradient(new WidgetTheme(drawable13, intValue38, intValue39, intValue40, BillingViewModel.loading));
                break;
            case 14:
                Drawable drawable14 = (Drawable) obj;
                int intValue41 = ((Integer) obj2).intValue();
                int intValue42 = ((Integer) obj3).intValue();
                int intValue43 = ((Integer) obj4).intValue();
                int i14 = ActivityW5.selectedTab;
                ((WidgetViewModel) ((ActivityW5) target).viewModel.getValue()).postGradient(new WidgetTheme(drawable14, intValue41, intValue42, intValue43, BillingViewModel.loading));
                break;
            case 15:
                Drawable drawable15 = (Drawable) obj;
                int intValue44 = ((Integer) obj2).intValue();
                int intValue45 = ((Integer) obj3).intValue();
                int intValue46 = ((Integer) obj4).intValue();
                int i15 = ActivityW8.selectedTab;
                ((WidgetViewModel) ((ActivityW8) target).viewModel.getValue()).postGradient(new WidgetTheme(drawable15, intValue44, intValue45, intValue46, BillingViewModel.loading));
                break;
            default:
                // Index 16, or any value outside 0 to 15 including negatives, lands here and needs
                // an ActivityW9 target. It posts with the flag true.
                Drawable drawable16 = (Drawable) obj;
                int intValue47 = ((Integer) obj2).intValue();
                int intValue48 = ((Integer) obj3).intValue();
                int intValue49 = ((Integer) obj4).intValue();
                int i16 = ActivityW9.selectedTab;
                ((WidgetViewModel) ((ActivityW9) target).viewModel.getValue()).postGradient(new WidgetTheme(drawable16, intValue47, intValue48, intValue49, true));
                break;
        }
        // Every case returns the same Unit.INSTANCE value.
        return unit;
    }
}
