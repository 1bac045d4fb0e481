/*
 * Reacts to the outcome of a font load for one of two targets chosen by kind. With kind 0 the
 * target is a Chip: a failure is ignored, and a success re-applies the text, requests layout and
 * invalidates. Any other kind targets a TextDrawableHelper, which is marked as having a stale text
 * size, and its delegate is told the size changed if a delegate is still present.
 */
package app.chip;

import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

/** Font loading callback; refreshes either a chip or the holder selected by {@code kind}. */
public final class ChipCallback extends TextAppearanceFontCallback {
    public final int kind;

    public final Object target;

    public ChipCallback(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreValue(int i) {}

    @Override
    public final void onFontRetrievalFailed(int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                TextDrawableHelper holder = (TextDrawableHelper) this.target;
                holder.setTextSizeDirty(true);
                // The delegate reference can yield null, and then the notification is skipped.
                TextDrawableHelper.TextDrawableDelegate listener = holder.delegate.get();
                if (listener != null) {
                    listener.onTextSizeChange();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                // Uses the drawable's text when it draws text, otherwise the chip's current text;
                // setting it again, then requesting layout and invalidating, makes the chip
                // measure and draw again after the font arrives.
                chip.setText(chipDrawable.shouldDrawText() ? chipDrawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (! z) {
                    TextDrawableHelper holder = (TextDrawableHelper) this.target;
                    holder.setTextSizeDirty(true);
                    TextDrawableHelper.TextDrawableDelegate listener = holder.delegate.get();
                    if (listener != null) {
                        listener.onTextSizeChange();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
