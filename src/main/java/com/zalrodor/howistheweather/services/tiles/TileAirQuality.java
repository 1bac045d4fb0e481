/*
 * Serves a watch tile whose content comes from stored readings in Settings.AirQuality.data,
 * refreshing them first when they are empty or stale. On each tile request it checks those
 * readings and the LastUpdate.airQuality stamp. If a refresh is needed, it hands an UpdateWorker
 * the AirQualityUpdateCallback singleton, then builds the tile through AirQualityLayout. Resources
 * are filled separately by the AirQualityResources singleton, and add and remove events only
 * report to Analytics under one shared tag.
 */
package com.zalrodor.howistheweather.services.tiles;

import a4.AirQualityLayout;
import a4.AirQualityResources;
import a4.AirQualityUpdateCallback;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.wear.protolayout.ResourceBuilders;
import androidx.wear.protolayout.StateBuilders;
import androidx.wear.tiles.EventBuilders;
import androidx.wear.tiles.RequestBuilders;
import androidx.wear.tiles.TileBuilders;
import androidx.wear.tiles.TileService;


import c4.Settings;
import c4.UpdateWorker;



import java.util.Calendar;

import kotlin.Unit;

import com.google.common.util.concurrent.ListenableFuture;

import u3.Analytics;

import y3.LastUpdate;

public final class TileAirQuality extends TileService {
   public static String refreshInterval = "50";

   /**
    * Fills an empty builder through the shared resources singleton and returns the result in a
    * future that is already complete, so no work is pending when the caller receives it.
    */
   @Override
   public final ListenableFuture<ResourceBuilders.Resources> onTileResourcesRequest(RequestBuilders.ResourcesRequest request) {
      ResourceBuilders.Resources.Builder builder = new ResourceBuilders.Resources.Builder();
      AirQualityResources.INSTANCE.i(builder);
      ResourceBuilders.Resources resources = builder.build();
      ResolvableFuture<ResourceBuilders.Resources> result = ResolvableFuture.create();
      result.set(resources);
      return result;
   }

   @Override
   public final void onTileAddEvent(EventBuilders.TileAddEvent event) {
      Analytics.tileAdded("tiles_airq");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void onTileRemoveEvent(EventBuilders.TileRemoveEvent event) {
      Analytics.tileRemoved("tiles_airq");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final ListenableFuture<TileBuilders.Tile> onTileRequest(RequestBuilders.TileRequest request) {
      boolean dataMissing;
      // An empty string counts as no data, so a first request refreshes even if the timestamp
      // looks recent.
      if(Settings.AirQuality.data.length() == 0) {
         dataMissing = true;
      } else {
         dataMissing = false;
      }

      // stored data counts as outdated after 29 minutes
      boolean outdated;
      // Compares wall-clock milliseconds with the stored stamp, where 1740000 is 29 × 60000. A
      // stamp 30 minutes old gives 1800000, which is larger, so the data is outdated; a stamp
      // ahead of the clock gives a negative difference and counts as fresh.
      if(Calendar.getInstance().getTimeInMillis() - LastUpdate.airQuality > 1740000L) {
         outdated = true;
      } else {
         outdated = false;
      }

      // Either condition alone starts a refresh, and the layout below is built only after
      // updateAirQuality returns.
      if(dataMissing || outdated) {
         Context baseContext = getBaseContext();
         AirQualityUpdateCallback callback = AirQualityUpdateCallback.INSTANCE;
         (new UpdateWorker(baseContext, callback)).updateAirQuality();
      }

      StateBuilders.State tileState = request.getCurrentState();
      if(tileState != null) {
         String clickableId = tileState.getLastClickableId();
         if(clickableId != null) {
            int hashCode = clickableId.hashCode();
            // the matched click ids need no further handling
            if(hashCode != -2030279891) {
               if(hashCode == -1636994864) {
                  clickableId.equals("click_tile_air_quality");
               }
            } else {
               clickableId.equals("click_tile_subs");
            }
         }
      }

      // A new layout bound to this service is made per request and writes the tile into an empty
      // builder.
      AirQualityLayout layout = new AirQualityLayout(this);
      TileBuilders.Tile.Builder builder = new TileBuilders.Tile.Builder();
      layout.i(builder);
      ResolvableFuture<TileBuilders.Tile> tile = ResolvableFuture.create();
      tile.set(builder.build());
      return tile;
   }
}
