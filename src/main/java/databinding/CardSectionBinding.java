package databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * One card of the main screen that is tapped and that premium hides (the card views are bound by
 * the card's own binding); card and panel are the same view, under the names its users give it.
 */
public final class CardSectionBinding {
    public final MaterialCardView card;
    public final MaterialCardView panel;

    public CardSectionBinding(View card) {
        this.card = (MaterialCardView) card;
        this.panel = this.card;
    }
}
