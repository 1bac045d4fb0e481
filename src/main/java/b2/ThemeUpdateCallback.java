/*
 * Serves as a one-argument Kotlin callback for ActivityW3, and the type index decides what the
 * argument means. Type 1 receives a WidgetTheme and paints its background, text, icon and divider
 * colors onto the preview binding. Every other type receives an Integer position, records it in
 * the static scrollPosition along with a fixed viewMode, and then refreshes the sliders and
 * buttons.
 */
package b2;

import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrodor.howistheweather.widget.style3.ActivityW3;

import app.binding.PreviewBinding;
import app.widget.WidgetTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeUpdateCallback implements Function1
{

	public final int type;
	public final ActivityW3 activity;

	public ThemeUpdateCallback( ActivityW3 activityW3, int index )
	{
		type = index;
		activity = activityW3;
	}

	@Override
	public Object invoke(Object obj)
	{
		Unit unit = Unit.INSTANCE;
		ActivityW3 activityW3 = activity;
		// The mode written is 1 for type 0, 0 for type 2, 2 for type 3, and 3 for any other index.
		// For example, type 3 with argument 5 leaves viewMode at 2 and scrollPosition at 5.
		switch (type) {
			case 0:
				int intValue = (Integer) obj;
				ActivityW3.viewMode = 1;
				ActivityW3.scrollPosition = intValue;
				// Both statics are assigned before initSliders and updateButtons run, so any read
				// of them in those calls gets the new mode and position.
				activityW3.initSliders();
				activityW3.updateButtons();
				return unit;
			case 1:
				// Applies the theme colors to the widget preview
				WidgetTheme widgetTheme = (WidgetTheme) obj;
				int target = ActivityW3.viewMode;
				// A null theme throws here before any view is touched, so the preview is never
				// left partly updated.
				Intrinsics.checkNotNull(widgetTheme);
				PreviewBinding preview = activityW3.getBinding().preview;
				preview.backgroundImage.setImageDrawable(widgetTheme.background);
				TextView titleText = preview.titleText;
				int textColor = widgetTheme.textColor;
				titleText.setTextColor(textColor);
				preview.infoText1.setTextColor(textColor);
				preview.infoText2.setTextColor(textColor);
				preview.infoText3.setTextColor(textColor);
				preview.infoText4.setTextColor(textColor);
				preview.text1a.setTextColor(textColor);
				preview.text1b.setTextColor(textColor);
				preview.text2a.setTextColor(textColor);
				preview.text2b.setTextColor(textColor);
				preview.text3a.setTextColor(textColor);
				preview.text3b.setTextColor(textColor);
				ImageView imageView = preview.icon1;
				int iconColor = widgetTheme.iconColor;
				imageView.setColorFilter(iconColor);
				preview.icon2.setColorFilter(iconColor);
				preview.icon3.setColorFilter(iconColor);
				View view = preview.divider1;
				int dividerColor = widgetTheme.dividerColor;
				view.setBackgroundColor(dividerColor);
				preview.divider2.setBackgroundColor(dividerColor);
				return unit;
			case 2:
				int intValue2 = (Integer) obj;
				ActivityW3.viewMode = 0;
				ActivityW3.scrollPosition = intValue2;
				activityW3.initSliders();
				activityW3.updateButtons();
				return unit;
			case 3:
				int intValue3 = (Integer) obj;
				ActivityW3.viewMode = 2;
				ActivityW3.scrollPosition = intValue3;
				activityW3.initSliders();
				activityW3.updateButtons();
				return unit;
			default:
				int intValue4 = (Integer) obj;
				ActivityW3.viewMode = 3;
				ActivityW3.scrollPosition = intValue4;
				activityW3.initSliders();
				activityW3.updateButtons();
				return unit;
		}
	}
}
