/*
 * Forwards a click on a graph page to the owning GraphAdapter's callback, passing the page
 * position fixed at construction.
 */
package app.ui.forecast;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final int kind;
    public final GraphAdapter owner;
    public final int position;

    public PageClickListener(GraphAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and any other kind make the same call, so the clicked view does not change what
        // is reported.
        switch (this.kind) {
            case 0:
                this.owner.callback.invoke(this.position);
                return;
            default:
                this.owner.callback.invoke(this.position);
                return;
        }
    }
}
