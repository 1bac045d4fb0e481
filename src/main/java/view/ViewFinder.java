package view;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SubscriptSpan;

/** Called at the top of an activity's onCreate: lays the activity out edge to edge. */
public final class ViewFinder {
    private ViewFinder() {}

    /**
     * The text with the characters from start to end (both included) set as subscript, as in the
     * pollutant names of the style 22 preview ("PM2.5", "NO2", "O3").
     */
    public static Spanned styledText(int start, int end, String text) {
        SpannableString spannable = new SpannableString(text);
        int to = Math.min(end + 1, text.length());
        if (start >= 0 && start < to) {
            spannable.setSpan(new SubscriptSpan(), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static void applyTheme(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
