/*
 * Supplies zero-valued boxed arrays as initializers that ForecastArrays and ObservationArrays wrap
 * in kotlin.Lazy. invoke() switches on the kind fixed at construction, allocates a Long, Double,
 * Integer or String array, and replaces every null slot with 0, 0.0 or an empty string. It returns
 * the array as Object for the caller to cast. Each holder field calls its factory once through its
 * Lazy and then shares that one array, even though invoke() itself allocates afresh on every call.
 */
package weather2;

import kotlin.jvm.functions.Function0;

/**
 * Builds a new pre-filled array on every call to invoke(), with shape chosen by kind. Kinds 0 to 10
 * give length 7 and kinds 11 to 29 give length 24. A new call never hands back an earlier array,
 * so whoever keeps the result owns it.
 */
public final class DefaultArrayFactory implements Function0 {
    /**
     * Picks the branch in invoke(). Being final, one factory always yields the same element type
     * and length. In ForecastArrays and ObservationArrays, each kind from 0 to 29 backs exactly
     * one field.
     */
    public final int kind;

    /**
     * There is no range check. A kind below 0 or above 29 is accepted here and later reaches the
     * default branch, so it yields a String[24] of empty strings, the same as kind 29.
     */
    public DefaultArrayFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The result is Object, so each caller casts it, and the cast must match the branch's element
     * type. For example, getHourlyWinds casts kind 1 to Double[]; making that branch a Long[]
     * would throw ClassCastException there.
     */
    @Override
    public final Object invoke() {

        Object array;
        int index;
        // Branches differ only in element type, length and fill value. Each ends in a return, so
        // nothing falls through, except that kind 29 shares the default body.
        switch (this.kind) {
            // Kind 0 backs ForecastArrays.hourlyTemperatures, which getHourlyPrecipitation casts
            // to Long[]. Keep this branch a Long array or that getter throws ClassCastException.
            case 0:
                array = new Long[7];
                index = 0;

                // The fill is required: a new Long[7] holds seven nulls, and a caller that unboxes
                // an element to a primitive would get a NullPointerException. The length is read
                // once into the loop variable.
                for(int length = ((Long[])array).length; index < length; ++index) {
                    ((Long[])array)[index] = 0L;
                }

                return array;
            // Kind 1 backs hourlyWinds, which getHourlyWinds returns as Double[], so the element
            // type here must stay Double.
            case 1:
                array = new Double[7];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            // Kind 2 backs ForecastArrays.dewArchive.
            case 2:
                array = new Double[7];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 3:
                array = new String[7];
                index = 0;

                // Empty strings, not nulls, so each slot can be used as text without a null check;
                // kind 3 backs feelsLikeArchive.
                for(int length = ((String[])array).length; index < length; ++index) {
                    ((String[])array)[index] = "";
                }

                return array;
            case 4:
                array = new Integer[7];
                index = 0;

                for(int length = ((Integer[])array).length; index < length; ++index) {
                    ((Integer[])array)[index] = 0;
                }

                return array;
            case 5:
                array = new Integer[7];
                index = 0;

                for(int length = ((Integer[])array).length; index < length; ++index) {
                    ((Integer[])array)[index] = 0;
                }

                return array;
            // Kind 6 backs hourlyHumidities, cast to Double[] by getHourlyHumidities.
            case 6:
                array = new Double[7];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 7:
                array = new Integer[7];
                index = 0;

                for(int length = ((Integer[])array).length; index < length; ++index) {
                    ((Integer[])array)[index] = 0;
                }

                return array;
            case 8:
                array = new Double[7];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 9:
                array = new Double[7];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 10:
                array = new Double[7];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            // Kind 11 backs ObservationArrays.observedTemperatures. Every kind that class uses
            // lies between 11 and 29.
            case 11:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 12:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            // Kind 13 backs observedPressures, which therefore starts as an Integer[24] whose 24
            // entries all read 0.
            case 13:
                array = new Integer[24];
                index = 0;

                for(int length = ((Integer[])array).length; index < length; ++index) {
                    ((Integer[])array)[index] = 0;
                }

                return array;
            case 14:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 15:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 16:
                array = new String[24];
                index = 0;

                for(int length = ((String[])array).length; index < length; ++index) {
                    ((String[])array)[index] = "";
                }

                return array;
            case 17:
                array = new Integer[24];
                index = 0;

                for(int length = ((Integer[])array).length; index < length; ++index) {
                    ((Integer[])array)[index] = 0;
                }

                return array;
            case 18:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 19:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 20:
                array = new Integer[24];
                index = 0;

                for(int length = ((Integer[])array).length; index < length; ++index) {
                    ((Integer[])array)[index] = 0;
                }

                return array;
            case 21:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 22:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 23:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            // Kind 24 backs observedTempSeries, which getObservedTempSeries casts to Double[].
            case 24:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            // This is the only 24-slot Long branch. It backs observedRainSeries, which
            // getObservedRainSeries casts to Long[].
            case 25:
                array = new Long[24];
                index = 0;

                for(int length = ((Long[])array).length; index < length; ++index) {
                    ((Long[])array)[index] = 0L;
                }

                return array;
            // Kind 26 backs observedPressureSeries, cast to Double[] by its getter.
            case 26:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 27:
                array = new Double[24];
                index = 0;

                for(int length = ((Double[])array).length; index < length; ++index) {
                    ((Double[])array)[index] = 0.0D;
                }

                return array;
            case 28:
                array = new String[24];
                index = 0;

                for(int length = ((String[])array).length; index < length; ++index) {
                    ((String[])array)[index] = "";
                }

                return array;
            // Kind 29 and every unmatched kind share this body. ObservationArrays uses 29 for
            // observedCloudSeries.
            case 29:
            default:
                array = new String[24];
                index = 0;

                for(int length = ((String[])array).length; index < length; ++index) {
                    ((String[])array)[index] = "";
                }

                return array;
        }
    }
}
