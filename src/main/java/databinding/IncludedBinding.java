package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.MultiRowBinding;

import androidx.viewbinding.ViewBinding;

/**
 * A row included in the configure screens of widget styles 19 and 20, read from left to right: the
 * apply / subscribe button row (first, second and third button) or a permission card (icon, title,
 * description). The views are typed View; callers cast them.
 */
public final class IncludedBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final Object startView;

  @NonNull
  public final Object centerView;

  @NonNull
  public final Object endView;

  private IncludedBinding(@NonNull View root, @NonNull Object startView,
      @NonNull Object centerView, @NonNull Object endView) {
    this.root = root;
    this.startView = startView;
    this.centerView = centerView;
    this.endView = endView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** The button row of R.layout.included_layout: apply, the middle button, subscribe. */
  @NonNull
  public static IncludedBinding bindButtons(@NonNull View rootView) {
    MultiRowBinding row = MultiRowBinding.bind(rootView);
    return new IncludedBinding(rootView, row.firstItem, row.secondItem, row.labelText);
  }

  /** A permission card of R.layout.panel_card: icon, description, title. */
  @NonNull
  public static IncludedBinding bindCard(@NonNull View rootView) {
    MultiRowBinding card = MultiRowBinding.bindItem(rootView);
    return new IncludedBinding(rootView, card.firstItem, card.secondItem, card.labelText);
  }
}
