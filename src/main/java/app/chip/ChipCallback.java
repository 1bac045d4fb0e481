package app.chip;

import B3.f;

import J3.j_2;
import J3.k_2;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

/** Font loading callback; refreshes either a chip or the holder selected by {@code kind}. */
public final class ChipCallback extends f3.b_2 {
    public final int kind;

    public final Object target;

    public ChipCallback(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreValue(int i) {}

    /**
     * Kind 0 ignores this call. Other kinds set the holder flag first and then notify its
     * listener; if the listener is gone, only the flag changes.
     */
    @Override
    public final void G(int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                k_2 holder = (k_2) this.target;
                holder.e = true;
                j_2 listener = (j_2) holder.f.get();
                if (listener != null) {
                    listener.a();
                    return;
                }
                return;
        }
    }

    @Override
    public final void H(Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                f fVar = chip.w;
                chip.setText(fVar.V0 ? fVar.W : chip.getText());
                // After the text is set again, layout and redraw are requested so the chip is
                // measured and drawn anew.
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // Only a false z sets the flag and notifies; a true z changes nothing.
                if (! z) {
                    k_2 holder = (k_2) this.target;
                    holder.e = true;
                    j_2 listener = (j_2) holder.f.get();
                    if (listener != null) {
                        listener.a();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
