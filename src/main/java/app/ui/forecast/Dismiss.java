/*
 * Stateless SheetAction singleton that ToggleClickListener sends through its delegate's events
 * callback.
 */
package app.ui.forecast;

public final class Dismiss extends SheetAction {
    public static final Dismiss INSTANCE = new Dismiss();
}
