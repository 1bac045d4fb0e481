package com.zalrodor.howistheweather.services.tiles;

import a4.HourlyLayout;
import a4.HourlyResources;
import a4.HourlyUpdateCallback;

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
 * Hourly forecast tile. It refreshes only while connected. Offline, it still renders from stored
 * data.
 */
public final class TileHourly extends u0_2 {
   public static String refreshInterval = "10";

   @Override
   public final b_2 a(t_2 request) {
      x.a_2 builder = new x.a_2();
      (new HourlyResources(this)).i(builder);
      x1 resources = builder.a.i();
      x result = new x(resources);
      return new b_2(result);
   }

   /**
    * Uses the same tag as c, so add and remove events pair up.
    */
   @Override
   public final void b(t_2 event) {
      Analytics.tileAdded("tiles_hourly");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void c(u_2 event) {
      Analytics.tileRemoved("tiles_hourly");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final b_2 d(u_2 request) {
      // Without a connection, the staleness checks are skipped and no refresh is requested.
      if(this.getNetworkChecker().isConnected()) {
         boolean dataMissing;
         // Settings.Hourly.entries must hold at least one element, or this index throws. An empty
         // first entry counts as missing data.
         if(Settings.Hourly.entries[0].length() == 0) {
            dataMissing = true;
         } else {
            dataMissing = false;
         }

         // stored data counts as outdated after 29 minutes
         boolean outdated;
         // 1 740 000 ms = 29 × 60 000. The test is strictly greater, so exactly 29 minutes old is
         // not outdated.
         if(Calendar.getInstance().getTimeInMillis() - LastUpdate.hourly > 1740000L) {
            outdated = true;
         } else {
            outdated = false;
         }

         if(dataMissing || outdated) {
            Context baseContext = getBaseContext();
            HourlyUpdateCallback callback = HourlyUpdateCallback.INSTANCE;
            (new UpdateWorker(baseContext, callback)).updateHourly();
         }
      }

      t_2 tileState = request.n();
      if(tileState != null) {
         String clickableId = tileState.c();
         if(clickableId != null) {
            int hashCode = clickableId.hashCode();
            // the matched click ids need no further handling
            if(hashCode != -2030279891) {
               if(hashCode == -1503716117) {
                  clickableId.equals("click_tile_hourly");
               }
            } else {
               clickableId.equals("click_tile_subs");
            }
         }
      }

      HourlyLayout layout = new HourlyLayout(this);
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
