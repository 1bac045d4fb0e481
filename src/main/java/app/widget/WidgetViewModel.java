package app.widget;

import W5.i_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.T_2;

import app.defaults.ViewBinder;
import weather2.ListFactory;

public final class WidgetViewModel extends T_2 {
    public final i_2 mutableState;
    public final i_2 liveState;

    public WidgetViewModel() {
        this.mutableState = new i_2(new ListFactory(2));
        this.liveState = new i_2(new ViewBinder(3, this));
    }

    /**
     * The held value is cast to A_2, so the holder must produce one.
     */
    public final A_2 getLiveState() {
        return (A_2) this.liveState.getValue();
    }

    /**
     * Casts the held value to B_2, so ListFactory(2) must yield that type.
     */
    public final void postGradient(WidgetTheme widgetTheme) {
        ((B_2) this.mutableState.getValue()).j(widgetTheme);
    }
}
