package app.click;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The close button of a bottom sheet: a tap dismisses the sheet (the daily forecast sheet uses
 * kind 4; every kind does the same).
 */
public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialogFragment sheet;

    public SheetClickListener(int kind, BottomSheetDialogFragment sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
