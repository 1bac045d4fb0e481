package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalrodor.howistheweather.R;

/**
 * The configure screen of widget style 4: R.layout.activity_w_config, the screen ActivityW4 shows
 * (its views are looked up by id).
 */
public final class ActivityW4Binding implements ViewBinding {
  @NonNull
  public final View root;

  private ActivityW4Binding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityW4Binding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityW4Binding(inflater.inflate(R.layout.activity_w_config, null, false));
  }
}
