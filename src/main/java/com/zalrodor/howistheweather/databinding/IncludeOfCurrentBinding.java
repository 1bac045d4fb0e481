/*
 * Gives typed access to the views of the include_of_current layout: a RecyclerView, several
 * TextViews named for feels-like, temperature, time, two summaries and a photographer, a photo
 * ImageView, three ConstraintLayouts and one plain View, all inside a root CardView. inflate
 * creates the view tree and passes it to bind, and bind can also be called alone on a root that is
 * already inflated. bind finds all 12 children in turn and fails fast on the first one that is
 * absent, so an instance exists only when the whole set was found. Every reference is final and is
 * fixed at construction.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeOfCurrentBinding implements ViewBinding {
  /**
   * The root card; it is private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Non-null by construction: bind passes this only after its lookup returned a view.
   */
  @NonNull
  public final RecyclerView detailsRView;

  @NonNull
  public final TextView feelsLikeTextView;

  @NonNull
  public final ConstraintLayout infoCL;

  @NonNull
  public final ConstraintLayout loadingCL;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ConstraintLayout photographerConstraintLayout;

  @NonNull
  public final TextView photographerTextView;

  @NonNull
  public final TextView summary1TextView;

  @NonNull
  public final TextView summary2TextView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View v3;

  /**
   * Only bind calls this constructor. Its arguments must stay in the same order as the parameters,
   * because neighbouring parameters such as infoCL, loadingCL and photographerConstraintLayout
   * share a type and a swap would still compile.
   */
  private IncludeOfCurrentBinding(@NonNull CardView rootView,
      @NonNull RecyclerView detailsRView, @NonNull TextView feelsLikeTextView,
      @NonNull ConstraintLayout infoCL, @NonNull ConstraintLayout loadingCL,
      @NonNull ImageView photoImageView, @NonNull ConstraintLayout photographerConstraintLayout,
      @NonNull TextView photographerTextView, @NonNull TextView summary1TextView,
      @NonNull TextView summary2TextView, @NonNull TextView tempTextView,
      @NonNull TextView timeTextView, @NonNull View v3) {
    this.rootView = rootView;
    this.detailsRView = detailsRView;
    this.feelsLikeTextView = feelsLikeTextView;
    this.infoCL = infoCL;
    this.loadingCL = loadingCL;
    this.photoImageView = photoImageView;
    this.photographerConstraintLayout = photographerConstraintLayout;
    this.photographerTextView = photographerTextView;
    this.summary1TextView = summary1TextView;
    this.summary2TextView = summary2TextView;
    this.tempTextView = tempTextView;
    this.timeTextView = timeTextView;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOfCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params on the root element are not applied until the card is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is always the card itself, since the inflater would
    // return the parent when attaching. parent is still passed so its type can shape the root's
    // layout params.
    View root = inflater.inflate(R.layout.include_of_current, parent, false);
    // A true attachToParent together with a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfCurrentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labelled block so that, after a break, it still holds the id whose
    // lookup came back null.
    missingId: {
      id = R.id.detailsRView;
      // The generic lookup casts to the local's declared type, here RecyclerView, so a view of
      // another class under this id throws ClassCastException rather than returning null.
      RecyclerView detailsRView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRView == null) {
        break missingId;
      }

      id = R.id.feelsLikeTextView;
      TextView feelsLikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeTextView == null) {
        break missingId;
      }

      id = R.id.infoCL;
      ConstraintLayout infoCL = ViewBindings.findChildViewById(rootView, id);
      if (infoCL == null) {
        break missingId;
      }

      id = R.id.loadingCL;
      ConstraintLayout loadingCL = ViewBindings.findChildViewById(rootView, id);
      if (loadingCL == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.photographerConstraintLayout;
      ConstraintLayout photographerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (photographerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.photographerTextView;
      TextView photographerTextView = ViewBindings.findChildViewById(rootView, id);
      if (photographerTextView == null) {
        break missingId;
      }

      id = R.id.summary1TextView;
      TextView summary1TextView = ViewBindings.findChildViewById(rootView, id);
      if (summary1TextView == null) {
        break missingId;
      }

      id = R.id.summary2TextView;
      TextView summary2TextView = ViewBindings.findChildViewById(rootView, id);
      if (summary2TextView == null) {
        break missingId;
      }

      id = R.id.tempTextView;
      TextView tempTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Runs only when all 12 lookups succeeded; the cast requires the root to be a CardView.
      return new IncludeOfCurrentBinding((CardView) rootView, detailsRView, feelsLikeTextView, infoCL,
          loadingCL, photoImageView, photographerConstraintLayout, photographerTextView,
          summary1TextView, summary2TextView, tempTextView, timeTextView, v3);
    }
    // Turns the failing id into its resource name for the message, for example one ending in
    // id/tempTextView when that is the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
