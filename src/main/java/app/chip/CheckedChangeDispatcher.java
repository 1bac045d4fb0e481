/*
 * Forwards a compound button's checked change to one of three handlers chosen by kind. Kind 0
 * treats target as a Chip, 1 as a NotiSheetFragment, and any other value as a ThemeSheetFragment
 * whose Material You flag is set to the new state. The kind and target pair is fixed at
 * construction.
 */
package app.chip;

import android.widget.CompoundButton;

import app.billing.WidgetRefreshViewModel;

import app.settings.ui.NotiSheetFragment;

import app.settings.ui.ThemeSheetFragment;

import com.google.android.material.chip.Chip;

/** Routes a checked-state change to the handler selected by {@code kind}. */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged, and with it how target is cast; a target of the wrong
     * type fails with ClassCastException only when an event arrives, not at construction.
     */
    public final int kind;

    public final Object target;

    public CheckedChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null; // Chip keeps this listener in a private field
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            case 1:
                NotiSheetFragment notiSheetFragment = (NotiSheetFragment) this.target;
                // The new state is written to the fragment's notification settings before the view
                // model's updateNotifications runs.
                notiSheetFragment.getNotiSettings().setNotificationsEnabled(z);
                ((WidgetRefreshViewModel) notiSheetFragment.notiViewModel.getValue()).updateNotifications();
                return;
            default:
                ((ThemeSheetFragment) this.target).setMaterialYou(z);
                return;
        }
    }
}
