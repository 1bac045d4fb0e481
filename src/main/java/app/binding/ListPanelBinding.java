/*
 * Inflates one scrolling list panel and binds its parts. The root is a scroll view holding two
 * included layouts, each bound through IncludedLayoutBinding, and an included frame whose stack
 * view is wrapped in a StackFrameBinding. Each required lookup is checked in turn, and the first
 * missing one ends inflate with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedLayoutBinding include;

  @NonNull
  public final IncludedLayoutBinding secondInclude;

  @NonNull
  public final StackFrameBinding stackPanel;

  public ListPanelBinding(@NonNull NestedScrollView rootView, @NonNull IncludedLayoutBinding include,
      @NonNull IncludedLayoutBinding secondInclude, @NonNull StackFrameBinding stackPanel) {
    this.rootView = rootView;
    this.include = include;
    this.secondInclude = secondInclude;
    this.stackPanel = stackPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the root detached, so the caller
    // has to add getRoot to a view hierarchy itself.
    View rootView = inflater.inflate(2131492902, null, false);
    int id;
    missingId: {
      id = 2131296474;
      MaterialCardView includeSliderSection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (includeSliderSection == null) {
        break missingId;
      }

      id = 2131296757;
      // The include lookups stay typed as View and are handed to IncludedLayoutBinding; any
      // exception those bind methods throw passes straight out of inflate, not through the
      // missing-id throw below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_include = IncludedLayoutBinding.bindListHeader(include);

      id = 2131296760;
      View secondInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondInclude == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_secondInclude = IncludedLayoutBinding.bindListContent(secondInclude);

      id = 2131297555;
      View stackPanel = ViewBindings.findChildViewById(rootView, id);
      if (stackPanel == null) {
        break missingId;
      }
      // The stack view is looked up inside the included frame, not in the root.
      StackView stackView = (StackView) ViewBindings.findChildViewById(stackPanel, 2131297249);
      if (stackView == null) {
        // This failure needs its own throw because the break target reports only id, which at this
        // point still holds the frame's id rather than the stack view's.
        String missingStackId = stackPanel.getResources().getResourceName(2131297249);
        throw new NullPointerException("Missing required view with ID: ".concat(missingStackId));
      }
      // Variant 2 is stored only as a tag, because StackFrameBinding.getRoot returns the same
      // frame for every variant.
      StackFrameBinding binding_stackPanel = new StackFrameBinding((FrameLayout) stackPanel, stackView, 2);

      return new ListPanelBinding((NestedScrollView) rootView, binding_include, binding_secondInclude,
          binding_stackPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
