package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A sheet binding that holds the view the sheet's weather picture is loaded into.
 */
public interface PictureBinding extends ViewBinding {
  @NonNull
  ShapeableImageView getPictureImageView();
}
