/*
 * Serves a graph tile built by GraphHourlyLayout from Settings.Hourly.entries and the
 * LastUpdate.hourly stamp. When the watch is connected, and the first entry is empty or the stamp
 * is more than 29 minutes old, it calls UpdateWorker.updateHourly with the
 * GraphHourlyUpdateCallback singleton. When offline it skips the refresh and still builds the tile
 * from stored data. Resources come from GraphHourlyResources, and add and remove events report to
 * Analytics under one shared tag.
 */
package com.zalrodor.howistheweather.services.tiles;

import a4.GraphHourlyLayout;
import a4.GraphHourlyResources;
import a4.GraphHourlyUpdateCallback;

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

public final class TileGraphHourly extends TileService {
   public static String refreshInterval = "30";

   /**
    * Builds the resource bundle through a helper bound to this service and returns it in a future
    * that is already set.
    */
   @Override
   public final ListenableFuture<ResourceBuilders.Resources> onTileResourcesRequest(RequestBuilders.ResourcesRequest request) {
      ResourceBuilders.Resources.Builder builder = new ResourceBuilders.Resources.Builder();
      (new GraphHourlyResources(this)).i(builder);
      ResourceBuilders.Resources resources = builder.build();
      ResolvableFuture<ResourceBuilders.Resources> result = ResolvableFuture.create();
      result.set(resources);
      return result;
   }

   @Override
   public final void onTileAddEvent(EventBuilders.TileAddEvent event) {
      Analytics.tileAdded("tiles_hourly_grph");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void onTileRemoveEvent(EventBuilders.TileRemoveEvent event) {
      Analytics.tileRemoved("tiles_hourly_grph");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final ListenableFuture<TileBuilders.Tile> onTileRequest(RequestBuilders.TileRequest request) {
      // The whole refresh test is inside this branch, so with no connection the stored data is
      // used as is, even when empty.
      if(this.getNetworkChecker().isConnected()) {
         boolean dataMissing;
         // An empty first entry is treated as no hourly data at all; the array must contain at
         // least one non-null element or the lookup throws.
         if(Settings.Hourly.entries[0].length() == 0) {
            dataMissing = true;
         } else {
            dataMissing = false;
         }

         // stored data counts as outdated after 29 minutes
         boolean outdated;
         // 1740000 ms is 29 minutes. A stamp 60 minutes old (3600000 ms) is outdated and starts
         // updateHourly, while one 28 minutes old (1680000 ms) is kept.
         if(Calendar.getInstance().getTimeInMillis() - LastUpdate.hourly > 1740000L) {
            outdated = true;
         } else {
            outdated = false;
         }

         // TileHourly reads the same entries and stamp but passes its own callback to the same
         // updateHourly call.
         if(dataMissing || outdated) {
            Context baseContext = getBaseContext();
            GraphHourlyUpdateCallback callback = GraphHourlyUpdateCallback.INSTANCE;
            (new UpdateWorker(baseContext, callback)).updateHourly();
         }
      }

      StateBuilders.State tileState = request.getCurrentState();
      if(tileState != null) {
         String clickableId = tileState.getLastClickableId();
         if(clickableId != null) {
            int hashCode = clickableId.hashCode();
            // the matched click ids need no further handling
            if(hashCode != -2030279891) {
               if(hashCode == 311271804) {
                  clickableId.equals("click_tile_graph_hourly");
               }
            } else {
               clickableId.equals("click_tile_subs");
            }
         }
      }

      // The graph layout writes into a fresh builder after any refresh call has returned, and the
      // tile goes back in a completed future.
      GraphHourlyLayout layout = new GraphHourlyLayout(this);
      TileBuilders.Tile.Builder builder = new TileBuilders.Tile.Builder();
      layout.i(builder);
      ResolvableFuture<TileBuilders.Tile> tile = ResolvableFuture.create();
      tile.set(builder.build());
      return tile;
   }

   /**
    * Each call makes a new NetworkChecker from the base context.
    */
   public final NetworkChecker getNetworkChecker() {
      Context baseContext = getBaseContext();
      return new NetworkChecker(baseContext);
   }
}
