/*
 * Gives accessibility services a view of a chip as up to two virtual children, the chip body and
 * its close icon. Touch points are mapped to an id. The visible-id list hides the close icon
 * unless it is shown and has a click listener. Click actions go to the chip's click or close-click
 * methods, and node population fills text, bounds and state per id. Keyboard focus on the close
 * icon is stored on the chip so its drawable state can reflect it.
 */
package app.chip;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.List;

/** Exposes the chip body (id 0) and its close icon (id 1) as virtual accessibility views. */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * The helper's host is the second argument, while every query and action here reads the first,
     * stored in chip.
     */
    public ChipAccessibilityHelper(Chip view, Chip chip) {
        super(chip);
        this.chip = view;
    }

    /**
     * Returns virtual id 1 only when the chip has a close icon and the point lies inside its touch
     * bounds. Every other point maps to the chip body, id 0.
     */
    @Override
    public final int getVirtualViewAt(float f, float f2) {
        if (this.chip.getCloseIcon() != null) {
            RectF closeIconTouchBounds = this.chip.getCloseIconTouchBounds();
            return closeIconTouchBounds.contains(f, f2) ? 1 : 0;
        }
        return 0;
    }

    /**
     * Id 0 is always listed. Id 1 is listed only when the chip has a visible close icon and a close
     * click listener is set.
     */
    @Override
    public final void getVisibleVirtualViews(List arrayList) {
        boolean z = false;
        arrayList.add(0);
        if (this.chip.getCloseIcon() != null) {
            if (this.chip.isCloseIconVisible()) {
                z = true;
            }
            if (z && this.chip.onCloseIconClickListener != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        // 16 is the ACTION_CLICK action id; any other action, or a click on an id other than 0 or
        // 1, returns false so the framework treats it as not handled.
        if (i2 == 16) {
            Chip chip = this.chip;
            if (i == 0) {
                return chip.performClick();
            }
            if (i == 1) {
                return chip.performCloseIconClick();
            }
        }
        return false;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Chip chip = this.chip;
        boolean e = chip.isCheckable();
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        accessibilityNodeInfo.setCheckable(e);
        accessibilityNodeInfo.setClickable(this.chip.isClickable());
        accessibilityNodeInfoCompat.setClassName(this.chip.getAccessibilityClassName());
        accessibilityNodeInfoCompat.setText(this.chip.getText());
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        if (i == 1) {
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = this.chip.getText();
                Context context = this.chip.getContext();
                boolean isEmpty = android.text.TextUtils.isEmpty(text);
                // The resource string is formatted with the chip text, or with an empty string
                // when the text is null or empty, and then trimmed so whitespace left around an
                // empty argument is dropped.
                accessibilityNodeInfo.setContentDescription(context.getString(2131886255, isEmpty ? "" : text).trim());
            }
            // Bounds are the close icon's touch bounds as integers, the same area getVirtualViewAt
            // tests with the float version, and the offered click maps to performCloseIconClick.
            Rect b = this.chip.getCloseIconTouchBoundsInt();
            accessibilityNodeInfo.setBoundsInParent(b);
            accessibilityNodeInfoCompat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(this.chip.isEnabled());
            return;
        }
        // Every id other than 1 gets an empty description and empty bounds.
        accessibilityNodeInfo.setContentDescription("");
        Rect rect = new Rect();
        accessibilityNodeInfo.setBoundsInParent(rect);
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
        if (i == 1) {
            Chip chip = this.chip;
            // The flag is stored on the chip before refreshDrawableState so the recomputed
            // drawable state can include it; focus changes for id 0 are ignored.
            chip.closeIconFocused = z;
            chip.refreshDrawableState();
        }
    }
}
