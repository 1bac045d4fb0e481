/*
 * Holds the views of one place-list row so its four text lines can be set without looking them up
 * again. The caller builds it from views it has already found, and getRoot returns the row's
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Row of the place list: four address lines and the end margin (LocationRowDelegate binds it).
 */
public final class LocationRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final View marginEndView;

  public LocationRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView textView1, @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3, @NonNull MaterialTextView textView4, @NonNull View marginEndView) {
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.marginEndView = marginEndView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
