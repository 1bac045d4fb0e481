/*
 * Holds the views of either layout in one type. The first constructor fills the preview fields,
 * pointing several names at the same view, and sets the map fields to null. The second constructor
 * does the reverse and takes its variant from the caller. bind only builds the preview form: it
 * looks up each child by id in a fixed order and stops at the first missing one with an exception
 * naming that id.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * One holder for two layouts. variant 0 = the widget preview block (a FrameLayout with a picture,
 * four texts and a clock), read under the names each activity gives them; 2 = the map card of the
 * main screen with its buttons and layer list. Fields that a variant does not fill are null.
 */
public final class ActionButtonsBinding implements ViewBinding {
  /**
   * Always 0 in the preview form; the map constructor stores the caller's value unchecked.
   */
  public final int variant;

  /**
   * A FrameLayout in the preview form and a MaterialCardView in the map form, typed ViewGroup so
   * it can hold both.
   */
  @NonNull
  public final ViewGroup rootView;

  // Widget preview block.
  @Nullable
  public final ImageView backgroundImage;
  @Nullable
  public final ImageView backgroundImageView;
  @Nullable
  public final ImageView previewImage;
  @Nullable
  public final ImageView backgndImageViewW2;
  @Nullable
  public final TextView temperatureView;
  @Nullable
  public final TextView titleView;
  @Nullable
  public final TextClock clockView;
  @Nullable
  public final TextView windView;
  @Nullable
  public final TextView line2View;
  @Nullable
  public final TextView humidityView;
  @Nullable
  public final TextView line3View;
  @Nullable
  public final TextView pressureView;
  @Nullable
  public final TextView nameView;

  // Map card of the main screen.
  @Nullable
  public final FloatingActionButton fab2;
  @Nullable
  public final RecyclerView mapviewRecyclerLayers;
  @Nullable
  public final Group featuredTitle;
  @Nullable
  public final FloatingActionButton fab;
  @Nullable
  public final FloatingActionButton fabRadar;
  @Nullable
  public final FloatingActionButton fabAnalog;

  public ActionButtonsBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView firstText, @NonNull TextClock clock, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.variant = 0;
    this.rootView = rootView;
    // One ImageView under four names, so each activity reads it under its own name; a change made
    // through one name shows through all four.
    this.backgroundImage = image;
    this.backgroundImageView = image;
    this.previewImage = image;
    this.backgndImageViewW2 = image;
    // Each text view also has two names: firstText is temperatureView and titleView, and the later
    // texts pair as windView/line2View, humidityView/line3View and pressureView/nameView.
    this.temperatureView = firstText;
    this.titleView = firstText;
    this.clockView = clock;
    this.windView = secondText;
    this.line2View = secondText;
    this.humidityView = thirdText;
    this.line3View = thirdText;
    this.pressureView = fourthText;
    this.nameView = fourthText;
    // The map fields stay null in this form, so code that reads them must first check which form
    // it holds.
    this.fab2 = null;
    this.mapviewRecyclerLayers = null;
    this.featuredTitle = null;
    this.fab = null;
    this.fabRadar = null;
    this.fabAnalog = null;
  }

  public ActionButtonsBinding(@NonNull MaterialCardView rootView, @NonNull FloatingActionButton fab2,
      @NonNull RecyclerView mapviewRecyclerLayers, @NonNull Group featuredTitle,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabRadar,
      @NonNull FloatingActionButton fabAnalog, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    // The mirror of the preview form: every preview field is null here.
    this.backgroundImage = null;
    this.backgroundImageView = null;
    this.previewImage = null;
    this.backgndImageViewW2 = null;
    this.temperatureView = null;
    this.titleView = null;
    this.clockView = null;
    this.windView = null;
    this.line2View = null;
    this.humidityView = null;
    this.line3View = null;
    this.pressureView = null;
    this.nameView = null;
    this.fab2 = fab2;
    this.mapviewRecyclerLayers = mapviewRecyclerLayers;
    this.featuredTitle = featuredTitle;
    this.fab = fab;
    this.fabRadar = fabRadar;
    this.fabAnalog = fabAnalog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the widget preview block; rootView must be a FrameLayout.
   */
  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the return inside runs
    // only when all six children are found.
    missingId: {
      id = 2131296373;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = 2131296674;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = 2131296821;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }
      id = 2131296857;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = 2131297288;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = 2131297345;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }
      // The cast requires a FrameLayout root; any other root fails here with ClassCastException,
      // even after every lookup succeeded.
      return new ActionButtonsBinding((FrameLayout) rootView, image, firstText, clock, secondText,
          thirdText, fourthText);
    }
    // If the third lookup (the clock) returns null, id still holds the third id, and
    // getResourceName turns it into that view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
