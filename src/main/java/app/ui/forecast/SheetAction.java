package app.ui.forecast;

/**
 * Base of the subscribe-sheet actions (Dismiss, OpenBotsheetSubscribe); receivers tell them apart
 * with instanceof.
 */
public abstract class SheetAction {
}
