/*
 * Applies a night-mode choice on click. The kind fixed at construction picks stored value 0, 1 or
 * 2, and the owner's preferences and AppCompatDelegate's global default night mode change only
 * when the stored value differs from it.
 */
package app.settings.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

public final class ModeClickListener implements View.OnClickListener {

    public final int kind;
    public final ThemeSheetFragment owner;

    public ModeClickListener(ThemeSheetFragment themeSheetFragment, int kind) {
        this.kind = kind;
        this.owner = themeSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 stores 0 but applies -1, which is AppCompat's follow-system mode. Kind 1 stores
        // and applies 1 (light), and every other kind, including negatives, stores and applies 2
        // (dark).
        switch (this.kind) {
            case 0:
                ThemeSheetFragment themeSheetFragment = this.owner;
                if (themeSheetFragment.getPrefs().getStoredCount() != 0) {
                    themeSheetFragment.getPrefs().setRetryDelay(0);
                    AppCompatDelegate.setDefaultNightMode(-1);
                }
                break;
            case 1:
                ThemeSheetFragment themeSheetFragment2 = this.owner;
                int storedCount = themeSheetFragment2.getPrefs().getStoredCount();
                int mode = 1;
                if (storedCount != 1) {
                    themeSheetFragment2.getPrefs().setRetryDelay(1);
                    AppCompatDelegate.setDefaultNightMode(mode);
                }
                break;
            default:
                ThemeSheetFragment themeSheetFragment3 = this.owner;
                int storedCount2 = themeSheetFragment3.getPrefs().getStoredCount();
                int mode2 = 2;
                if (storedCount2 != 2) {
                    themeSheetFragment3.getPrefs().setRetryDelay(2);
                    AppCompatDelegate.setDefaultNightMode(mode2);
                }
                break;
        }
    }
}
