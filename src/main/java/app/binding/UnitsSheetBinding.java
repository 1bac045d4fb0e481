/*
 * Holds the root of the units sheet and its five RadioGroups as the caller passes them. The
 * constructor only stores them, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the units sheet, bound by SettingsBindingProvider kind 0: the root and the five unit
 * groups (pressure, rain and snow, temperature, visibility, wind speed).
 */
public final class UnitsSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RadioGroup pressureGroup;

    @NonNull
    public final RadioGroup precipGroup;

    @NonNull
    public final RadioGroup temperatureGroup;

    @NonNull
    public final RadioGroup visibilityGroup;

    @NonNull
    public final RadioGroup windGroup;

    /**
     * All five groups share the RadioGroup type, so the compiler cannot catch two swapped
     * arguments. They must come in field order, pressureGroup first and windGroup last, or a field
     * will name the wrong group.
     */
    public UnitsSheetBinding(@NonNull ConstraintLayout root, @NonNull RadioGroup pressureGroup,
            @NonNull RadioGroup precipGroup, @NonNull RadioGroup temperatureGroup,
            @NonNull RadioGroup visibilityGroup, @NonNull RadioGroup windGroup) {
        this.root = root;
        this.pressureGroup = pressureGroup;
        this.precipGroup = precipGroup;
        this.temperatureGroup = temperatureGroup;
        this.visibilityGroup = visibilityGroup;
        this.windGroup = windGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
