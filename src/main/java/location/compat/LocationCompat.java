/*
 * Static helpers for the accuracy values of android.location.Location. The get, has and set
 * methods pass straight to the platform Location methods of the same name, which exist from API
 * level 26. The three clear methods reach a byte-sized flags field through a reflective Field
 * supplied by AppUtils and mask one bit out of it.
 */
package location.compat;

import app.util2.AppUtils;

import android.location.Location;

/**
 * Abstract and holding only static methods, so it is used without an instance.
 */
public abstract class LocationCompat {

    // Clears the bearing-accuracy bit in the location's flags field via reflection.
    public static void clearBearingAccuracyFlag(Location location) {
        try {
            // The flags byte is read, ANDed with the complement of the AppUtils mask, narrowed
            // back to a byte and written back, so all other bits survive. If the mask were 4,
            // flags 7 would become 3.
            AppUtils.getFlagsField().setByte(location, (byte) (AppUtils.getFlagsField().getByte(location) & ~AppUtils.cachedRatioM()));
        } catch (NoSuchFieldException e) {
            Error error = new NoSuchFieldError();
            error.initCause(e);
            throw error;
        } catch (IllegalAccessException e) {
            Error error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        }
    }

    // Clears the speed-accuracy bit in the location's flags field via reflection.
    public static void clearSpeedAccuracyFlag(Location location) {
        try {
            // Same read, mask and write sequence as clearBearingAccuracyFlag, with the mask from
            // cachedRatioN.
            AppUtils.getFlagsField().setByte(location, (byte) (AppUtils.getFlagsField().getByte(location) & ~AppUtils.cachedRatioN()));
        } catch (NoSuchFieldException e) {
            Error error = new NoSuchFieldError();
            error.initCause(e);
            throw error;
        } catch (IllegalAccessException e) {
            Error error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        }
    }

    // Clears the vertical-accuracy bit in the location's flags field via reflection.
    public static void clearVerticalAccuracyFlag(Location location) {
        try {
            // Same sequence again, with the mask from cachedRatioO.
            AppUtils.getFlagsField().setByte(location, (byte) (AppUtils.getFlagsField().getByte(location) & ~AppUtils.cachedRatioO()));
        } catch (NoSuchFieldException e) {
            Error error = new NoSuchFieldError();
            error.initCause(e);
            throw error;
        } catch (IllegalAccessException e) {
            Error error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        }
    }

    public static float getBearingAccuracyDegrees(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static float getSpeedAccuracyMetersPerSecond(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static float getVerticalAccuracyMeters(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    public static void setBearingAccuracyDegrees(Location location, float bearingAccuracyDegrees) {
        location.setBearingAccuracyDegrees(bearingAccuracyDegrees);
    }

    public static void setSpeedAccuracyMetersPerSecond(Location location, float speedAccuracyMetersPerSecond) {
        location.setSpeedAccuracyMetersPerSecond(speedAccuracyMetersPerSecond);
    }

    public static void setVerticalAccuracyMeters(Location location, float verticalAccuracyMeters) {
        location.setVerticalAccuracyMeters(verticalAccuracyMeters);
    }
}
