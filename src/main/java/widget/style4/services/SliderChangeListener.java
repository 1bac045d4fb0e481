/*
 * Routes slider changes on the style-4 widget settings screen to one of four handlers, picked by
 * the index given at construction: 0 text size, 1 transparency, 2 corner radius, and any other
 * index icon size. Handlers 1 to 3 share one pattern: convert the value with
 * LocationInfo.roundToInt, store it in a static field of ActivityW4, push it back into the bound
 * slider with a label formatter, then redraw the preview. Those static fields are what the save
 * button in WidgetClickListener later writes to settings.
 */
package widget.style4.services;

import com.google.android.material.slider.Slider;

import com.zalrodor.howistheweather.widget.style4.ActivityW4;
import com.google.android.material.slider.Slider;


import location.LocationInfo;

import app.widget.weather.SliderLabelFormatter;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int action;

    public final ActivityW4 activity;

    public SliderChangeListener(ActivityW4 activity, int index) {
        action = index;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Every index above 2, not only 3, falls through to the icon-size handler.
        switch (action){
            case 0:
                invoke(slider, value);
                break;
            case 1:
                invoke1(slider, value);
                break;
            case 2:
                invoke2(slider, value);
                break;
            default:
                invoke3(slider, value);
                break;
        }
    }

    public final void invoke(final Object obj, float value) {
        final Slider slider = (Slider) obj;
        int newValue = LocationInfo.roundToInt(value);
        // Text size goes only through applyTextSize; this handler writes no static field and does
        // not call updatePreview itself.
        activity.applyTextSize(newValue);
    }

    public final void invoke1(final Object obj, float value) {
        final Slider slider = (Slider) obj;
        int newValue = LocationInfo.roundToInt(value);
        MainBinding mainBinding = activity.getBinding();
        ActivityW4.transparency = newValue;
        Slider slider1 = mainBinding.settings.transparencySlider;
        // The slider gets back the stored int rather than the raw float, so its position matches
        // the value kept in ActivityW4.transparency.
        slider1.setValue((float) ActivityW4.transparency);
        slider1.setLabelFormatter(new SliderLabelFormatter(14));

        activity.updatePreview();
    }

    public final void invoke2(final Object obj, float value) {
        final Slider slider = (Slider) obj;
        int newValue = LocationInfo.roundToInt(value);
        MainBinding mainBinding = activity.getBinding();
        ActivityW4.cornerRadius = newValue;
        Slider slider1 = mainBinding.settings.cornerRadiusSlider;
        slider1.setValue((float) ActivityW4.cornerRadius);
        slider1.setLabelFormatter(new SliderLabelFormatter(13));

        activity.updatePreview();
    }

    public final void invoke3(final Object obj, float value) {
        final Slider slider = (Slider) obj;
        int newValue = LocationInfo.roundToInt(value);
        MainBinding mainBinding = activity.getBinding();
        ActivityW4.iconSize = newValue;
        Slider slider1 = mainBinding.settings.iconSizeSlider;
        slider1.setValue((float) ActivityW4.iconSize);
        slider1.setLabelFormatter(new SliderLabelFormatter(15));

        activity.updatePreview();
    }
}
