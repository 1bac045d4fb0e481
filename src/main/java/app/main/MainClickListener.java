/*
 * Click handler for FrgMain whose kind chooses the action. It opens the photo sheet for the
 * fragment's current photo, or the subscription, search or air-quality sheet, or steps the map
 * zoom up or down. A zoom step first changes the fragment's mapZoom and then asks the
 * SupportMapFragment for the map. MapReadyCallback kind 1 or 2 then animates the camera to the new
 * zoom.
 */
package app.main;

import android.view.View;

import com.zalrodor.howistheweather.fragment.FrgMain;
import com.google.android.gms.maps.SupportMapFragment;

import app.billing.WeatherUiState;
import app.photo.PhotoSheetFragment;
import app.photo.SearchFragment;
import app.photo.SimpleSheetFragment;
import app.photo.SubscriptionFragment;
import app.photos.PhotoItem;
import app.util2.AppUtils;
import androidx.lifecycle.MutableLiveData;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final FrgMain fragment;

    public MainClickListener(FrgMain fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppUtils.logEvent("main", "photographer");
                FrgMain frgMain = this.fragment;
                PhotoItem photoItem = frgMain.listener;
                // With no photo set the click does nothing; otherwise the photo is put on the
                // LiveData before the sheet opens.
                if (photoItem != null) {
                    WeatherUiState weatherUiState = frgMain.getWeatherPanel();
                    ((MutableLiveData) weatherUiState.selectedPhoto.getValue()).setValue(photoItem);
                    frgMain.showDialogSafely(new PhotoSheetFragment(), "BotsheetPhoto");
                }
                return;
            }
            case 1: {
                AppUtils.logEvent("main", "subscribe");
                // All four pager positions are reset to 0 before the sheet is created.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                this.fragment.showDialogSafely(subscriptionFragment, "BotsheetPremiumFeatures");
                return;
            }
            case 2: {
                AppUtils.logEvent("main", "search");
                // The static count is set to 1 before the sheet instance is created.
                SearchFragment.instanceCount = 1;
                SearchFragment searchFragment = new SearchFragment();
                this.fragment.showDialogSafely(searchFragment, "BotsheetSearchLocation");
                return;
            }
            case 3: {
                FrgMain frgMain = this.fragment;
                // An IllegalArgumentException raised in this block is dropped, and any zoom value
                // already written stays.
                try {
                    float zoom = frgMain.mapZoom;
                    // The step is taken only while the zoom is below 18; from 17 one click gives
                    // 18 and further clicks do nothing.
                    if (zoom < 18.0f) {
                        // mapZoom changes before the async map request, so the callback reads the
                        // new value when the map is ready.
                        frgMain.mapZoom = zoom + 1.0f;
                        ((SupportMapFragment) frgMain.mapFragment.getValue()).getMapAsync(new MapReadyCallback(frgMain, 1));
                    }
                } catch (IllegalArgumentException e) {}
                return;
            }
            case 4: {
                FrgMain frgMain = this.fragment;
                try {
                    float zoom = frgMain.mapZoom;
                    // The step is taken only while the zoom is above 2; from 3 one click gives 2
                    // and further clicks do nothing.
                    if (zoom > 2.0f) {
                        frgMain.mapZoom = zoom + -1.0f;
                        ((SupportMapFragment) frgMain.mapFragment.getValue()).getMapAsync(new MapReadyCallback(frgMain, 2));
                    }
                } catch (IllegalArgumentException e) {}
                return;
            }
            default: {
                AppUtils.logEvent("main", "airQualityInfo");
                SimpleSheetFragment airQualityInfoFragment = new SimpleSheetFragment();
                this.fragment.showDialogSafely(airQualityInfoFragment, "BotsheetAirQualityInfo");
                return;
            }
        }
    }
}
