/*
 * Kotlin Function1 whose invoke runs one of eight actions on FrgMain, chosen by kind. The actions
 * persist and display the saved-location list, publish a selected location or photo through the
 * fragment's LiveData before opening a sheet, set a static selection value and then run a
 * ScreenObjectProvider, or read a radar path from an API result. Each branch returns
 * Unit.INSTANCE. A JSONException from any branch leaves invoke unchecked through sneakyThrow, so
 * callers get the original exception rather than a wrapper.
 */
package app.main;

import android.content.SharedPreferences;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.WeatherUiState;
import app.defaults.StringDefaults;
import app.defaults.WidgetRefresher;
import kotlin.NoWhenBranchMatchedException;
import app.location.SavedLocation;
import app.model.LocationData;
import app.photo.ForecastFragment;
import app.photo.ForecastSheetFragment;
import app.photo.LocationSheetFragment;
import app.photo.PhotoDialogFragment;
import app.photo.PhotoSheetFragment;
import app.photos.ApiResult;
import app.photos.AppPreferences;
import app.photos.FailedResult;
import app.photos.PhotoItem;
import app.photos.RejectedResult;
import app.photos.SuccessResult;
import app.ui.forecast.DiffListAdapter;
import app.ui.forecast.LocationItem;
import app.ui.forecast.LocationInfoDelegate;
import app.widget.ListUpdateAction;

import com.zalrodor.howistheweather.fragment.FrgMain;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.TransitionManager;

// Callbacks of FrgMain, chosen by kind.
public final class MainActionHandler implements Function1 {
    /**
     * Values 0 to 6 have their own cases; any other value, such as the 7 used by MapReadyCallback,
     * goes to the ApiResult branch.
     */
    public final int kind;
    public final FrgMain fragment;

    public MainActionHandler(FrgMain fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    FrgMain frgMain = this.fragment;
                    // The argument is ignored; the work is handed to MainFragmentTask kind 9
                    // through runWithActivity.
                    frgMain.runWithActivity(new MainFragmentTask(frgMain, 9));
                    return Unit.INSTANCE;
                }
                case 1: {
                    List list = (List) object;
                    FrgMain frgMain = this.fragment;
                    // Storage and the widget check are skipped when areEqual finds the incoming
                    // list equal to the fragment's current items; the list is shown again in
                    // either case.
                    if (!Intrinsics.areEqual(frgMain.getForecastItems(), list)) {
                        // Each location becomes an object with keys lat, lon and add1 to add4, in
                        // list order; an empty list is stored as an empty array.
                        JSONArray array = new JSONArray();
                        for (SavedLocation location : (List<SavedLocation>) list) {
                            JSONObject json = new JSONObject();
                            json.put("lat", location.latitude);
                            json.put("lon", location.longitude);
                            json.put("add1", location.address1);
                            json.put("add2", location.address2);
                            json.put("add3", location.address3);
                            json.put("add4", location.address4);
                            array.put(json);
                        }
                        AppPreferences preferences = frgMain.getViewModel();
                        String value = array.toString();
                        SharedPreferences.Editor editor = preferences.getSp().edit();
                        KClass type = Reflection.getOrCreateKotlinClass(String.class);
                        // Because type is String's class, isString is true and the JSON text is
                        // written with putString under locationsKey.
                        boolean isString = type.equals(Reflection.getOrCreateKotlinClass(String.class));
                        String key = preferences.locationsKey;
                        if (isString || type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                            editor.putString(key, value);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                            editor.putBoolean(key, (Boolean) (Object) value);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                            editor.putFloat(key, (Float) (Object) value);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            editor.putInt(key, (Integer) (Object) value);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                            editor.putLong(key, (Long) (Object) value);
                        }
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        editor.apply();
                        WidgetRefresher refresher = frgMain.getSettingsState().getMain();
                        // The redraw runs only when hasLegacyWidget reports a widget.
                        if (refresher.hasLegacyWidget()) {
                            refresher.resetCachesAndRedraw();
                        }
                    }
                    // The fragment's item list is rebuilt in place, and this same ArrayList is
                    // handed to the adapter below.
                    frgMain.getForecastItems().clear();
                    int size = ((Collection) list).size();
                    for (int n = 0; n < size; n++) {
                        SavedLocation saved = (SavedLocation) list.get(n);
                        LocationData locationData = new LocationData(saved.latitude, saved.longitude,
                                saved.address1, saved.address2, saved.address3, saved.address4);
                        // Only the last entry gets a true flag: for three locations getLastIndex
                        // is 2, so indexes 0 and 1 get false and index 2 gets true.
                        LocationItem item = new LocationItem(locationData, n == CollectionsKt.getLastIndex(list));
                        frgMain.getForecastItems().add(item);
                    }
                    Group group = (Group) frgMain.getBinding().locationsLayout.group;
                    boolean hasItems = !frgMain.getForecastItems().isEmpty();
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE; a fade runs only when
                    // visibility actually changes, so repeated updates with the same emptiness
                    // don't restart it.
                    if (hasItems) {
                        if (group.getVisibility() != 0) {
                            group.setVisibility(0);
                            group.startAnimation(AnimationUtils.loadAnimation(group.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    } else if (group.getVisibility() != 8) {
                        group.setVisibility(8);
                        group.startAnimation(AnimationUtils.loadAnimation(group.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                    }
                    RecyclerView recyclerView = (RecyclerView) frgMain.getBinding().locationsLayout.recyclerView;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // With no adapter attached, the items are rebuilt but nothing is submitted;
                    // the scroll to the top still runs.
                    if (adapter != null) {
                        // A cast failure here means the attached adapter is not a
                        // LocationInfoDelegate.
                        DiffListAdapter listAdapter = (LocationInfoDelegate) adapter;
                        int newSize = frgMain.getForecastItems().size();
                        ArrayList oldItems = listAdapter.items;
                        // oldItems is the adapter's list before this submit, so the layout
                        // transition starts only when going from 0 to 1 item or from 1 to 0.
                        boolean firstAdded = newSize == 1 && oldItems.size() == 0;
                        boolean lastRemoved = frgMain.getForecastItems().size() == 0 && oldItems.size() == 1;
                        if (firstAdded || lastRemoved) {
                            ConstraintLayout root = frgMain.getBinding().root;
                            androidx.transition.AutoTransition transition = new androidx.transition.AutoTransition();
                            // Sequential ordering makes the AutoTransition fade out, move bounds
                            // and fade in one step after another rather than together.
                            transition.setOrdering(androidx.transition.TransitionSet.ORDERING_SEQUENTIAL);
                            TransitionManager.beginDelayedTransition(root, transition);
                        }
                        ArrayList newList = frgMain.getForecastItems();
                        // The new list goes in together with a ListUpdateAction of kind 15 that
                        // holds the adapter and that list.
                        listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 15));
                    }
                    recyclerView.smoothScrollToPosition(0);
                    return Unit.INSTANCE;
                }
                case 2: {
                    LocationData locationData = (LocationData) object;
                    FrgMain frgMain = this.fragment;
                    // The location is set on the LiveData before the sheet is created and shown.
                    WeatherUiState weatherUiState = frgMain.getWeatherPanel();
                    ((MutableLiveData) weatherUiState.selectedLocation.getValue()).setValue(locationData);
                    // Mode 1 is set on the companion before the sheet instance exists.
                    LocationSheetFragment.Companion.setMode(1);
                    frgMain.showDialogSafely(new LocationSheetFragment(), "BotsheetSelectedLocation");
                    return Unit.INSTANCE;
                }
                case 3: {
                    int n = (Integer) object;
                    // When the first label is empty, the argument is dropped and nothing runs.
                    if (StringDefaults.labels[0].length() > 0) {
                        ScreenObjectProvider screenObjectProvider = new ScreenObjectProvider(this.fragment, 21);
                        // The static value is written after the provider is built but before
                        // invoke runs it.
                        PhotoDialogFragment.spanCount = n;
                        screenObjectProvider.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    int n = (Integer) object;
                    ScreenObjectProvider screenObjectProvider = new ScreenObjectProvider(this.fragment, 22);
                    // The selected picture is stored before ScreenObjectProvider kind 22 runs.
                    ForecastFragment.Companion.setSelectedPicture(n);
                    screenObjectProvider.invoke();
                    return Unit.INSTANCE;
                }
                case 5: {
                    PhotoItem photoItem = (PhotoItem) object;
                    FrgMain frgMain = this.fragment;
                    WeatherUiState weatherUiState = frgMain.getWeatherPanel();
                    ((MutableLiveData) weatherUiState.selectedPhoto.getValue()).setValue(photoItem);
                    frgMain.showDialogSafely(new PhotoSheetFragment(), "BotsheetPhoto");
                    return Unit.INSTANCE;
                }
                case 6: {
                    int n = (Integer) object;
                    ScreenObjectProvider screenObjectProvider = new ScreenObjectProvider(this.fragment, 24);
                    // The index is written before ScreenObjectProvider kind 24 runs.
                    ForecastSheetFragment.selectedIndex = n;
                    screenObjectProvider.invoke();
                    return Unit.INSTANCE;
                }
                default: {
                    ApiResult apiResult = (ApiResult) object;
                    if (apiResult instanceof SuccessResult) {
                        // On success the path of the first nowcast entry under radar is stored in
                        // cityName; a missing key or empty array throws JSONException, which
                        // leaves through sneakyThrow.
                        String path = ((SuccessResult) apiResult).response.getJSONObject("radar").getJSONArray("nowcast")
                                .getJSONObject(0).getString("path");
                        this.fragment.cityName = path;
                    } else if (!(apiResult instanceof RejectedResult) && !(apiResult instanceof FailedResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (JSONException e) {
            // sneakyThrow throws before it can return; the throw keyword only tells the compiler
            // this path ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the exception is thrown as it is, neither
        // wrapped nor checked.
        throw (T) thrown;
    }
}
