package app.widget.style18;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.remote.version.WeatherUtils;
import com.zalrodor.howistheweather.databinding.WidgetStyle1819ChildBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives one chart bitmap of a graph card in the configure screens' stack and loads it into the
 * card's graph view. Mode 0 serves the hourly cards of style 18, modes 1 (first card, drawn with the
 * low temperatures) and 2 the daily cards of style 19; every mode loads the bitmap the same way.
 */
public final class StyleCallback implements Function1 {
    public final ViewGroup parent;
    public final ViewBinding binding;
    public final int mode;

    public StyleCallback(ViewGroup parent, ViewBinding binding, int mode) {
        this.parent = parent;
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        WeatherUtils.loadBitmapInGroup(this.parent, bitmap, ((WidgetStyle1819ChildBinding) this.binding).graphImageViewW18W19);
        return Unit.INSTANCE;
    }
}
