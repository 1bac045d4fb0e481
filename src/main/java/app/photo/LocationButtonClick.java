/*
 * Handles five buttons of the location sheet, one listener per button chosen by kind, all acting
 * on the sheet's selected location (its adapter field) and stored list (its items field). Kind 0
 * writes the selection into the picture preferences and starts a save coroutine. Kind 1 inserts
 * the selection as a new stored entry. Kind 2 finds the matching stored entry and starts an update
 * task with it. Kinds 3 and 4 change the sheet's cornerRadius and redraw the map. Kinds 0 to 2 log
 * an event first and close the sheet whenever they get past their guards.
 */
package app.photo;

import android.view.View;

import app.billing.LocationSaveCoroutine;
import app.billing.LocationViewModel;
import app.location.ForecastViewModel;
import app.location.InsertLocationTask;
import app.location.SavedLocation;
import app.location.UpdateLocationTask;
import app.model.LocationData;
import app.photos.AppPreferences;
import app.util2.AppUtils;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LocationButtonClick implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 select, 1 save, 2 match and update, 3 step up, and any
     * other value steps down.
     */
    public final int kind;
    public final LocationSheetFragment owner;

    public LocationButtonClick(LocationSheetFragment locationSheetFragment, int i) {
        this.kind = i;
        this.owner = locationSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // The click is logged before the guard, even when no location is selected and the
                // branch then does nothing.
                AppUtils.trackEvent("selectedLoc", "select");
                LocationSheetFragment locationSheetFragment = this.owner;
                // With no selected location the click ends here. The later null checks on the same
                // field throw UninitializedPropertyAccessException naming selectedLocation, and
                // they can only fail if the field is cleared between reads.
                if (locationSheetFragment.adapter != null) {
                    // GPS use is switched off first. Latitude, longitude and the four address
                    // lines are then written one by one into the preferences.
                    locationSheetFragment.getPictureSource().setMyGpsEnabled(false);
                    AppPreferences pictureSource = locationSheetFragment.getPictureSource();
                    LocationData locationData = locationSheetFragment.adapter;
                    if (locationData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                        throw null;
                    }
                    pictureSource.setFirstDouble(locationData.latitude);
                    AppPreferences pictureSource2 = locationSheetFragment.getPictureSource();
                    LocationData locationData2 = locationSheetFragment.adapter;
                    if (locationData2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                        throw null;
                    }
                    pictureSource2.setSecondDouble(locationData2.longitude);
                    AppPreferences pictureSource3 = locationSheetFragment.getPictureSource();
                    LocationData locationData3 = locationSheetFragment.adapter;
                    if (locationData3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                        throw null;
                    }
                    pictureSource3.setFirstText(locationData3.address1);
                    AppPreferences pictureSource4 = locationSheetFragment.getPictureSource();
                    LocationData locationData4 = locationSheetFragment.adapter;
                    if (locationData4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                        throw null;
                    }
                    pictureSource4.setSecondText(locationData4.address2);
                    AppPreferences pictureSource5 = locationSheetFragment.getPictureSource();
                    LocationData locationData5 = locationSheetFragment.adapter;
                    if (locationData5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                        throw null;
                    }
                    pictureSource5.setThirdText(locationData5.address3);
                    AppPreferences pictureSource6 = locationSheetFragment.getPictureSource();
                    LocationData locationData6 = locationSheetFragment.adapter;
                    if (locationData6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                        throw null;
                    }
                    pictureSource6.setFourthText(locationData6.address4);
                    // The sheet is dismissed before the save coroutine is launched, and the launch
                    // is tied to the view model's scope rather than to the sheet.
                    locationSheetFragment.dismissSheet();
                    LocationViewModel locationViewModel = (LocationViewModel) locationSheetFragment.locationViewModel.getValue();
                    locationViewModel.getClass();
                    // EmptyCoroutineContext adds nothing, so this coroutine runs on the scope's
                    // own dispatcher. The insert and update tasks below are put on
                    // Dispatchers.getIO() instead.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSaveCoroutine(locationViewModel, null));
                    return;
                }
                return;
            case 1:
                AppUtils.trackEvent("selectedLoc", "save");
                LocationSheetFragment locationSheetFragment2 = this.owner;
                // Without a selected location nothing is saved and the sheet stays open.
                if (locationSheetFragment2.adapter != null) {
                    List list8 = locationSheetFragment2.items;
                    // Unlike kind 2, a list that has not arrived yet throws here instead of
                    // returning quietly.
                    if (list8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savedLocations");
                        throw null;
                    }
                    Iterable<SavedLocation> iterable = (Iterable) list8;
                    boolean isCollection = iterable instanceof Collection;
                    boolean latitudeIsNew = true;
                    // An empty collection skips the scan and leaves latitudeIsNew true, while a
                    // non-Collection Iterable is always scanned.
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        for (SavedLocation savedLocation : iterable) {
                            double d = savedLocation.latitude;
                            LocationData locationData7 = locationSheetFragment2.adapter;
                            if (locationData7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                                throw null;
                            }
                            // The match uses exact double comparison, so 40.0 matches 40.0 but not
                            // 40.000001.
                            if (d == locationData7.latitude) {
                                latitudeIsNew = false;
                                break;
                            }
                        }
                    }
                    List list9 = locationSheetFragment2.items;
                    if (list9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savedLocations");
                        throw null;
                    }
                    Iterable<SavedLocation> iterable2 = (Iterable) list9;
                    boolean longitudeIsNew = true;
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        for (SavedLocation savedLocation2 : iterable2) {
                            double d2 = savedLocation2.longitude;
                            LocationData locationData8 = locationSheetFragment2.adapter;
                            if (locationData8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                                throw null;
                            }
                            if (d2 == locationData8.longitude) {
                                longitudeIsNew = false;
                                break;
                            }
                        }
                    }
                    // Save only when no stored entry shares the latitude or the longitude
                    if (latitudeIsNew && longitudeIsNew) {
                        LocationData locationData9 = locationSheetFragment2.adapter;
                        if (locationData9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                            throw null;
                        }
                        // The new entry gets 0 as its first argument and copies the six fields of
                        // the selection.
                        SavedLocation savedLocation3 = new SavedLocation(0, locationData9.latitude, locationData9.longitude, locationData9.address1, locationData9.address2, locationData9.address3, locationData9.address4);
                        ForecastViewModel forecastViewModel = (ForecastViewModel) locationSheetFragment2.forecastViewModel.getValue();
                        forecastViewModel.getClass();
                        // The insert runs in the view model's scope on Dispatchers.getIO(). The sheet is
                        // closed without waiting for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(forecastViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertLocationTask(forecastViewModel, savedLocation3));
                    }
                    // This runs whether or not an insert was launched. For example, with stored
                    // (40.0, -3.0) and selected (40.0, 2.0), the latitude matches, so nothing is
                    // inserted, but the sheet still closes.
                    locationSheetFragment2.dismissSheet();
                    return;
                }
                return;
            case 2:
                AppUtils.trackEvent("selectedLoc", "delete");
                LocationSheetFragment locationSheetFragment3 = this.owner;
                List list10 = locationSheetFragment3.items;
                // Here a missing list or selection returns quietly and the sheet stays open.
                if (list10 == null || locationSheetFragment3.adapter == null) {
                    return;
                }
                // The size is taken once before the loop, while items is read again through the
                // field on each pass.
                int size = ((Collection) list10).size();
                int i = 0;
                // Remove the first stored entry equal to the selected location
                while (i < size) {
                    double d3 = ((SavedLocation) locationSheetFragment3.items.get(i)).latitude;
                    double d4 = ((SavedLocation) locationSheetFragment3.items.get(i)).longitude;
                    String str = ((SavedLocation) locationSheetFragment3.items.get(i)).address1;
                    String str2 = ((SavedLocation) locationSheetFragment3.items.get(i)).address2;
                    String str3 = ((SavedLocation) locationSheetFragment3.items.get(i)).address3;
                    String str4 = ((SavedLocation) locationSheetFragment3.items.get(i)).address4;
                    // Each stored entry is rebuilt as a LocationData from its six fields and
                    // compared with the selection through LocationData.equals. Entries that do not
                    // match advance i.
                    if (!new LocationData(d3, d4, str, str2, str3, str4).equals(locationSheetFragment3.adapter)) {
                        i++;
                        continue;
                    }
                    ForecastViewModel forecastViewModel2 = (ForecastViewModel) locationSheetFragment3.forecastViewModel.getValue();
                    SavedLocation savedLocation4 = (SavedLocation) locationSheetFragment3.items.get(i);
                    forecastViewModel2.getClass();
                    Intrinsics.checkNotNullParameter(savedLocation4, "savedLocation");
                    // Only the first match is handed to UpdateLocationTask, and the break ends the
                    // scan. With no match, no task is launched but the sheet still closes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(forecastViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateLocationTask(forecastViewModel2, savedLocation4));
                    break;
                }
                locationSheetFragment3.dismissSheet();
                return;
            case 3:
                LocationSheetFragment locationSheetFragment4 = this.owner;
                try {
                    // For example, at 17 the radius becomes 18 and the map is redrawn with
                    // MapCameraCallback kind 1, while at 18 the click does nothing.
                    float f = locationSheetFragment4.cornerRadius;
                    // Step up by one, at most to 18, and refresh the map
                    if (f < 18.0f) {
                        // The radius is assigned before the map fragment is fetched. An
                        // IllegalArgumentException from that fetch is swallowed by the catch
                        // below, leaving the new value in place without a redraw.
                        locationSheetFragment4.cornerRadius = f + 1.0f;
                        ((SupportMapFragment) locationSheetFragment4.mapFragment.getValue()).getMapAsync(new MapCameraCallback(locationSheetFragment4, 1));
                    }
                } catch (IllegalArgumentException unused) {
                }
                return;
            default:
                LocationSheetFragment locationSheetFragment5 = this.owner;
                try {
                    // For example, at 3 the radius becomes 2 and the map is redrawn with
                    // MapCameraCallback kind 0, while at 2 the click does nothing.
                    float f2 = locationSheetFragment5.cornerRadius;
                    // Step down by one, at least to 2, and refresh the map
                    if (f2 > 2.0f) {
                        locationSheetFragment5.cornerRadius = f2 + (-1.0f);
                        ((SupportMapFragment) locationSheetFragment5.mapFragment.getValue()).getMapAsync(new MapCameraCallback(locationSheetFragment5, 0));
                    }
                } catch (IllegalArgumentException unused2) {
                }
                return;
        }
    }
}
