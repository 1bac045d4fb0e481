/*
 * Maps a fixed int selector to a newly built object: invoke, the only Function0 method here,
 * switches on kind and passes owner, usually with a per-case int, to one of five constructors.
 * Nothing is cached, so every call creates a fresh instance.
 */
package app.widget;

import kotlin.jvm.functions.Function0;

/**
 * Works as a zero-argument function whose inputs are the two final fields, set once by the
 * constructor and never changed afterwards.
 */
public final class SwitchSupplier implements Function0 {
    public final int kind;
    public final WidgetSettings owner;

    /**
     * Parameter order is owner first and kind second, the reverse of the field order, so callers
     * must not swap them.
     */
    public SwitchSupplier(WidgetSettings widgetSettings, int kind) {
        this.kind = kind;
        this.owner = widgetSettings;
    }

    @Override
    public final Object invoke() {
        // Case numbers and the int passed on do not line up one to one. Kind 7 gives
        // WeatherItem(owner, 25), kind 11 gives WidgetStylePrefs(owner, 11) and kind 12 gives
        // WidgetStylePrefs(owner, 3). Kind 2 is the only case that passes owner alone.
        switch (this.kind) {
            case 0:
                return new WidgetStylePrefs(this.owner, 1);
            case 1:
                return new WidgetStyleSettings(this.owner, 20);
            case 2:
                return new WidgetStyleAltPrefs(this.owner);
            case 3:
                return new WidgetStyleSettings(this.owner, 21);
            case 4:
                return new WidgetStylePrefs(this.owner, 22);
            case 5:
                return new WidgetStyleSettings(this.owner, 23);
            case 6:
                return new WidgetStyleSettings(this.owner, 24);
            case 7:
                return new WeatherItem(this.owner, 25);
            case 8:
                return new WidgetStylePrefs2(this.owner, 26);
            case 9:
                return new WidgetStyleSettings(this.owner, 27);
            case 10:
                return new WeatherItem(this.owner, 30);
            case 11:
                return new WidgetStylePrefs(this.owner, 11);
            case 12:
                return new WidgetStylePrefs(this.owner, 3);
            case 13:
                return new WidgetStylePrefs(this.owner, 4);
            case 14:
                return new WidgetStylePrefs(this.owner, 5);
            case 15:
                return new WeatherItem(this.owner, 6);
            case 16:
                return new WeatherItem(this.owner, 7);
            case 17:
                return new WidgetStylePrefs(this.owner, 8);
            case 18:
                return new WidgetStyleSettings(this.owner, 9);
            case 19:
                return new WidgetStyleSettings(this.owner, 10);
            case 20:
                return new WeatherItem(this.owner, 12);
            case 21:
                return new WeatherItem(this.owner, 13);
            case 22:
                return new WidgetStyleSettings(this.owner, 14);
            case 23:
                return new WidgetStyleSettings(this.owner, 15);
            case 24:
                return new WidgetStyleSettings(this.owner, 16);
            case 25:
                return new WidgetStylePrefs2(this.owner, 17);
            case 26:
                return new WidgetStylePrefs2(this.owner, 18);
        }
        // Reached for any kind outside 0 to 26, including negatives, because every listed case
        // returns. Both kind 27 and kind -1 yield WidgetStylePrefs2(owner, 19).
        return new WidgetStylePrefs2(this.owner, 19);
    }
}
