package app.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.forecast.DayForecastDelegate;
import app.ui.forecast.IconButtonDelegate;
import app.ui.forecast.IconText;
import app.ui.forecast.LocationInfoDelegate;
import app.ui.forecast.LocationItem;
import app.ui.forecast.LocationRow;
import app.ui.forecast.LocationRowDelegate;

import kotlin.jvm.internal.Ref;

/**
 * Click listener shared by several rows; kind picks what owner and item are:
 * 1 the notification sheet's exact-alarm card (owner a Context, item the sheet fragment),
 * 3 a day card's info button (owner the holder of the card's photo, item its DayForecastDelegate),
 * 4 a saved-location card, 5 a search-result row (owner the delegate, item the row),
 * any other kind a settings button (owner the IconButtonDelegate, item the IconText).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public ActionClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The exact-alarm settings screen exists only from API 31; below it the click does
                // nothing.
                Fragment fragment = (Fragment) this.item;
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                    fragment.startActivity(intent);
                }
                return;
            }
            case 3: {
                // The photo is there once the card's picture has loaded; before that the button
                // does nothing.
                Object photo = ((Ref.ObjectRef) this.owner).element;
                if (photo != null) {
                    ((DayForecastDelegate) this.item).onDayAction.invoke(photo);
                }
                return;
            }
            case 4:
                ((LocationInfoDelegate) this.owner).events.invoke(((LocationItem) this.item).dataLocation);
                return;
            case 5:
                ((LocationRowDelegate) this.owner).events.invoke(((LocationRow) this.item).dataLocation);
                return;
            default:
                ((IconButtonDelegate) this.owner).events.invoke(((IconText) this.item).text);
        }
    }
}
