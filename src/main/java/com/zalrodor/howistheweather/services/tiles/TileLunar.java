package com.zalrodor.howistheweather.services.tiles;

import a4.LunarLayout;
import a4.LunarResources;
import a4.LunarUpdateCallback;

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
 * Lunar tile. It runs off the calendar data and the LastUpdate.calendar timestamp shared with
 * TileCalendar.
 */
public final class TileLunar extends u0_2 {
   public static String refreshInterval = "70";

   @Override
   public final b_2 a(t_2 request) {
      x.a_2 builder = new x.a_2();
      (new LunarResources(this)).i(builder);
      x1 resources = builder.a.i();
      x result = new x(resources);
      return new b_2(result);
   }

   /**
    * Uses the same tag as c, so add and remove events pair up.
    */
   @Override
   public final void b(t_2 event) {
      Analytics.tileAdded("tiles_lunar");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void c(u_2 event) {
      Analytics.tileRemoved("tiles_lunar");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final b_2 d(u_2 request) {
      // Offline, no refresh is requested and the tile renders from stored data.
      if(this.getNetworkChecker().isConnected()) {
         String[] entries = Settings.CalendarData.entries;
         // stored data counts as outdated after 29 minutes
         boolean outdated;
         // 1 740 000 ms = 29 × 60 000. The test is strictly greater, so exactly 29 minutes old is
         // kept.
         if(Calendar.getInstance().getTimeInMillis() - LastUpdate.calendar > 1740000L) {
            outdated = true;
         } else {
            outdated = false;
         }

         // Only age triggers a refresh. Empty calendar entries alone do not.
         if(outdated) {
            Context baseContext = getBaseContext();
            LunarUpdateCallback callback = LunarUpdateCallback.INSTANCE;
            (new UpdateWorker(baseContext, callback)).updateCalendar();
         }
      }

      t_2 tileState = request.n();
      if(tileState != null) {
         String clickableId = tileState.c();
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

      LunarLayout layout = new LunarLayout(this);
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
