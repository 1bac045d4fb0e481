/*
 * Row delegate for subscription cards backed by SubscriptionState items, using the same card
 * layout as SubscriptionDelegate. bindView chooses the image target and progress action by
 * position and the enabled flag, and it hides the action button on special or enabled cards. It
 * then copies the item's checked flag to the check box and installs a SubscribeClickListener. Its
 * events field holds the PremiumStateHandler given at construction.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.CardItemBinding;
import app.remote.version.WeatherUtils;
import app.settings.ui.PremiumStateHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCardDelegate extends DiffListAdapter {
    public final Function1 events;

    public ToggleCardDelegate(PremiumStateHandler eventSink) {
        this.events = eventSink;
    }

    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return CardItemBinding.inflate(inflater, parent);
    }

    @Override
    public final void bindView(Object binding, ViewGroup parent, Context context, Object item, int position) {
        CardItemBinding bind = (CardItemBinding) binding;
        SubscriptionState data = (SubscriptionState) item;
        Intrinsics.checkNotNullParameter(bind, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(data, "data");
        View root = bind.rootCard;
        Context rootContext = root.getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "getContext(...)");
        // The button label is read through the root card's context rather than the context
        // parameter.
        String label = rootContext.getResources().getString(2131886660);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        bind.actionButton.setText(label);
        String imageUrl = data.url;
        ShapeableImageView imageView = bind.avatarImage;
        ProgressVisibilityAction ivAction;
        // Positions 0 and 6 are handled like enabled items: they load into avatarImage with kind 0
        // and hide the button. Other positions use kind 1 on avatarImage when enabled, or kind 2
        // on coverImage when not. For example, position 3 with isSubsEnabled false loads into
        // coverImage and shows the button.
        if (position == 0 || position == 6) {
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            ivAction = new ProgressVisibilityAction(bind, 0);
        } else if (data.isSubsEnabled) {
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            ivAction = new ProgressVisibilityAction(bind, 1);
        } else {
            imageView = bind.coverImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "filteredImageView");
            ivAction = new ProgressVisibilityAction(bind, 2);
        }
        WeatherUtils.loadImageWithCallback(parent, imageUrl, imageView, ivAction);
        if (position == 0 || position == 6 || data.isSubsEnabled) {
            bind.actionButton.setVisibility(8);
        } else {
            bind.actionButton.setVisibility(0);
        }
        bind.selectBox.setChecked(data.isChecked);
        bind.rootCard.setOnClickListener(new SubscribeClickListener(data, this, position));
    }
}
