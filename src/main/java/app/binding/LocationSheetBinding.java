/*
 * Finds and holds the views of the selected-place sheet. bind looks up seventeen ids under the
 * given root and fails on the first one that is missing. It then passes the root and the found
 * views as one array to the private constructor, which sets each field from a fixed array position
 * and casts the typed ones. Each id's place in bind's list therefore decides which field receives
 * which view, and bind is the only way to build an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrodor.howistheweather.R;

/**
 * Views of the selected-place sheet (LocationSheetFragment): the map container, the weather panel
 * of the place, the close button, the five place buttons (select, save, delete, zoom in, zoom out)
 * and the two watch buttons. The save, delete and watch buttons are also reachable under the names
 * the sheet's state code uses.
 */
public final class LocationSheetBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final View closeButton;
    @NonNull public final View firstLocationButton;
    @NonNull public final View secondLocationButton;
    @NonNull public final View thirdLocationButton;
    @NonNull public final View fourthLocationButton;
    @NonNull public final View fifthLocationButton;
    @NonNull public final View firstWearButton;
    @NonNull public final View secondWearButton;
    @NonNull public final View saveButton;
    @NonNull public final View deleteButton;
    @NonNull public final View selectForWearButton;
    @NonNull public final View saveToWearButton;
    @NonNull public final ConstraintLayout weatherCL;
    @NonNull public final ImageView weatherIcon;
    @NonNull public final TextView cityText;
    @NonNull public final TextView temperatureText;
    @NonNull public final TextView humidityText;
    @NonNull public final TextView descriptionText;
    @NonNull public final TextClock timeClock;
    @NonNull public final TextClock dateClock;
    @NonNull public final TextView statusText;

    /**
     * v[0] is the root, and v[i + 1] is the view found for ids[i] in bind. A view whose class
     * doesn't match its field's cast fails here with ClassCastException; for example, a root that
     * is not a ConstraintLayout fails on the first line.
     */
    private LocationSheetBinding(View[] v) {
        this.root = (ConstraintLayout) v[0];
        this.closeButton = v[1];
        this.firstLocationButton = v[2];
        this.secondLocationButton = v[3];
        this.thirdLocationButton = v[4];
        this.fourthLocationButton = v[5];
        this.fifthLocationButton = v[6];
        this.firstWearButton = v[7];
        this.secondWearButton = v[8];
        // saveButton is the same view as secondLocationButton (v[3], from sheet_save_button), and
        // deleteButton is the same view as thirdLocationButton (v[4], from sheet_delete_button). A
        // click listener set through either name therefore replaces one set through the other.
        this.saveButton = v[3];
        this.deleteButton = v[4];
        // These two alias firstWearButton (v[7]) and secondWearButton (v[8]), which bind found
        // from the select-wear and save-wear ids.
        this.selectForWearButton = v[7];
        this.saveToWearButton = v[8];
        this.weatherCL = (ConstraintLayout) v[9];
        this.weatherIcon = (ImageView) v[10];
        this.cityText = (TextView) v[11];
        this.temperatureText = (TextView) v[12];
        this.humidityText = (TextView) v[13];
        this.descriptionText = (TextView) v[14];
        this.timeClock = (TextClock) v[15];
        this.dateClock = (TextClock) v[16];
        this.statusText = (TextView) v[17];
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Fails with the name of the first view the layout lacks.
     */
    @NonNull
    public static LocationSheetBinding bind(@NonNull View rootView) {
        // The order of this list fixes each field's array slot: the 17 ids become v[1] to v[17] in
        // the constructor, so inserting or moving one id shifts every later field onto the wrong
        // view.
        int[] ids = {R.id.sheet_close_button, R.id.sheet_select_button, R.id.sheet_save_button,
                R.id.sheet_delete_button, R.id.sheet_zoom_in_button, R.id.sheet_zoom_out_button,
                R.id.sheet_select_wear_button, R.id.sheet_save_wear_button, R.id.sheet_weather_panel,
                R.id.sheet_weather_icon, R.id.sheet_city_text, R.id.sheet_temperature_text,
                R.id.sheet_humidity_text, R.id.sheet_description_text, R.id.sheet_time_clock,
                R.id.sheet_date_clock, R.id.sheet_status_text};
        // One slot more than there are ids, 18 in all, so that index 0 can hold the root.
        View[] views = new View[ids.length + 1];
        views[0] = rootView;
        for (int i = 0; i < ids.length; i++) {
            views[i + 1] = rootView.findViewById(ids[i]);
            // The check runs right after each lookup, so the loop stops at the first missing id.
            // With sheet_delete_button absent, it throws at i = 3 with that id's full resource
            // name, and the ids after it are never looked up.
            if (views[i + 1] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new LocationSheetBinding(views);
    }
}
