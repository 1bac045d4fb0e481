package com.zalrodor.howistheweather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.config.AppConfig;

import com.zalrodor.howistheweather.R;
import android.widget.CompoundButton;
import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9;
import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10;
import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11;
import com.zalrodor.howistheweather.widget.style12.ActivityW12;
import com.zalrodor.howistheweather.widget.style12.AppWidgetProviderW12;
import com.zalrodor.howistheweather.widget.style13.ActivityW13;
import com.zalrodor.howistheweather.widget.style13.AppWidgetProviderW13;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Widgets 8-13 as a launcher places them: the configure activity, then the provider's onUpdate. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyles8to13Test extends WidgetHost {
    @Test
    public void style8() throws Exception {
        ActivityW8 a = configure(ActivityW8.class, AppWidgetProviderW8.class, R.layout.widget_w8);
        ((CompoundButton) a.findViewById(R.id.w_config_tap)).setChecked(false);
        View widget = applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW8());
        assertEquals(AppConfig.timeText, text(widget, 2131296825));
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style9() throws Exception {
        ActivityW9 a = configure(ActivityW9.class, AppWidgetProviderW9.class, R.layout.widget_w9);
        a.getBinding().slidersPanel.switchToggle.setChecked(false);
        View widget = applied(a, (View) a.getBinding().buttonRow.firstItem, new AppWidgetProviderW9());
        // Unpaid: the subscribe layout, whose tap opens the app whatever the switch says.
        assertTrue(widget.findViewById(android.R.id.background).hasOnClickListeners());
        assertNull(widget.findViewById(R.id.w9_location));
    }

    /** Apply waits for the moon-phase pictures of the preview; the widget draws with the default choices. */
    @Test
    public void style10() throws Exception {
        ActivityW10 a = configure(ActivityW10.class, AppWidgetProviderW10.class, R.layout.layout_app_widget_provider_w10_item);
        View widget = updated(a, new AppWidgetProviderW10());
        assertTrue(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style11() throws Exception {
        ActivityW11 a = configure(ActivityW11.class, AppWidgetProviderW11.class, R.layout.w_11_small);
        a.getBinding().settings.switchToggle.setChecked(false);
        View widget = applied(a, (View) a.getBinding().include.applyButton, new AppWidgetProviderW11());
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    /** Apply is enabled once the preview's background photo has loaded. */
    @Test
    public void style12() throws Exception {
        ActivityW12 a = configure(ActivityW12.class, AppWidgetProviderW12.class, R.layout.w_12_continuous);
        View widget = applied(a, (View) a.getBinding().include.applyButton, new AppWidgetProviderW12());
        assertTrue(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style13() throws Exception {
        ActivityW13 a = configure(ActivityW13.class, AppWidgetProviderW13.class, R.layout.layout_app_widget_provider_w13_item);
        ((CompoundButton) a.getBinding().sliderPanel.switchToggle).setChecked(false);
        View widget = applied(a, (View) a.getBinding().buttonRow.firstItem, new AppWidgetProviderW13());
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }
}
