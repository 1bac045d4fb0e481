/*
 * Serves a tile drawn from Settings.Current.data and starts a refresh through
 * UpdateWorker.updateCurrent when that string is empty or LastUpdate.current is more than 29
 * minutes old. The refresh gets the CurrentUpdateCallback singleton and runs without any
 * connection check. The tile is then built by a CurrentLayout bound to this service. Resources
 * come from a CurrentResources, and add and remove events report to Analytics under one shared
 * tag.
 */
package com.zalrodor.howistheweather.services.tiles;

import a4.CurrentLayout;
import a4.CurrentResources;
import a4.CurrentUpdateCallback;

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

public final class TileCurrent extends TileService {
   public static String refreshInterval = "0";

   /**
    * Builds the resource bundle per request and wraps it in a future that is already set when
    * returned.
    */
   @Override
   public final ListenableFuture<ResourceBuilders.Resources> onTileResourcesRequest(RequestBuilders.ResourcesRequest request) {
      ResourceBuilders.Resources.Builder builder = new ResourceBuilders.Resources.Builder();
      (new CurrentResources(this)).i(builder);
      ResourceBuilders.Resources resources = builder.build();
      ResolvableFuture<ResourceBuilders.Resources> result = ResolvableFuture.create();
      result.set(resources);
      return result;
   }

   @Override
   public final void onTileAddEvent(EventBuilders.TileAddEvent event) {
      Analytics.tileAdded("tiles_current");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void onTileRemoveEvent(EventBuilders.TileRemoveEvent event) {
      Analytics.tileRemoved("tiles_current");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final ListenableFuture<TileBuilders.Tile> onTileRequest(RequestBuilders.TileRequest request) {
      boolean dataMissing;
      // Zero length means nothing has been stored, which forces a refresh regardless of the
      // timestamp.
      if(Settings.Current.data.length() == 0) {
         dataMissing = true;
      } else {
         dataMissing = false;
      }

      // stored data counts as outdated after 29 minutes
      boolean outdated;
      // 1740000 ms is 29 minutes. A stamp 10 minutes old (600000 ms) keeps the data, while one 45
      // minutes old (2700000 ms) marks it outdated; a stamp later than the current clock yields a
      // negative difference and keeps the data.
      if(Calendar.getInstance().getTimeInMillis() - LastUpdate.current > 1740000L) {
         outdated = true;
      } else {
         outdated = false;
      }

      // Missing or outdated data alone is enough; the refresh call is made before the layout below
      // is created.
      if(dataMissing || outdated) {
         Context baseContext = getBaseContext();
         CurrentUpdateCallback callback = CurrentUpdateCallback.INSTANCE;
         (new UpdateWorker(baseContext, callback)).updateCurrent();
      }

      StateBuilders.State tileState = request.getCurrentState();
      if(tileState != null) {
         String clickableId = tileState.getLastClickableId();
         if(clickableId != null) {
            int hashCode = clickableId.hashCode();
            // the matched click ids need no further handling
            if(hashCode != -2030279891) {
               if(hashCode == 655886911) {
                  clickableId.equals("click_tile_current");
               }
            } else {
               clickableId.equals("click_tile_subs");
            }
         }
      }

      // The tile is built into an empty builder by the layout and returned in an already completed
      // future.
      CurrentLayout layout = new CurrentLayout(this);
      TileBuilders.Tile.Builder builder = new TileBuilders.Tile.Builder();
      layout.i(builder);
      ResolvableFuture<TileBuilders.Tile> tile = ResolvableFuture.create();
      tile.set(builder.build());
      return tile;
   }
}
