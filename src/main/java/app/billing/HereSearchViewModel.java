/*
 * Holds the state of a HERE location search and turns a geocoding response into search results.
 * The search handler passes the JSON response to parseItems, which reduces each item's address to
 * four display lines, adds its coordinates, collects everything into parallel lists inside a
 * SearchData and passes Success or ErrorResult to publish. publish does not deliver the result
 * itself: it launches a coroutine in the view model's scope and gives the result to it. Each
 * preference or state holder is created on the first getValue() of its Lazy field.
 */
package app.billing;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HereSearchViewModel extends AndroidViewModel {
    /**
     * Kept as a field so callbacks can reach the application context, as the search handler does
     * before fetching.
     */
    public final Application application;

    /**
     * The search handler casts this value to AppPreferences when it caches a response.
     */
    public final Lazy prefs;

    public final Lazy searchResultsFlow;

    public final Lazy errorFlow;

    public final Lazy noResultsFlow;

    public final Lazy loadingFlow;

    public HereSearchViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.prefs = LazyKt.lazy(new HereSearchInitializer(this, 0));
        this.searchResultsFlow = LazyKt.lazy(new StateFactory(3));
        this.errorFlow = LazyKt.lazy(new HereSearchInitializer(this, 1));
        this.noResultsFlow = LazyKt.lazy(new StateFactory(4));
        this.loadingFlow = LazyKt.lazy(new HereSearchInitializer(this, 2));
    }

    public final void publish(SearchResult searchResult) {
        // Returns at once; LoadWeatherCoroutine runs in viewModelScope with default start, so it
        // is cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWeatherCoroutine(this, searchResult));
    }

    public final void parseItems(JSONObject jsonObject) throws JSONException {
        int itemCount;
        ArrayList latitudes;
        ArrayList longitudes;
        ArrayList address1s;
        ArrayList address2s;
        ArrayList address3s;
        ArrayList address4s;
        JSONArray items;
        ErrorResult errorResult = ErrorResult.INSTANCE;
        try {
            // A missing "items" key throws JSONException, which is not caught here and goes to the
            // caller.
            items = jsonObject.getJSONArray("items");
            itemCount = items.length();
            latitudes = new ArrayList();
            longitudes = new ArrayList();
            address1s = new ArrayList();
            address2s = new ArrayList();
            address3s = new ArrayList();
            address4s = new ArrayList();
            // An empty array counts as no match and publishes ErrorResult, not an empty Success.
            if (items.length() <= 0) {
                publish(errorResult);
                return;
            }
        } catch (IndexOutOfBoundsException e) {
            publish(errorResult);
            return;
        } catch (UnsupportedOperationException e) {
            publish(errorResult);
            return;
        }
        try {
            int count = items.length();
            for (int i = 0; i < count; i++) {
                ArrayList parts = new ArrayList();
                ArrayList uniqueParts = new ArrayList();
                ArrayList blankIndices = new ArrayList();
                ArrayList duplicateIndices = new ArrayList();
                ArrayList fields = new ArrayList();
                // The keys run from the most specific part to the least, and this order decides
                // which parts survive the four-line limit below.
                String[] keys = {"street", "district", "city", "county", "state", "countryName"};
                JSONObject item = items.getJSONObject(i);
                JSONObject address = item.getJSONObject("address");

                for (int j = 0; j < 6; j++) {
                    // A missing key gives "", which the blank pass below removes.
                    String part = address.optString(keys[j], "");

                    parts.add(part);
                }
                // Indices are stored in descending order so removing one doesn't shift the others
                for (int j = 0; j < parts.size(); j++) {
                    Object part = parts.get(j);
                    Intrinsics.checkNotNullExpressionValue(part, "get(...)");
                    if (StringsKt.isBlank((CharSequence) part)) {
                        blankIndices.add(0, Integer.valueOf(j));
                    }
                }
                if (blankIndices.size() > 0) {
                    Iterator it = blankIndices.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object index = it.next();
                        Intrinsics.checkNotNullExpressionValue(index, "next(...)");
                        parts.remove(((Number) index).intValue());
                    }
                }
                // Drops every part that appears again later in the list
                for (int j = 0; j < parts.size(); j++) {
                    for (int k = 0; k < parts.size(); k++) {
                        // For example, Main St, "", Springfield, Springfield, IL, USA first loses
                        // the blank, then the earlier Springfield, leaving Main St, Springfield,
                        // IL, USA; the last copy of a repeated part is the one kept.
                        if (j < k && Intrinsics.areEqual(parts.get(j), parts.get(k))) {
                            // Indices go to the front again, so the list is in descending order
                            // and the removals below do not shift pending indices.
                            duplicateIndices.add(0, Integer.valueOf(j));
                            break;
                        }
                    }
                }
                if (duplicateIndices.size() > 0) {
                    Iterator it2 = duplicateIndices.iterator();
                    Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                    while (it2.hasNext()) {
                        Object index = it2.next();
                        Intrinsics.checkNotNullExpressionValue(index, "next(...)");
                        parts.remove(((Number) index).intValue());
                    }
                }
                for (int j = 0; j < parts.size(); j++) {
                    uniqueParts.add(parts.get(j));
                }
                // The result always has exactly four fields: missing ones are filled with "", and
                // extra parts are dropped, so five parts street, district, city, state, country
                // lose the country.
                if (uniqueParts.size() == 0) {
                    fields.add("");
                    fields.add("");
                    fields.add("");
                    fields.add("");
                } else if (uniqueParts.size() == 1) {
                    fields.add(uniqueParts.get(0));
                    fields.add("");
                    fields.add("");
                    fields.add("");
                } else if (uniqueParts.size() == 2) {
                    fields.add(uniqueParts.get(0));
                    fields.add(uniqueParts.get(1));
                    fields.add("");
                    fields.add("");
                } else if (uniqueParts.size() == 3) {
                    fields.add(uniqueParts.get(0));
                    fields.add(uniqueParts.get(1));
                    fields.add(uniqueParts.get(2));
                    fields.add("");
                } else if (uniqueParts.size() > 3) {
                    fields.add(uniqueParts.get(0));
                    fields.add(uniqueParts.get(1));
                    fields.add(uniqueParts.get(2));
                    fields.add(uniqueParts.get(3));
                }
                // A missing address or position object throws JSONException and stops the whole
                // parse, while a missing lat or lng becomes 0.0.
                JSONObject position = items.getJSONObject(i).getJSONObject("position");
                latitudes.add(Double.valueOf(position.optDouble("lat", 0.0d)));
                longitudes.add(Double.valueOf(position.optDouble("lng", 0.0d)));
                address1s.add(fields.get(0));
                address2s.add(fields.get(1));
                address3s.add(fields.get(2));
                address4s.add(fields.get(3));
            }
            // Each iteration added one entry to every list, so all six lists hold itemCount
            // entries and index i describes the same item in each of them.
            publish(new Success(new SearchData(itemCount, latitudes, longitudes, address1s, address2s, address3s, address4s)));
        } catch (IndexOutOfBoundsException e) {
            publish(errorResult);
        } catch (UnsupportedOperationException e) {
            publish(errorResult);
        }
    }
}
