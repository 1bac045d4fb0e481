/*
 * Main weather screen fragment. Its view binding, map fragment, dialogs, view models and the list
 * holders behind its pagers and recycler are each created on first use through a Lazy.
 * onViewCreated runs three start-up tasks through runWithActivity, which runs a task only while
 * both a context and an activity are present. Each update method rebuilds one list from static
 * tables or from the stats factory. It then submits the list to the matching adapter, or leaves it
 * unsubmitted when no adapter is attached yet. onDestroyView detaches six tab mediators and clears
 * the photo listener.
 */
package com.zalrodor.howistheweather.fragment;

import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;
import app.defaults.WeatherViewModel;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.lists.ListProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.photo.LocationTimer;

import app.binding.FragmentMainBinding;

import app.main.MainFragmentTask;
import app.main.MapReadyCallback;
import app.main.ScreenObjectProvider;

import androidx.recyclerview.widget.RecyclerView;

import app.photos.AppPreferences;
import app.photos.PhotoItem;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.forecast.DiffListAdapter;
import app.ui.forecast.SunTimesDelegate;
import app.ui.forecast.DualGraphAdapter;
import app.ui.forecast.GraphAdapter;
import app.ui.forecast.MoonData;
import app.ui.forecast.StatItem;
import app.ui.forecast.StatItemDelegate;
import app.ui.forecast.SunTimes;
import app.ui.forecast.MoonPhaseDelegate;
import app.ui.forecast.WeatherPageData;
import app.ui.forecast.ForecastDayDelegate;
import app.ui.forecast.DayForecast2;
import app.ui.forecast.DayForecastDelegate;

import app.chart.weather.StatsItemFactory;

import app.billing.WeatherUiState;
import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

import app.widget.ListUpdateAction;
import kotlin.LazyKt;

public final class FrgMain extends Fragment {

   public final Lazy binding;

   public final Lazy mapFragment;

   public final Lazy weatherPanel;

   public final Lazy dataSource;

   public final Lazy viewModel;

   public final Lazy loadingDialog;

   public final Lazy infoDialog;

   public final Lazy temperatureView;

   public final Lazy humidityView;

   public final Lazy pressureView;

   public final Lazy iconView;

   public final Lazy windView;

   public final Lazy uvView;

   public final Lazy airQualityView;

   public final Lazy settingsState;

   public final Lazy repository;

   public int firstGaugeValue;

   public int secondGaugeValue;

   public int thirdGaugeValue;

   public int fourthGaugeValue;

   public int fifthGaugeValue;

   public int sixthGaugeValue;

   public final Lazy dailyItemsHolder;

   public final Lazy hourlyItemsHolder;

   public final Lazy weekItemsHolder;

   public final Lazy sunItemsHolder;

   public final Lazy humidityItemsHolder;

   public final Lazy windItemsHolder;

   public final Lazy airQualityItemsHolder;

   public final Lazy uvItemsHolder;

   public final Lazy dailyItems;

   public final Lazy hourlyDataHolder;

   public final Lazy sunItems;

   public final Lazy menuEntries;

   public String cityName;

   public float mapZoom;

   public final Lazy forecastItems;

   /**
    * Cleared in onDestroyView, so it holds no reference once the view is gone.
    */
   public PhotoItem listener;

   public FrgMain() {
      // Each Lazy wraps a ScreenObjectProvider that takes this fragment and an integer code.
      // Nothing is built until getValue is first called, so constructing the fragment touches no
      // view, context or activity.
      this.binding = LazyKt.lazy(new ScreenObjectProvider(this, 0));
      this.mapFragment = LazyKt.lazy(new ScreenObjectProvider(this, 2));
      this.weatherPanel = LazyKt.lazy(new ScreenObjectProvider(this, 8));
      this.dataSource = LazyKt.lazy(new ScreenObjectProvider(this, 9));
      this.viewModel = LazyKt.lazy(new ScreenObjectProvider(this, 10));
      this.loadingDialog = LazyKt.lazy(new ScreenObjectProvider(this, 11));
      this.infoDialog = LazyKt.lazy(new ScreenObjectProvider(this, 12));
      this.temperatureView = LazyKt.lazy(new ScreenObjectProvider(this, 13));
      this.humidityView = LazyKt.lazy(new ScreenObjectProvider(this, 14));
      this.pressureView = LazyKt.lazy(new ScreenObjectProvider(this, 15));
      this.iconView = LazyKt.lazy(new ScreenObjectProvider(this, 7));
      this.windView = LazyKt.lazy(new ScreenObjectProvider(this, 16));
      this.uvView = LazyKt.lazy(new ScreenObjectProvider(this, 17));
      this.airQualityView = LazyKt.lazy(new ScreenObjectProvider(this, 18));
      this.settingsState = LazyKt.lazy(new ScreenObjectProvider(this, 20));
      this.repository = LazyKt.lazy(new ScreenObjectProvider(this, 23));
      // -1 is no gauge value, so the first air-quality update always draws the six gauges.
      this.firstGaugeValue = -1;
      this.secondGaugeValue = -1;
      this.thirdGaugeValue = -1;
      this.fourthGaugeValue = -1;
      this.fifthGaugeValue = -1;
      this.sixthGaugeValue = -1;
      // The ListProvider holders take only a code and no fragment reference, unlike the
      // ScreenObjectProvider holders around them.
      this.dailyItemsHolder = LazyKt.lazy(new ListProvider(21));
      this.hourlyItemsHolder = LazyKt.lazy(new ScreenObjectProvider(this, 25));
      this.weekItemsHolder = LazyKt.lazy(new ListProvider(22));
      this.sunItemsHolder = LazyKt.lazy(new ScreenObjectProvider(this, 1));
      this.humidityItemsHolder = LazyKt.lazy(new ScreenObjectProvider(this, 3));
      this.windItemsHolder = LazyKt.lazy(new ListProvider(16));
      this.airQualityItemsHolder = LazyKt.lazy(new ScreenObjectProvider(this, 4));
      this.uvItemsHolder = LazyKt.lazy(new ScreenObjectProvider(this, 5));
      this.dailyItems = LazyKt.lazy(new ListProvider(17));
      this.hourlyDataHolder = LazyKt.lazy(new ScreenObjectProvider(this, 6));
      this.sunItems = LazyKt.lazy(new ListProvider(18));
      this.menuEntries = LazyKt.lazy(new ListProvider(19));
      this.cityName = "";
      this.mapZoom = 10.0F;
      this.forecastItems = LazyKt.lazy(new ListProvider(20));
   }

   /**
    * Every call creates and starts a new LocationTimer around provider code 19, so repeated calls
    * start separate timers.
    */
   public static final void updateWidgetAndNotification(FrgMain main) {
      ScreenObjectProvider provider = new ScreenObjectProvider(main, 19);
      (new LocationTimer(provider)).start();
   }

   public static final WidgetRefreshViewModel getRepository(FrgMain main) {
      return (WidgetRefreshViewModel)main.repository.getValue();
   }

   /**
    * isShowing is checked first, so repeated calls do not show the same dialog again. The first
    * getValue here builds the dialog.
    */
   public static final void showLoadingDialog(FrgMain main) {
      Lazy dialog = main.loadingDialog;

      try {
         if (!((AlertDialog)dialog.getValue()).isShowing()) {
            ((AlertDialog)dialog.getValue()).show();
         }
      } catch (WindowManager.BadTokenException e) {
         // The window is already gone; nothing to show.
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Every call returns the root of the same binding, because the binding Lazy is initialised
      // once for each fragment object.
      ConstraintLayout root = this.getBinding().root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onDestroyView() {
      // getValue builds any mediator that was never used before detaching it, so all six mediators
      // go through detach every time.
      super.onDestroyView();
      ((TabLayoutMediator)this.hourlyItemsHolder.getValue()).detach();
      ((TabLayoutMediator)this.sunItemsHolder.getValue()).detach();
      ((TabLayoutMediator)this.humidityItemsHolder.getValue()).detach();
      ((TabLayoutMediator)this.airQualityItemsHolder.getValue()).detach();
      ((TabLayoutMediator)this.uvItemsHolder.getValue()).detach();
      ((TabLayoutMediator)this.hourlyDataHolder.getValue()).detach();
      this.listener = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The screen open is recorded before any task runs.
      AppUtils.trackOpen("FrgMain");
      // The tasks run in the order 0, 2, 1. Each one is skipped on its own if the context or the
      // activity is missing at that moment.
      this.runWithActivity(new MainFragmentTask(this, 0));
      this.runWithActivity(new MainFragmentTask(this, 2));
      this.runWithActivity(new MainFragmentTask(this, 1));
   }

   public final void onPermissionRequestSkipped() {
      // Task 12 needs a context and an activity, but the map refresh below runs even when task 12
      // was skipped.
      this.runWithActivity(new MainFragmentTask(this, 12));
      // As ReadyState's branch without a location request does, the map and radar are set up at the stored place.
      this.refreshAll();
   }

   /**
    * Brings the notification flag, the auto-refresh alarm and the notification services in line
    * with the widgets and settings, through the repository.
    */
   public final void refreshWorkState() {
      getRepository(this).updateNotifications();
   }

   /**
    * The step task 12 adds when no location is asked for (a saved place): the tables of the last load
    * are redrawn before every provider is loaded again; the states then fill the cards and fade the
    * loading group out.
    */
   public final void prepareNotifications() {
      getSettingsState().refresh();
   }

   public final FragmentMainBinding getBinding() {
      return (FragmentMainBinding)this.binding.getValue();
   }

   public final AppPreferences getViewModel() {
      return (AppPreferences)this.viewModel.getValue();
   }

   public final WeatherUiState getWeatherPanel() {
      return (WeatherUiState)this.weatherPanel.getValue();
   }

   public final ArrayList getForecastItems() {
      return (ArrayList)this.forecastItems.getValue();
   }

   public final WeatherViewModel getSettingsState() {
      return (WeatherViewModel)this.settingsState.getValue();
   }

   /**
    * The task gets both the context and the activity, or it does not run at all, and the caller
    * gets no signal either way. The cast throws ClassCastException if the host activity is not an
    * AppCompatActivity.
    */
   public final void runWithActivity(Function2 task) {
      Context context = this.getContext();
      if (context != null) {
         AppCompatActivity activity = (AppCompatActivity) this.getActivity();
         if (activity != null) {
            task.invoke(context, activity);
         }
      }

   }

   /**
    * getMapAsync hands the map later to MapReadyCallback code 0. The first getValue here builds
    * the map fragment.
    */
   public final void refreshAll() {
      try {
         ((SupportMapFragment)this.mapFragment.getValue()).getMapAsync(new MapReadyCallback(this, 0));
      } catch (IllegalArgumentException e) {
         // The map fragment is not ready; the map stays unloaded.
      }

   }

   /**
    * Looking up the tag first stops a second sheet with the same tag from being shown on top of
    * one that is already there.
    */
   public final void showDialogSafely(BottomSheetDialogFragment sheet, String tag) {
      try {
         if (this.getChildFragmentManager().findFragmentByTag(tag) == null) {
            sheet.show(this.getChildFragmentManager(), tag);
         }
      } catch (IllegalStateException | WindowManager.BadTokenException e) {
         // The fragment state no longer allows showing the sheet.
      }

   }

   /**
    * Visibility 0 is View.VISIBLE. The check keeps repeated calls from restarting the fade-in
    * animation.
    */
   public final void showLoading() {
      View loadingCL = this.getBinding().loadingCL;
      Intrinsics.checkNotNullExpressionValue(loadingCL, "loadingCL");
      if (loadingCL.getVisibility() != 0) {
         loadingCL.setVisibility(0);
         loadingCL.startAnimation(AnimationUtils.loadAnimation(loadingCL.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
      }

   }

   /**
    * Clears the holder and refills it with exactly seven rows, where row i takes element i of
    * strings10, strings4, strings5, strings6 and strings7. Each of those arrays therefore needs at
    * least seven entries, or the loop throws ArrayIndexOutOfBoundsException.
    */
   public final void updateDailyItems() {
      Lazy holder = this.dailyItems;
      ((ArrayList)holder.getValue()).clear();
      String[] firstColumn = StringTables.strings1;

      for(int index = 0; index < 7; ++index) {
         SunTimes item = new SunTimes(StringTables.strings10[index], StringTables.strings4[index], StringTables.strings5[index], StringTables.strings6[index], StringTables.strings7[index]);
         ((ArrayList)holder.getValue()).add(item);
      }

      RecyclerView.Adapter adapter = this.getBinding().viewpager2_1.getAdapter();
      if (adapter != null) {
         // The cast assumes the first pager's adapter is a SunTimesDelegate. The list goes to
         // submitList together with ListUpdateAction code 3.
         DiffListAdapter listAdapter = (SunTimesDelegate)adapter;
         ArrayList newList = (ArrayList)holder.getValue();
         Intrinsics.checkNotNullParameter(newList, "newList");
         listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 3));
      }

   }

   public final void updateStatItems() {
      // When items1 is empty, nothing is cleared or submitted, so the list shown before stays in
      // place. Otherwise the loop runs over items1's size and reads the same index from items2,
      // items6 and items7, so each of those lists must be at least that long.
      if (!ItemLists.items1.isEmpty()) {
         Lazy holder = this.dailyItemsHolder;
         ((ArrayList)holder.getValue()).clear();
         int size = ItemLists.items1.size();

         for(int index = 0; index < size; ++index) {
            // Example: if items6 holds "5", "--" and "0,00", only index 0 becomes a StatItem, and
            // indexes 1 and 2 are dropped.
            String shownValue = (String)ItemLists.items6.get(index);
            // Entries without a real value are left out
            if (!shownValue.equals("0") && !shownValue.equals("--") && !shownValue.equals("0,00") && !shownValue.equals("0.00")) {
               Object iconObject = ItemLists.items1.get(index);
               Intrinsics.checkNotNullExpressionValue(iconObject, "get(...)");
               int icon = ((Number)iconObject).intValue();
               Object titleObject = ItemLists.items2.get(index);
               Intrinsics.checkNotNullExpressionValue(titleObject, "get(...)");
               String title = (String)titleObject;
               Object valueObject = ItemLists.items6.get(index);
               Intrinsics.checkNotNullExpressionValue(valueObject, "get(...)");
               String value = (String)valueObject;
               Object unitObject = ItemLists.items7.get(index);
               Intrinsics.checkNotNullExpressionValue(unitObject, "get(...)");
               String unit = (String)unitObject;
               StatItem item = new StatItem();
               item.icon = icon;
               item.title = title;
               item.value = value;
               item.unit = unit;
               ((ArrayList)holder.getValue()).add(item);
            }
         }

         // The filtered list is submitted to the recycler inside the content layout, with
         // ListUpdateAction code 5.
         RecyclerView.Adapter adapter = ((RecyclerView)this.getBinding().content.recyclerRadarLayers).getAdapter();
         if (adapter != null) {
            DiffListAdapter listAdapter = (StatItemDelegate)adapter;
            ArrayList newList = (ArrayList)holder.getValue();
            Intrinsics.checkNotNullParameter(newList, "newList");
            listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 5));
         }
      }

   }

   public final void updatePrimaryList() {
      // createAlternateItems can return null. In that case, and when vpg4 has no adapter, vpg4
      // keeps its current list.
      ArrayList list = ((StatsItemFactory)this.dataSource.getValue()).createAlternateItems();
      if (list != null) {
         RecyclerView.Adapter adapter = this.getBinding().vpg4.getAdapter();
         if (adapter != null) {
            DiffListAdapter listAdapter = (GraphAdapter)adapter;
            listAdapter.submitList(list, new ListUpdateAction(listAdapter, list, 8));
         }
      }

   }

   /**
    * The same seven-row pattern as updateDailyItems, built from six LabelTables arrays. labels1
    * fills the first field of each DayForecast2, and every array needs at least seven entries.
    */
   public final void updateWindItems() {
      Lazy holder = this.windItemsHolder;
      ((ArrayList)holder.getValue()).clear();
      String[] firstColumn = LabelTables.labels1;

      for(int index = 0; index < 7; ++index) {
         DayForecast2 item = new DayForecast2(LabelTables.labels1[index], LabelTables.labels11[index], LabelTables.labels3[index], LabelTables.labels5[index], LabelTables.labels8[index], LabelTables.labels9[index]);
         ((ArrayList)holder.getValue()).add(item);
      }

      RecyclerView.Adapter adapter = this.getBinding().viewpager2_3.getAdapter();
      if (adapter != null) {
         DiffListAdapter listAdapter = (DayForecastDelegate)adapter;
         ArrayList newList = (ArrayList)holder.getValue();
         Intrinsics.checkNotNullParameter(newList, "newList");
         listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 4));
      }

   }

   public final void updateSecondaryList() {
      // Works like updatePrimaryList, but takes createItemsForMode and targets viewpager2_2 with
      // ListUpdateAction code 9. A null list changes nothing.
      ArrayList list = ((StatsItemFactory)this.dataSource.getValue()).createItemsForMode();
      if (list != null) {
         RecyclerView.Adapter adapter = this.getBinding().viewpager2_2.getAdapter();
         if (adapter != null) {
            DiffListAdapter listAdapter = (DualGraphAdapter)adapter;
            listAdapter.submitList(list, new ListUpdateAction(listAdapter, list, 9));
         }
      }

   }

   /**
    * Builds exactly two pages. Page 0 takes indexes 2, 5, 8 and 11 from each StringDefaults array,
    * and page 1 takes 14, 17, 20 and 23, so each array needs at least 24 entries. intValue throws
    * NullPointerException if any of the chosen counts is null.
    */
   public final void updateWeekItems() {
      Lazy holder = this.weekItemsHolder;
      ((ArrayList)holder.getValue()).clear();
      String[] names = StringDefaults.names;
      Integer[] counts = StringDefaults.counts;
      String[] labels = StringDefaults.labels;
      String[] hints = StringDefaults.hints;
      String[] titles = StringDefaults.titles;
      String[] fallbacks = StringDefaults.fallbacks;
      ((ArrayList)holder.getValue()).add(new WeatherPageData(0, counts[2].intValue(), counts[5].intValue(), counts[8].intValue(), counts[11].intValue(),
            labels[2], labels[5], labels[8], labels[11], hints[2], hints[5], hints[8], hints[11], titles[2], titles[5], titles[8],
            titles[11], fallbacks[2], fallbacks[5], fallbacks[8], fallbacks[11]));
      ((ArrayList)holder.getValue()).add(new WeatherPageData(1, counts[14].intValue(), counts[17].intValue(), counts[20].intValue(), counts[23].intValue(),
            labels[14], labels[17], labels[20], labels[23], hints[14], hints[17], hints[20], hints[23], titles[14], titles[17], titles[20],
            titles[23], fallbacks[14], fallbacks[17], fallbacks[20], fallbacks[23]));
      RecyclerView.Adapter adapter = this.getBinding().viewpager2_5.getAdapter();
      if (adapter != null) {
         DiffListAdapter listAdapter = (ForecastDayDelegate)adapter;
         ArrayList newList = (ArrayList)holder.getValue();
         Intrinsics.checkNotNullParameter(newList, "newList");
         listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 10));
      }

   }

   /**
    * Seven MoonData rows, where row i takes element i of strings10, strings8, strings9, strings1,
    * strings2 and strings3. The list is submitted to vpstats with ListUpdateAction code 11.
    */
   public final void updateSunItems() {
      Lazy holder = this.sunItems;
      ((ArrayList)holder.getValue()).clear();
      String[] firstColumn = StringTables.strings1;

      for(int index = 0; index < 7; ++index) {
         MoonData item = new MoonData(StringTables.strings10[index], StringTables.strings8[index], StringTables.strings9[index], StringTables.strings1[index], StringTables.strings2[index], StringTables.strings3[index]);
         ((ArrayList)holder.getValue()).add(item);
      }

      RecyclerView.Adapter adapter = this.getBinding().vpstats.getAdapter();
      if (adapter != null) {
         DiffListAdapter listAdapter = (MoonPhaseDelegate)adapter;
         ArrayList newList = (ArrayList)holder.getValue();
         Intrinsics.checkNotNullParameter(newList, "newList");
         listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 11));
      }

   }
}
