package binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.binding.MultiRowBinding;
import app.binding.SliderPanelBinding;

/**
 * Typed access to the configure screens of widget styles 6 and 7 (bound by
 * widget.style6.factories.ActivityDependencyFactory and widget.style7.setup.WidgetDependencyProvider):
 * the slider panel, the apply / subscribe button row and the widget preview inside a
 * NestedScrollView. Style 6 has the ContentBinding preview, style 7 the MultiColumnBinding one;
 * the fields of the other kind stay null. Each part is reachable under every name its callers use.
 */
public final class ActivityBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final SliderPanelBinding sliderPanel;

    @NonNull
    public final SliderPanelBinding settingsPanel;

    @NonNull
    public final MultiRowBinding actionRow;

    @NonNull
    public final MultiRowBinding buttonsLayout;

    @NonNull
    public final MultiRowBinding buttonRow;

    // Style 6 only.
    @Nullable
    public final ContentBinding content;

    @Nullable
    public final Preview previewLayout;

    // Style 7 only.
    @Nullable
    public final MultiColumnBinding preview;

    public ActivityBinding(@NonNull NestedScrollView root, @NonNull SliderPanelBinding sliderPanel,
            @NonNull MultiRowBinding actionRow, @NonNull ContentBinding content) {
        this.root = root;
        this.sliderPanel = sliderPanel;
        this.settingsPanel = sliderPanel;
        this.actionRow = actionRow;
        this.buttonsLayout = actionRow;
        this.buttonRow = actionRow;
        this.content = content;
        this.previewLayout = new Preview(content);
        this.preview = null;
    }

    public ActivityBinding(@NonNull NestedScrollView root, @NonNull SliderPanelBinding sliderPanel,
            @NonNull MultiRowBinding actionRow, @NonNull MultiColumnBinding preview) {
        this.root = root;
        this.sliderPanel = sliderPanel;
        this.settingsPanel = sliderPanel;
        this.actionRow = actionRow;
        this.buttonsLayout = actionRow;
        this.buttonRow = actionRow;
        this.content = null;
        this.previewLayout = null;
        this.preview = preview;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /** The style 6 preview's background photo. */
    public static final class Preview {
        @NonNull
        public final ImageView backgndImageViewW6;

        Preview(@NonNull ContentBinding content) {
            this.backgndImageViewW6 = content.backgroundImage;
        }
    }
}
