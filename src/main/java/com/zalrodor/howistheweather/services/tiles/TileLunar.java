/*
 * Serves a tile built by LunarLayout that relies on the calendar data timestamp. When connected, a
 * request calls UpdateWorker.updateCalendar with the LunarUpdateCallback singleton if
 * LastUpdate.calendar is more than 29 minutes old. Unlike most of the other tiles, no empty-data
 * test is made, so age alone decides. Offline requests skip the refresh and still return a tile.
 * Resources come from LunarResources, and add and remove events report to Analytics under one
 * shared tag.
 */
package com.zalrodor.howistheweather.services.tiles;

import a4.LunarLayout;
import a4.LunarResources;
import a4.LunarUpdateCallback;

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
import u3.NetworkChecker;

import y3.LastUpdate;

public final class TileLunar extends TileService {
   public static String refreshInterval = "70";

   /**
    * Fills an empty builder through a resource helper bound to this service and returns the bundle
    * in a completed future.
    */
   @Override
   public final ListenableFuture<ResourceBuilders.Resources> onTileResourcesRequest(RequestBuilders.ResourcesRequest request) {
      ResourceBuilders.Resources.Builder builder = new ResourceBuilders.Resources.Builder();
      (new LunarResources(this)).i(builder);
      ResourceBuilders.Resources resources = builder.build();
      ResolvableFuture<ResourceBuilders.Resources> result = ResolvableFuture.create();
      result.set(resources);
      return result;
   }

   @Override
   public final void onTileAddEvent(EventBuilders.TileAddEvent event) {
      Analytics.tileAdded("tiles_lunar");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void onTileRemoveEvent(EventBuilders.TileRemoveEvent event) {
      Analytics.tileRemoved("tiles_lunar");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final ListenableFuture<TileBuilders.Tile> onTileRequest(RequestBuilders.TileRequest request) {
      // The refresh decision runs only while connected; offline, the stored calendar data is used
      // unchanged.
      if(this.getNetworkChecker().isConnected()) {
         String[] entries = Settings.CalendarData.entries;
         // stored data counts as outdated after 29 minutes
         boolean outdated;
         // 1740000 ms is 29 minutes. A stamp 40 minutes old (2400000 ms) starts updateCalendar,
         // while one 25 minutes old (1500000 ms) does not.
         if(Calendar.getInstance().getTimeInMillis() - LastUpdate.calendar > 1740000L) {
            outdated = true;
         } else {
            outdated = false;
         }

         // TileCalendar checks this same stamp, so a refresh from either tile resets the age the
         // other sees.
         if(outdated) {
            Context baseContext = getBaseContext();
            LunarUpdateCallback callback = LunarUpdateCallback.INSTANCE;
            (new UpdateWorker(baseContext, callback)).updateCalendar();
         }
      }

      StateBuilders.State tileState = request.getCurrentState();
      if(tileState != null) {
         String clickableId = tileState.getLastClickableId();
         if(clickableId != null) {
            int hashCode = clickableId.hashCode();
            // the matched click ids need no further handling
            if(hashCode != -2030279891) {
               if(hashCode == 1479379260) {
                  clickableId.equals("click_tile_lunar");
               }
            } else {
               clickableId.equals("click_tile_subs");
            }
         }
      }

      // The layout writes the tile into a fresh builder after any refresh call has returned.
      LunarLayout layout = new LunarLayout(this);
      TileBuilders.Tile.Builder builder = new TileBuilders.Tile.Builder();
      layout.i(builder);
      ResolvableFuture<TileBuilders.Tile> tile = ResolvableFuture.create();
      tile.set(builder.build());
      return tile;
   }

   /**
    * Returns a new NetworkChecker made from the base context each time.
    */
   public final NetworkChecker getNetworkChecker() {
      Context baseContext = getBaseContext();
      return new NetworkChecker(baseContext);
   }
}
