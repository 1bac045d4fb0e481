/*
 * Serves the calendar tile and refreshes its data on age alone. A request calls
 * UpdateWorker.updateCalendar with the CalendarUpdateCallback singleton only when
 * LastUpdate.calendar is more than 29 minutes old, whether or not any entries are stored.
 * Resources come from a CalendarResources bound to this service, and the tile comes from a
 * CalendarLayout; each is returned in an already completed future. Add and remove events report to
 * Analytics under one shared tag.
 */
package com.zalrodor.howistheweather.services.tiles;

import a4.CalendarLayout;
import a4.CalendarResources;
import a4.CalendarUpdateCallback;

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

public final class TileCalendar extends TileService {
   public static String refreshInterval = "60";

   /**
    * A new CalendarResources is made for every request, with this service as its context, and
    * writes into the empty builder before it is built.
    */
   @Override
   public final ListenableFuture<ResourceBuilders.Resources> onTileResourcesRequest(RequestBuilders.ResourcesRequest request) {
      ResourceBuilders.Resources.Builder builder = new ResourceBuilders.Resources.Builder();
      (new CalendarResources(this)).i(builder);
      ResourceBuilders.Resources resources = builder.build();
      ResolvableFuture<ResourceBuilders.Resources> result = ResolvableFuture.create();
      result.set(resources);
      return result;
   }

   @Override
   public final void onTileAddEvent(EventBuilders.TileAddEvent event) {
      Analytics.tileAdded("tiles_calendar");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void onTileRemoveEvent(EventBuilders.TileRemoveEvent event) {
      Analytics.tileRemoved("tiles_calendar");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final ListenableFuture<TileBuilders.Tile> onTileRequest(RequestBuilders.TileRequest request) {
      String[] entries = Settings.CalendarData.entries;
      // stored data counts as outdated after 29 minutes
      boolean outdated;
      // With the 1740000 ms limit, an update stamped 20 minutes ago (1200000 ms) is left alone,
      // while one 29 minutes and 1 second old (1741000 ms) starts a refresh.
      if(Calendar.getInstance().getTimeInMillis() - LastUpdate.calendar > 1740000L) {
         outdated = true;
      } else {
         outdated = false;
      }

      // No connection check is made first, so the update is attempted whatever the network state.
      if(outdated) {
         Context baseContext = getBaseContext();
         CalendarUpdateCallback callback = CalendarUpdateCallback.INSTANCE;
         (new UpdateWorker(baseContext, callback)).updateCalendar();
      }

      StateBuilders.State tileState = request.getCurrentState();
      if(tileState != null) {
         String clickableId = tileState.getLastClickableId();
         if(clickableId != null) {
            int hashCode = clickableId.hashCode();
            // the matched click ids need no further handling
            if(hashCode != -2030279891) {
               if(hashCode == -1896069320) {
                  clickableId.equals("click_tile_calendar");
               }
            } else {
               clickableId.equals("click_tile_subs");
            }
         }
      }

      // The layout is built after the refresh call returns; LastUpdate.calendar is also the stamp
      // the lunar tile checks.
      CalendarLayout layout = new CalendarLayout(this);
      TileBuilders.Tile.Builder builder = new TileBuilders.Tile.Builder();
      layout.i(builder);
      ResolvableFuture<TileBuilders.Tile> tile = ResolvableFuture.create();
      tile.set(builder.build());
      return tile;
   }
}
