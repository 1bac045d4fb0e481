package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the subscription info sheet, bound by LazyScreenInitializer kind 0: the card that opens
 * the store's subscription page, and the purchase date, plan, renewal and status texts.
 */
public final class SubsInfoSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameCardBinding card;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView renewText;

    @NonNull
    public final MaterialTextView statusText;

    public SubsInfoSheetBinding(@NonNull ConstraintLayout root, @NonNull FrameCardBinding card,
            @NonNull MaterialTextView dateText, @NonNull MaterialTextView priceText,
            @NonNull MaterialTextView renewText, @NonNull MaterialTextView statusText) {
        this.root = root;
        this.card = card;
        this.dateText = dateText;
        this.priceText = priceText;
        this.renewText = renewText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
