package com.zalrodor.howistheweather.services.tiles;

import a4.AirQualityLayout;
import a4.AirQualityResources;
import a4.AirQualityUpdateCallback;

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
 * Air quality tile. Each tile request may start a refresh of stale or missing data, and always
 * returns a newly built layout.
 */
public final class TileAirQuality extends u0_2 {
   public static String refreshInterval = "50";

   @Override
   public final b_2 a(t_2 request) {
      x.a_2 builder = new x.a_2();
      AirQualityResources.INSTANCE.i(builder);
      x1 resources = builder.a.i();
      x result = new x(resources);
      return new b_2(result);
   }

   /**
    * Uses the same tag as c, so add and remove events pair up.
    */
   @Override
   public final void b(t_2 event) {
      Analytics.tileAdded("tiles_airq");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final void c(u_2 event) {
      Analytics.tileRemoved("tiles_airq");
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public final b_2 d(u_2 request) {
      // An empty stored string counts as missing and forces a refresh, whatever its age.
      boolean dataMissing;
      if(Settings.AirQuality.data.length() == 0) {
         dataMissing = true;
      } else {
         dataMissing = false;
      }

      // stored data counts as outdated after 29 minutes
      boolean outdated;
      // 29 × 60 000 ms = 1 740 000 ms. The test is strictly greater, so data exactly 29 minutes
      // old still counts as current.
      if(Calendar.getInstance().getTimeInMillis() - LastUpdate.airQuality > 1740000L) {
         outdated = true;
      } else {
         outdated = false;
      }

      // No connectivity check is made before asking for a refresh.
      if(dataMissing || outdated) {
         Context baseContext = getBaseContext();
         AirQualityUpdateCallback callback = AirQualityUpdateCallback.INSTANCE;
         (new UpdateWorker(baseContext, callback)).updateAirQuality();
      }

      t_2 tileState = request.n();
      if(tileState != null) {
         String clickableId = tileState.c();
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

      // Built after the refresh call returns, from whatever stored data exists then.
      AirQualityLayout layout = new AirQualityLayout(this);
      h0_2.a_2 builder = new h0_2.a_2();
      layout.i(builder);
      z1_2 content = builder.a.i();
      h0_2 tile = new h0_2(content);
      return new b_2(tile);
   }
}
