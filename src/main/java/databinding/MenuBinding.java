package databinding;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardFrameBinding;

/** The main screen's menu card: its list, the container that {@link CardFrameBinding} binds. */
public final class MenuBinding {
    public final RecyclerView list;

    public MenuBinding(CardFrameBinding frame) {
        this.list = (RecyclerView) frame.container;
    }
}
