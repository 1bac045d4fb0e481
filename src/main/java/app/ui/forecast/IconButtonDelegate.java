/*
 * Row delegate for a button that shows an icon and a label. createView inflates the layout and
 * builds a ButtonLayoutBinding by hand. bindView copies an IconText onto the button and installs
 * an ActionClickListener that carries this delegate and the item. The delegate's events field
 * holds the SettingsClickHandler given at construction.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.ButtonLayoutBinding;
import app.defaults.SettingsClickHandler;
import app.widget.ActionClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class IconButtonDelegate extends DiffListAdapter {
    public final Function1 events;

    public IconButtonDelegate(SettingsClickHandler settingsClickHandler) {
        this.events = settingsClickHandler;
    }

    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(2131492940, viewGroup, false);
        // The button is required. When the lookup returns null, the method throws
        // NullPointerException naming the missing resource, so a layout without that child fails
        // when it is inflated instead of later in bindView.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131297209);
        if (materialButton != null) {
            return new ButtonLayoutBinding((ConstraintLayout) inflate, materialButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297209)));
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int i) {
        ButtonLayoutBinding buttonLayoutBinding = (ButtonLayoutBinding) binding;
        IconText iconText = (IconText) item;
        Intrinsics.checkNotNullParameter(buttonLayoutBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(iconText, "data");
        buttonLayoutBinding.actionButton.setIconResource(iconText.icon);
        buttonLayoutBinding.actionButton.setText(iconText.text);
        // A new listener is set on every bind, which replaces the one left from the previous item
        // when the view is recycled.
        buttonLayoutBinding.actionButton.setOnClickListener(new ActionClickListener(this, 6, iconText));
    }
}
