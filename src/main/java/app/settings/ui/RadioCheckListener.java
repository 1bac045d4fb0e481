/*
 * Turns a checked radio button into a unit index for the units sheet. The kind picks which unit
 * setting this RadioGroup controls, the checked view ID is mapped to a zero-based index, and the
 * matching UnitsSheetFragment setter receives it. An ID outside a kind's set returns early and
 * leaves the setting unchanged.
 */
package app.settings.ui;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * 0 for pressure, 1 for wind, 2 for precipitation, 3 for visibility, and any other value for
     * temperature.
     */
    public final int kind;
    public final UnitsSheetFragment owner;

    public RadioCheckListener(UnitsSheetFragment unitsSheetFragment, int kind) {
        this.kind = kind;
        this.owner = unitsSheetFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // One case fills these shared locals, and a return inside a case skips the setter
        // entirely. For example, a cleared RadioGroup reports -1, which matches no ID.
        UnitsSheetFragment unitsSheetFragment;
        int unit;
        switch (this.kind) {
            case 0:
                unitsSheetFragment = this.owner;
                if (checkedId == 2131296420) {
                    unit = 0;
                } else {
                    if (checkedId != 2131296608) {
                        return;
                    }
                    unit = 1;
                }
                unitsSheetFragment.setPressureUnit(unit);
                break;
            case 1:
                unitsSheetFragment = this.owner;
                // Wind's three IDs map to 0, 1 and 2 in test order, so reordering these branches
                // changes which stored index each button means.
                if (checkedId == 2131296439) {
                    unit = 0;
                } else {
                    if (checkedId == 2131296921) {
                        unit = 1;
                    } else {
                        if (checkedId != 2131296752) {
                            return;
                        }
                        unit = 2;
                    }
                }
                unitsSheetFragment.setWindUnit(unit);
                break;
            case 2:
                unitsSheetFragment = this.owner;
                if (checkedId == 2131296785) {
                    unit = 0;
                } else {
                    if (checkedId != 2131296913) {
                        return;
                    }
                    unit = 1;
                }
                unitsSheetFragment.setPrecipUnit(unit);
                break;
            case 3:
                unitsSheetFragment = this.owner;
                if (checkedId == 2131296912) {
                    unit = 0;
                } else if (checkedId == 2131296786) {
                    unit = 1;
                } else {
                    if (checkedId != 2131296950) {
                        return;
                    }
                    unit = 2;
                }
                unitsSheetFragment.setVisibilityUnit(unit);
                break;
            default:
                unitsSheetFragment = this.owner;
                // Temperature offers six options, indexed 0 to 5 in the order tested; the fourth
                // ID tested, for example, maps to 3.
                if (checkedId == 2131297071) {
                    unit = 0;
                } else if (checkedId == 2131296657) {
                    unit = 1;
                } else if (checkedId == 2131296873) {
                    unit = 2;
                } else if (checkedId == 2131296920) {
                    unit = 3;
                } else if (checkedId == 2131296751) {
                    unit = 4;
                } else {
                    if (checkedId != 2131297146) {
                        return;
                    }
                    unit = 5;
                }
                unitsSheetFragment.setTemperatureUnit(unit);
                break;
        }
    }
}
