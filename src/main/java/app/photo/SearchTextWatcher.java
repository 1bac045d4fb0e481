/*
 * Forwards each text change in the search field to the search fragment. onTextChanged wraps the
 * current text in a DialogAction of kind 7 and passes it to runWithDialog, while the before and
 * after callbacks do nothing.
 */
package app.photo;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment host;

    public SearchTextWatcher(SearchFragment searchFragment) {
        this.host = searchFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchFragment searchFragment = this.host;
        searchFragment.runWithDialog(new DialogAction(charSequence, 7, searchFragment));
    }
}
