/*
 * Listens to three appearance sliders on the W20 configuration screen: type 0 handles opacity,
 * type 1 alpha, and any other type the divider slider. Each change converts the value with
 * LocationInfo.toInt and stores it in an ActivityW20 static field. It then writes the converted
 * value back to its slider with a matching label formatter and calls applySliderValues.
 * W20ClickListener's save action later copies these fields into preferences as icon, text and
 * divider lumen.
 */
package app.widget.callbacks2;

import location.LocationInfo;

import databinding.ActivityW20Binding;
import app.session.LabelFormatterFactory;

import com.zalrodor.howistheweather.widget.style20.ActivityW20;
import com.google.android.material.slider.Slider;

public final class W20SliderListener implements Slider.OnChangeListener {

    public final ActivityW20 activity;
    public final int type;

    public W20SliderListener(ActivityW20 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        switch (this.type) {
            case 1:
                Slider slider = (Slider) obj;
                int displayMode3 = ActivityW20.displayMode;
                int intValue = LocationInfo.toInt(value);
                ActivityW20Binding binding = activity.getBinding();
                ActivityW20.alphaValue = intValue;
                Slider secondSlider = (binding).settings.alphaSlider;
                // The slider is set to the converted int, so it shows the same number that was
                // stored in alphaValue.
                secondSlider.setValue((float) intValue);
                secondSlider.setLabelFormatter(new LabelFormatterFactory(9));
                activity.applySliderValues();
                return;
            default:
                // default sits above case 0 in the source, but switch branch order has no effect,
                // so type 0 still reaches its own case.
                slider = (Slider) obj;
                int displayMode2 = ActivityW20.displayMode;
                int intValue2 = LocationInfo.toInt(value);
                ActivityW20Binding sizeBinding = activity.getBinding();
                ActivityW20.sizeValue = intValue2;
                Slider thirdSlider = sizeBinding.settings.dividerLumenSlider;
                thirdSlider.setValue((float) intValue2);
                thirdSlider.setLabelFormatter(new LabelFormatterFactory(10));
                activity.applySliderValues();
                return;
            case 0:
                slider = (Slider) obj;
                int displayMode1 = ActivityW20.displayMode;
                int opacity = LocationInfo.toInt(value);
                ActivityW20Binding opacityBinding = activity.getBinding();
                ActivityW20.opacityValue = opacity;
                Slider firstSlider = opacityBinding.settings.opacitySlider;
                firstSlider.setValue((float) opacity);
                firstSlider.setLabelFormatter(new LabelFormatterFactory(11));
                activity.applySliderValues();
                return;
        }
    }
}
