package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed access to the configure screen of widget style 17: a NestedScrollView holding the apply /
 * subscribe button row, the switch panel with its alarm and battery cards (as
 * MultiRowBinding.bindPair binds it) and the frame of the preview stack.
 */
public final class Style17Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MultiRowBinding multiRow;

  @NonNull
  public final SettingsRow settingsRow;

  @NonNull
  public final StackFrameBinding stackFrame;

  public Style17Binding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding multiRow,
      @NonNull MultiRowBinding switchPanel, @NonNull StackFrameBinding stackFrame) {
    this.rootView = rootView;
    this.multiRow = multiRow;
    this.settingsRow = new SettingsRow(switchPanel);
    this.stackFrame = stackFrame;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /** The switch panel: the switch and the two permission cards. */
  public static final class SettingsRow {
    @NonNull
    public final CompoundButton switchView;

    @NonNull
    public final CardRow alarmRow;

    @NonNull
    public final CardRow batteryRow;

    SettingsRow(@NonNull MultiRowBinding pair) {
      this.switchView = (CompoundButton) pair.labelText;
      this.alarmRow = new CardRow((MultiRowBinding) pair.firstItem);
      this.batteryRow = new CardRow((MultiRowBinding) pair.secondItem);
    }
  }

  /** One card as MultiRowBinding.bindItem binds it: icon, title and description. */
  public static final class CardRow {
    @NonNull
    public final View root;

    @NonNull
    public final ImageView firstItem;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView secondString;

    CardRow(@NonNull MultiRowBinding item) {
      this.root = item.getRoot();
      this.firstItem = (ImageView) item.firstItem;
      this.labelText = item.labelText;
      this.secondString = (TextView) item.secondItem;
    }
  }
}
