package com.zalrodor.howistheweather.services.tiles;

import a4.CalendarLayout;
import a4.CalendarResources;
import a4.CalendarUpdateCallback;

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

import y3.LastUpdate;

/**
 * Calendar tile. A refresh is triggered by age alone, not by missing data.
 */
public final class TileCalendar extends u0_2 {
   public static String refreshInterval = "60";

   @Override
   public final b_2 a(t_2 request) {
      // The resources are built per request from this service instance.
      x.a_2 builder = new x.a_2();
      (new CalendarResources(this)).i(builder);
      x1 resources = builder.a.i();
      x result = new x(resources);
      return new b_2(result);
   }

   /**
    * Uses the same tag as c, so add and remove events pair up.
    */
   @Override
   public final void b(t_2 event) {
      Analytics.tileAdded("tiles_calendar");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void c(u_2 event) {
      Analytics.tileRemoved("tiles_calendar");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final b_2 d(u_2 request) {
      String[] entries = Settings.CalendarData.entries;
      // stored data counts as outdated after 29 minutes
      boolean outdated;
      // 1 740 000 ms = 29 minutes. The test is strictly greater, so exactly 29 minutes old is not
      // outdated.
      if(Calendar.getInstance().getTimeInMillis() - LastUpdate.calendar > 1740000L) {
         outdated = true;
      } else {
         outdated = false;
      }

      // Empty calendar entries alone never trigger a refresh here. Only the LastUpdate.calendar
      // timestamp does.
      if(outdated) {
         Context baseContext = getBaseContext();
         CalendarUpdateCallback callback = CalendarUpdateCallback.INSTANCE;
         (new UpdateWorker(baseContext, callback)).updateCalendar();
      }

      t_2 tileState = request.n();
      if(tileState != null) {
         String clickableId = tileState.c();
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

      // Built after the refresh call returns, from whatever stored data exists then.
      CalendarLayout layout = new CalendarLayout(this);
      h0_2.a_2 builder = new h0_2.a_2();
      layout.i(builder);
      z1_2 content = builder.a.i();
      h0_2 tile = new h0_2(content);
      return new b_2(tile);
   }
}
