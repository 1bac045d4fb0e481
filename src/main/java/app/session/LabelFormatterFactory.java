package app.session;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.slider.LabelFormatter;

import kotlin.math.MathKt;

/**
 * Label of the widget configure sliders: the value rounded to a whole percent. As an insets
 * listener it pads a configure screen clear of the system bars, keeping its side padding. The code
 * only tells apart the places that use it; every code behaves the same.
 */
public final class LabelFormatterFactory implements LabelFormatter, OnApplyWindowInsetsListener {
    public final int code;

    public LabelFormatterFactory(int code) {
        this.code = code;
    }

    @Override
    public String getFormattedValue(float value) {
        return "%" + MathKt.roundToInt(value);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(7);
        view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
        return windowInsets;
    }
}
