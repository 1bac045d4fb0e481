/*
 * Turns a weather condition code into a display sentence picked at random from text tables. The
 * code is matched against integer-array resources, one per condition group, read through the
 * application context. The first group that contains the code decides which DailyData.EMPTY_TABLE
 * rows, or which AppConfig day or night texts, supply the candidates. isDay then picks between
 * that group's day and night set.
 */
package app.defaults2;

import android.content.Context;
import android.content.res.Resources;

import app.defaults.DailyData;


import app.config.AppConfig;

public final class WeatherConditionText {
   /**
    * Holds the application context taken from the given context; every resource lookup goes
    * through it.
    */
   public final Context appContext;

   public WeatherConditionText(Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      Context appcontext = context.getApplicationContext();
      this.appContext = appcontext;
   }

   /**
    * Loads an int array resource by id on every call, with no caching. Each group that
    * getConditionText checks therefore costs one resource read.
    */
   public final int[] getIntArray(int id) {
      Context context = this.appContext;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "appContext");
      Resources res = context.getResources();
      int[] values = res.getIntArray(id);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "getIntArray(...)");
      return values;
   }

   /**
    * Returns an empty string for an empty array, otherwise an element at a uniform random index.
    * Math.random() lies in [0,1), so for 3 texts a draw of 0.7 gives 2.1, which truncates to index
    * 2, and index 3 is never reached.
    */
   public static String randomElement(String[] texts) {
      return texts.length != 0 ? texts[(int) (Math.random() * texts.length)] : "";
   }

   // Looks the code up in each condition group in turn and picks a random day or night text.
   public final String getConditionText(int code, boolean isDay) {
      // Groups are tried in a fixed order and the first match wins, so a code listed in two group
      // arrays always gets the earlier group's text.
      int[] codes = this.getIntArray(2130903151);
      String text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            // isDay only chooses between the two tables of the matched group; it plays no part in
            // finding the group.
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[9]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[10]);
            }
            break;
         }
      }
      // An empty result means either no match in this group or a match whose text table was empty.
      // In both cases the search moves on to the next group.
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903157);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[1]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[2]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903152);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[11]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[12]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903154);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[17]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[18]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903156);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[20]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[21]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903158);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[30]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[31]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903160);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[37]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[38]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      // This group has a single text table and ignores isDay.
      codes = this.getIntArray(2130903159);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            text = randomElement(DailyData.EMPTY_TABLE[36]);
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903153);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[26]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[27]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      // This group's texts come from AppConfig rather than from the DailyData table.
      codes = this.getIntArray(2130903161);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            String[] iconNames = DailyData.ICON_NAMES;
            if (isDay) {
               text = randomElement(AppConfig.getDayText());
            } else {
               text = randomElement(AppConfig.getNightText());
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903150);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[39]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[40]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }

      codes = this.getIntArray(2130903155);
      text = "";
      for (int index = 0; index < codes.length; ++index) {
         if (code == codes[index]) {
            if (isDay) {
               text = randomElement(DailyData.EMPTY_TABLE[28]);
            } else {
               text = randomElement(DailyData.EMPTY_TABLE[29]);
            }
            break;
         }
      }
      if (text.length() > 0) {
         return text;
      }
      // No group matched with a non-empty text, so callers get an empty string rather than null.
      return "";
   }
}
