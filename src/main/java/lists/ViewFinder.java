package lists;

import android.content.Context;

import java.util.ArrayList;

/**
 * Row titles of the nine-row current-weather detail lists, in their order: precipitation,
 * cloudiness, wind speed, wind direction, gust, humidity, visibility, pressure, UV. The wind-speed
 * and UV titles are given by the caller (they carry a description); the rest are string resources.
 */
public final class ViewFinder {
    private ViewFinder() {}

    public static ArrayList buildList(Context context, String windTitle, String uvTitle) {
        ArrayList titles = new ArrayList(9);
        titles.add(context.getString(2131886563));
        titles.add(context.getString(2131886364));
        titles.add(windTitle);
        titles.add(context.getString(2131886723));
        titles.add(context.getString(2131886724));
        titles.add(context.getString(2131886453));
        titles.add(context.getString(2131886670));
        titles.add(context.getString(2131886353));
        titles.add(uvTitle);
        return titles;
    }
}
