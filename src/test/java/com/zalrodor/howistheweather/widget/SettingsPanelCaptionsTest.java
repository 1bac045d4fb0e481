/*
 * Opens widget configure screens through the helpers of WidgetStyles14to19Test and checks the
 * settings panel they share. The first test runs a blank check on the panel's first section for
 * twelve styles. The second drags each shown slider of four styles, collects caption-to-value
 * pairs in one map, and compares them with what each screen's settings object reads back. The same
 * helper class's refresh and end run around each test.
 */
package com.zalrodor.howistheweather.widget;

import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.configure;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.place;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style14.ActivityW14;
import com.zalrodor.howistheweather.widget.style16.ActivityW16;
import com.zalrodor.howistheweather.widget.style22.ActivityW22;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings panel of the configure screens that share it, opened as the launcher opens them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelCaptionsTest {
    @Before public void start() throws Exception { WidgetStyles14to19Test.refresh(); }
    @After public void stop() { WidgetStyles14to19Test.end(); }

    /** Each slider the panel shows has a caption; no list header shows blank. */
    @Test public void shownSlidersHaveCaptionsAndNoHeaderIsBlank() throws Exception {
        // Style names as strings; each configure call opens that style's screen for a placed
        // widget and hands the screen to the check.
        for (String n : new String[] {"2", "6", "7", "9", "11", "12", "13", "14", "15", "16", "22", "24"}) {
            configure(n, place(n), 0, s -> WidgetStyles20to30Test.noBlank(s.findViewById(R.id.settings_panel_binding_first_section)));
        }
    }

    /** Styles 14, 16 and 22 save their sliders otherwise than the panel's order, style 24 shows three: dragged, each shown one saves what its caption names. */
    @Test public void draggedSlidersSaveWhatTheirCaptionsName() throws Exception {
        // One map serves all four styles; drag clears it first, so it holds only the current
        // style's drags when saves reads it.
        Map<String, Integer> dragged = new HashMap<>();
        // Each screen is cast to its own class to reach its settings object, since the getters
        // differ between classes.
        app.widget.WidgetStyleSettings s14 = ((ActivityW14) configure("14", place("14"), 15000, s -> drag(s, dragged))).getPrefs();
        // Style 14 is expected to show three sliders, style 16 four.
        saves(dragged, 3, s14.getTransparencyProgress(), s14.getIconLumen(), s14.getTextLumen(), s14.getDividerLumen());
        app.widget.WidgetStyleSettings s16 = ((ActivityW16) configure("16", place("16"), 15000, s -> drag(s, dragged))).getWidgetPreferences();
        saves(dragged, 4, s16.getTransparencyProgress(), s16.getIconLumen(), s16.getTextLumen(), s16.getDividerLumen());
        app.widget.WidgetStylePrefs s22 = ((ActivityW22) configure("22", place("22"), 15000, s -> drag(s, dragged))).getPrefs();
        saves(dragged, 3, s22.readTransparency(), s22.readIconLumen(), s22.readTextLumen(), s22.readDividerLumen());
        app.widget.WidgetStyleSettings s24 = ((com.zalrodor.howistheweather.widget.style24.ActivityW24) configure("24", place("24"), 15000, s -> drag(s, dragged))).getWidgetPrefs();
        saves(dragged, 3, s24.getTransparencyProgress(), s24.getIconLumen(), s24.getTextLumen(), s24.getDividerLumen());   // its fourth slider hidden
    }

    static void drag(android.app.Activity screen, Map<String, Integer> dragged) {
        dragged.clear();
        // Hands the panel's first section to WidgetStyles20to30Test.drag along with the map.
        WidgetStyles20to30Test.drag(screen.findViewById(R.id.settings_panel_binding_first_section), dragged);
    }

    /**
     * Maps each caption to the value read back for it; if the transparency slider was dragged to
     * 40, the transparency getter must return 40. A dragged caption outside the four keys gets
     * null and fails, and Map.of throws IllegalArgumentException if two caption strings are equal.
     */
    static void saves(Map<String, Integer> dragged, int shown, int transparency, int icon, int text, int divider) {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        Map<String, Integer> saved = Map.of(r.getString(R.string.widget_w_config_transparency), transparency,
                r.getString(R.string.widget_w_config_icon), icon, r.getString(R.string.widget_w_config_text), text,
                r.getString(R.string.widget_w_config_divider), divider);
        // The number of dragged sliders must equal the number shown, e.g. 4 for style 16.
        assertEquals(shown, dragged.size());
        dragged.forEach((caption, value) -> assertEquals(caption, value, saved.get(caption)));
    }
}
