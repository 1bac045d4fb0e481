/*
 * Static helpers that create a WindowInsets.Builder, either empty or seeded from existing insets,
 * and set one inset kind per call on a builder that the caller passes in and later builds. One
 * separate helper turns on TLS session tickets for a platform SSLSocket through SSLSockets.
 */
package app.insets;

import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class WindowInsetsHelper {

    public static void applyStableInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setStableInsets(inset);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setSystemWindowInsets(inset);
    }

    public static WindowInsets.Builder newBuilder(){
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts with every value of the given insets, so later apply calls replace only
     * the kinds they set.
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setSystemGestureInsets(inset);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setMandatorySystemGestureInsets(inset);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setTappableElementInsets(inset);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
