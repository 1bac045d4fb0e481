package com.zalrodor.howistheweather.services.tiles;

import a4.GraphDailyLayout;
import a4.GraphDailyResources;
import a4.GraphDailyUpdateCallback;

import android.content.Context;

import androidx.lifecycle.u_2;

import c2.h0_2;
import c2.u0_2;
import c2.x;

import c4.Settings;
import c4.UpdateWorker;

import d.t_2;

import d2.x1;
import d2.z1_2;

import java.util.Calendar;

import kotlin.Unit;

import q7.b_2;

import u3.Analytics;
import u3.NetworkChecker;

import y3.LastUpdate;

/**
 * Daily graph tile. It reads the same daily data and LastUpdate.daily timestamp as TileDaily, and
 * asks for the same updateDaily refresh.
 */
public final class TileGraphDaily extends u0_2 {
   public static String refreshInterval = "40";

   @Override
   public final b_2 a(t_2 request) {
      x.a_2 builder = new x.a_2();
      (new GraphDailyResources(this)).i(builder);
      x1 resources = builder.a.i();
      x result = new x(resources);
      return new b_2(result);
   }

   /**
    * Uses the same tag as c, so add and remove events pair up.
    */
   @Override
   public final void b(t_2 event) {
      Analytics.tileAdded("tiles_daily_grph");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void c(u_2 event) {
      Analytics.tileRemoved("tiles_daily_grph");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final b_2 d(u_2 request) {
      // Offline, no refresh is requested and the tile renders from stored data.
      if(this.getNetworkChecker().isConnected()) {
         boolean dataMissing;
         // Settings.Daily.entries needs at least one element, or this index throws.
         if(Settings.Daily.entries[0].length() == 0) {
            dataMissing = true;
         } else {
            dataMissing = false;
         }

         // stored data counts as outdated after 29 minutes
         boolean outdated;
         // 1 740 000 ms = 29 × 60 000. The test is strictly greater, so exactly 29 minutes old is
         // kept.
         if(Calendar.getInstance().getTimeInMillis() - LastUpdate.daily > 1740000L) {
            outdated = true;
         } else {
            outdated = false;
         }

         // Only the callback differs from TileDaily. The update call is the same.
         if(dataMissing || outdated) {
            Context baseContext = getBaseContext();
            GraphDailyUpdateCallback callback = GraphDailyUpdateCallback.INSTANCE;
            (new UpdateWorker(baseContext, callback)).updateDaily();
         }
      }

      t_2 tileState = request.n();
      if(tileState != null) {
         String clickableId = tileState.c();
         if(clickableId != null) {
            int hashCode = clickableId.hashCode();
            // the matched click ids need no further handling
            if(hashCode != -2030279891) {
               if(hashCode == -1102460498) {
                  clickableId.equals("click_tile_graph_daily");
               }
            } else {
               clickableId.equals("click_tile_subs");
            }
         }
      }

      GraphDailyLayout layout = new GraphDailyLayout(this);
      h0_2.a_2 builder = new h0_2.a_2();
      layout.i(builder);
      z1_2 content = builder.a.i();
      h0_2 tile = new h0_2(content);
      return new b_2(tile);
   }

   /**
    * Builds a new checker from the base context on every call.
    */
   public final NetworkChecker getNetworkChecker() {
      Context baseContext = getBaseContext();
      return new NetworkChecker(baseContext);
   }
}
