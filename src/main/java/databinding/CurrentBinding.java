package databinding;

import android.widget.TextClock;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContentBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * The current-weather card of the main screen under the names the main screen's tasks use: the
 * same views as {@link ContentBinding}, which binds the card.
 */
public final class CurrentBinding {
    public final ConstraintLayout currentInfoCL;
    public final CircularProgressIndicator currentProgress;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView detailsText;
    public final MaterialButton actionButton;
    public final TextClock clock;

    public CurrentBinding(ContentBinding content) {
        this.currentInfoCL = content.clchart;
        this.currentProgress = content.progressBar;
        this.titleText = content.tilePicturetmp;
        this.subtitleText = content.radarInfo;
        this.detailsText = content.weatherUpdatedAt;
        this.actionButton = content.photoCreditButton;
        this.clock = content.analogClock;
    }
}
