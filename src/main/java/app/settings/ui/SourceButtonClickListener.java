package app.settings.ui;

import android.view.View;

import com.zalrodor.howistheweather.R;

/**
 * Click on one of the twelve source credits of the sources sheet: the sheet offers the source's
 * website (shown, then opened on yes). The index picks the site.
 */
public final class SourceButtonClickListener implements View.OnClickListener {
    private static final int[] URLS = {R.string.source_url_0, R.string.source_url_1, R.string.source_url_2,
            R.string.source_url_3, R.string.source_url_4, R.string.source_url_5, R.string.source_url_6,
            R.string.source_url_7, R.string.source_url_8, R.string.source_url_9, R.string.source_url_10,
            R.string.source_url_11};

    public final SourcesSheetFragment fragment;
    public final int index;

    public SourceButtonClickListener(SourcesSheetFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showToast(URLS[this.index]);
    }
}
