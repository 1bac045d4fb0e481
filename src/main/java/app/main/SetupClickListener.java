/*
 * Click handler for the location setup screen whose fixed mode picks which bottom sheet the
 * fragment opens. Each click first logs a setupLoc event, then shows a new sheet through the
 * fragment's showDialogSafely under a fixed tag.
 */
package app.main;

import android.view.View;

import com.zalrodor.howistheweather.fragment.FrgSetupLocations;

import app.photo.SearchFragment;
import app.settings.ui.UnitsSheetFragment;
import app.util2.AppUtils;

public final class SetupClickListener implements View.OnClickListener {
    public final int mode;
    public final FrgSetupLocations locations;

    public SetupClickListener(FrgSetupLocations frgSetupLocations, int i) {
        this.mode = i;
        this.locations = frgSetupLocations;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 opens the units sheet; every other mode value, not just 1, opens the search
        // sheet.
        switch (this.mode) {
            case 0:
                AppUtils.logEvent("setupLoc", "unit");
                UnitsSheetFragment unitsSheetFragment = new UnitsSheetFragment();
                this.locations.showDialogSafely(unitsSheetFragment, "BotsheetUnit");
                break;
            default:
                AppUtils.logEvent("setupLoc", "searchLoc");
                SearchFragment.instanceCount = 0;
                SearchFragment searchFragment = new SearchFragment();
                this.locations.showDialogSafely(searchFragment, "BotsheetSearchLocation");
                break;
        }
    }
}
