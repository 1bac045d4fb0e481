/*
 * Supplies the chip's view outline from its ChipDrawable; when getChipDrawable returns null the
 * outline gets alpha 0, so it produces no visible shadow.
 */
package app.chip;

import com.google.android.material.chip.ChipDrawable;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/** Uses the chip's drawable outline, or a transparent outline when there is none. */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ChipDrawable fVar = (ChipDrawable) this.chip.getChipDrawable();
        if (fVar != null) {
            fVar.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
