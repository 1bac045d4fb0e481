/*
 * Exposes shared default arrays through static Kotlin Lazy holders, each wrapping one factory
 * instance whose kind fixes what the array will be. The array is created on the first getValue()
 * call, and later calls return that same instance. The second group of fields gives extra names to
 * the same holders. Two names that share a Lazy therefore share one mutable array, and a write
 * through either name is seen through both.
 */
package app.defaults2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each field pairs a Lazy with one fixed factory kind. The ArrayDefaultFactory kinds used
 * here are all between 0 and 9, so each of those arrays has 7 elements.
 */
public abstract class ArrayDefaults {
   /**
    * The five fields built from app.weather3.DefaultArrayFactory (kinds 25 to 29) get their arrays
    * from that class, not from ArrayDefaultFactory in this package.
    */
   public static final Lazy defaultDoubles25 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(25));
   /**
    * ArrayDefaultFactory kind 6 produces a Double[7] of 0.0, so this holder yields Double
    * elements, and so do dailyMaxTemp and highTemps below.
    */
   public static final Lazy defaultIntegers6 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(6));
   public static final Lazy defaultDoubles7 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(7));
   public static final Lazy defaultDoubles8 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(8));
   public static final Lazy defaultDoubles9 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(9));
   public static final Lazy defaultDoubles26 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(26));
   public static final Lazy defaultDoubles27 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(27));
   public static final Lazy defaultDoubles28 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(28));
   public static final Lazy defaultDoubles29 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(29));
   public static final Lazy defaultIntegers0 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(0));
   public static final Lazy defaultIntegers1 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(1));
   public static final Lazy defaultIntegers2 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(2));
   /**
    * Traced through ArrayDefaultFactory, kind 3 gives a Double[7] and kind 4 gives a String[7] of
    * empty strings, while kinds 0, 1, 2 and 5 give Integer[7] of zeros.
    */
   public static final Lazy defaultIntegers3 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(3));
   public static final Lazy defaultIntegers4 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(4));
   public static final Lazy defaultIntegers5 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(5));

   public ArrayDefaults() {
   }

   // The seven daily WeatherAPI.com forecast arrays under the names the parser
   // (WeatherRepository) and the display (WeatherWidgetUpdater) use; each name is the same Lazy as
   // the field it is set from.
   public static final Lazy dailyDateEpoch = defaultDoubles25;
   /**
    * The aliases must stay below the fields they copy, because static initializers run in textual
    * order. An alias moved above its source would fail to compile by simple name, or would capture
    * null if written as ArrayDefaults.x.
    */
   public static final Lazy dates = defaultDoubles25;
   public static final Lazy dailyMaxTemp = defaultIntegers6;
   public static final Lazy highTemps = defaultIntegers6;
   public static final Lazy dailyMinTemp = defaultDoubles7;
   public static final Lazy lowTemps = defaultDoubles7;
   public static final Lazy dailyAvgTemp = defaultDoubles8;
   public static final Lazy dailyMaxWind = defaultDoubles9;
   public static final Lazy windSpeeds = defaultDoubles9;
   public static final Lazy dailyTotalPrecip = defaultDoubles26;
   public static final Lazy precipitation = defaultDoubles26;
   public static final Lazy dailyAvgVisibility = defaultDoubles27;
   public static final Lazy visibility = defaultDoubles27;
   public static final Lazy dailyAvgHumidity = defaultDoubles28;
   public static final Lazy humidity = defaultDoubles28;
   public static final Lazy dailyWillItRain = defaultDoubles29;
   public static final Lazy dailyChanceOfRain = defaultIntegers0;
   public static final Lazy chanceOfRain = defaultIntegers0;
   public static final Lazy dailyWillItSnow = defaultIntegers1;
   public static final Lazy dailyChanceOfSnow = defaultIntegers2;
   public static final Lazy chanceOfSnow = defaultIntegers2;
   public static final Lazy dailyUv = defaultIntegers3;
   public static final Lazy uvIndex = defaultIntegers3;
   public static final Lazy dailyConditionText = defaultIntegers4;
   public static final Lazy conditionTexts = defaultIntegers4;
   public static final Lazy dailyConditionCode = defaultIntegers5;
   public static final Lazy conditionCodes = defaultIntegers5;
}
