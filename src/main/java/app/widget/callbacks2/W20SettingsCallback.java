package app.widget.callbacks2;

import app.defaults.ItemLists;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import app.util.SharedHelper;

import W5.s_2;

import androidx.fragment.app.F_2;

/**
 * Type 0 reacts to UiEvent. Other types rebuild the item list from a Boolean flag.
 */
public final class W20SettingsCallback implements i6.l_2 {

    public final PageStateCollector state;
    public final int type;

    public W20SettingsCallback(PageStateCollector state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {

        Object result;

        switch (this.type) {
            case 0:
                UiEvent event = (UiEvent)obj;
                j6.g.e("it", event);
                if (event instanceof LoadingState) {
                    F_2.x(state.context);
                }

                result = s_2.a;
                return result;
            default:
                boolean booleanValue = (Boolean)obj;
                W5.i_2 lazyInstance = PageStateCollector.lazyInstance;

                // The recent list is cleared first so the rebuild starts empty. Index i is passed
                // as is, so added positions match positions in items6.
                SharedHelper.getRecentList().clear();

                int listSize = ItemLists.items6.size();

                for (int i = 0; i < listSize; i++) {
                    String str = (String) ItemLists.items6.get(i);

                    // placeholder values are skipped
                    switch (str) {
                        // Both comma and dot decimal forms of zero are listed, so a zero reading
                        // is skipped whichever separator produced it.
                        case "0":
                        case "0,00":
                        case "0.00":
                        case "--":
                            continue;
                        default:
                            this.state.addItem(i, false, booleanValue);
                            break;
                    }
                }

                // After the loop, index 0 is added once more with true, even if the loop already
                // added or skipped it.
                this.state.addItem(0, true, booleanValue);
                return s_2.a;
        }
    }
}
