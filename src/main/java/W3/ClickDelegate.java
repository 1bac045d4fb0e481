package W3;

import android.view.View;

import app.binding.LocationSheetBinding;

/**
 * Click listener over a view binding; the kind picks the action. Kind 7 is the close button of the
 * place sheet: it closes the weather panel that LocationSheetFragment.showWeather faded in.
 */
public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final Object binding;

    public ClickDelegate(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 7) {
            ((LocationSheetBinding) this.binding).weatherCL.setVisibility(View.GONE);
        }
    }
}
