/*
 * Holds static Kotlin Lazy holders for 24-element default arrays, each created on the first
 * getValue() call and reused afterwards, followed by alias fields that point at the very same
 * holders. Every source field resolves to a 24-element array. ArrayDefaultFactory kinds 10 to 28
 * give 24 elements, and kind 29 falls to that factory's default Integer[24]; ValueFactory kinds 0
 * and 1 also give Integer[24]. Because aliases share a holder, they share one mutable array, so
 * filling it through one name fills it for the other.
 */
package app.defaults2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ValueDefaults {
   /**
    * Only kind 10 gives Long elements, so hourlyTimeEpoch and times below yield a Long[24] of 0L.
    */
   public static final Lazy longDefaults10 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(10));
   public static final Lazy doubleDefaults12 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(12));
   public static final Lazy integerDefaults15 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(15));
   public static final Lazy stringDefaults16 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(16));
   public static final Lazy integerDefaults17 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(17));
   public static final Lazy doubleDefaults18 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(18));
   public static final Lazy stringDefaults19 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(19));
   public static final Lazy doubleDefaults20 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(20));
   public static final Lazy doubleDefaults22 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(22));
   public static final Lazy integerDefaults23 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(23));
   public static final Lazy integerDefaults21 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(21));
   public static final Lazy doubleDefaults24 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(24));
   public static final Lazy doubleDefaults25 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(25));
   public static final Lazy doubleDefaults26 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(26));
   public static final Lazy doubleDefaults27 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(27));
   public static final Lazy integerDefaults28 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(28));
   /**
    * ArrayDefaultFactory has no case for kind 29, so it takes the default branch and yields an
    * Integer[24] of zeros.
    */
   public static final Lazy integerDefaults29 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(29));
   /**
    * These two holders come from ValueFactory, whose kinds 0 and 1 build Integer[24] of zeros, the
    * same shape the ArrayDefaultFactory default would give.
    */
   public static final Lazy integerDefaults0 = LazyKt.lazy(new app.defaults2.ValueFactory(0));
   public static final Lazy integerDefaults1 = LazyKt.lazy(new app.defaults2.ValueFactory(1));
   /**
    * These holders are declared after the others but are read by the visibility, gust and UV
    * aliases at the bottom; kinds 11, 13 and 14 give Double[24] of 0.0.
    */
   public static final Lazy doubleDefaults11 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(11));
   public static final Lazy doubleDefaults13 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(13));
   public static final Lazy doubleDefaults14 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(14));

   public ValueDefaults() {
   }

   // The 24 hourly WeatherAPI.com forecast arrays under the names the parser (WeatherRepository)
   // and the display (WeatherWidgetUpdater) use; each name is the same Lazy as the field it is set
   // from.
   public static final Lazy hourlyTimeEpoch = longDefaults10;
   /**
    * The aliases must stay below their sources, because static initializers run top to bottom. A
    * source declared later would be a compile error by simple name, or would read as null if
    * qualified.
    */
   public static final Lazy times = longDefaults10;
   public static final Lazy hourlyTemp = doubleDefaults12;
   public static final Lazy temperatures = doubleDefaults12;
   public static final Lazy hourlyIsDay = integerDefaults15;
   public static final Lazy isDayFlags = integerDefaults15;
   public static final Lazy hourlyConditionText = stringDefaults16;
   public static final Lazy conditionTexts = stringDefaults16;
   public static final Lazy hourlyConditionCode = integerDefaults17;
   public static final Lazy conditionCodes = integerDefaults17;
   public static final Lazy hourlyWindKph = doubleDefaults18;
   public static final Lazy windSpeeds = doubleDefaults18;
   public static final Lazy hourlyWindDir = stringDefaults19;
   public static final Lazy windDirections = stringDefaults19;
   public static final Lazy hourlyPressure = doubleDefaults20;
   public static final Lazy pressures = doubleDefaults20;
   public static final Lazy hourlyPrecip = doubleDefaults22;
   public static final Lazy precipitation = doubleDefaults22;
   public static final Lazy hourlyHumidity = integerDefaults23;
   public static final Lazy humidity = integerDefaults23;
   public static final Lazy hourlyCloud = integerDefaults21;
   public static final Lazy cloudCover = integerDefaults21;
   public static final Lazy hourlyFeelsLike = doubleDefaults24;
   public static final Lazy feelsLike = doubleDefaults24;
   /**
    * Wind chill, heat index, dew point, will-it-rain and will-it-snow have a single name each,
    * unlike the paired entries around them.
    */
   public static final Lazy hourlyWindChill = doubleDefaults25;
   public static final Lazy hourlyHeatIndex = doubleDefaults26;
   public static final Lazy hourlyDewPoint = doubleDefaults27;
   public static final Lazy hourlyWillItRain = integerDefaults28;
   public static final Lazy hourlyChanceOfRain = integerDefaults29;
   public static final Lazy chanceOfRain = integerDefaults29;
   public static final Lazy hourlyWillItSnow = integerDefaults0;
   public static final Lazy hourlyChanceOfSnow = integerDefaults1;
   public static final Lazy chanceOfSnow = integerDefaults1;
   public static final Lazy hourlyVisibility = doubleDefaults11;
   public static final Lazy visibility = doubleDefaults11;
   public static final Lazy hourlyGust = doubleDefaults13;
   public static final Lazy windGusts = doubleDefaults13;
   public static final Lazy hourlyUv = doubleDefaults14;
   public static final Lazy uvIndex = doubleDefaults14;
}
