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

/**
 * Renders each IconText as a single MaterialButton and forwards clicks through events.
 */
public final class IconButtonDelegate extends DiffListAdapter {
    public final i6.l_2 events;

    public IconButtonDelegate(SettingsClickHandler settingsClickHandler) {
        this.events = settingsClickHandler;
    }

    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        j6.g.e("parent", viewGroup);
        View inflate = layoutInflater.inflate(2131492940, viewGroup, false);
        // The button is the only required child. Without it inflation fails.
        MaterialButton materialButton = (MaterialButton) X5.A_2.o(inflate, 2131297209);
        if (materialButton != null) {
            return new ButtonLayoutBinding((ConstraintLayout) inflate, materialButton);
        }
        // The exception reports the resource name of the missing button ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297209)));
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int i) {
        ButtonLayoutBinding buttonLayoutBinding = (ButtonLayoutBinding) binding;
        IconText iconText = (IconText) item;
        j6.g.e("bind", buttonLayoutBinding);
        j6.g.e("parent", viewGroup);
        j6.g.e("data", iconText);
        // Icon, text and listener are all reset on every bind, so nothing from a previous item
        // survives.
        buttonLayoutBinding.actionButton.setIconResource(iconText.icon);
        buttonLayoutBinding.actionButton.setText(iconText.text);
        // Action code 6 carries the IconText to the listener.
        buttonLayoutBinding.actionButton.setOnClickListener(new ActionClickListener(this, 6, iconText));
    }
}
