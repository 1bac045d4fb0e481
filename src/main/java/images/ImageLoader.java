package images;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Loads a drawable resource into an image view through Glide, tied to the activity's lifecycle. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * The drawable is not cached on disk. A destroyed activity (IllegalArgumentException) or a
     * call off the main thread (IllegalStateException) leaves the view as it was.
     */
    public static void load(AppCompatActivity activity, int drawableRes, ImageView imageView) {
        try {
            Glide.with(activity).load(drawableRes).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
    }
}
