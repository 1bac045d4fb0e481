package com.zalrodor.howistheweather.fragment;

import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;
import app.defaults.WeatherViewModel;

import app.state.CombinedStateProvider;

import W5.i_2;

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

import e.e_2;
import e.h_2;

import app.lists.ListProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.photo.LocationTimer;

import app.binding.FragmentMainBinding;

import app.main.MainFragmentTask;
import app.main.MapReadyCallback;
import app.main.ScreenObjectProvider;

import v0.H_2;

import app.photos.AppPreferences;
import app.photos.PhotoItem;

import w3.f;

import app.ui.forecast.AbstractDiffListAdapter;
import app.ui.forecast.DailyAdapter;
import app.ui.forecast.DualGraphAdapter;
import app.ui.forecast.GraphAdapter;
import app.ui.forecast.MoonPhaseInfo;
import app.ui.forecast.StatItem;
import app.ui.forecast.StatItemAdapter;
import app.ui.forecast.StringDefinitions;
import app.ui.forecast.SunItemAdapter;
import app.ui.forecast.WeekItem;
import app.ui.forecast.WeekItemAdapter;
import app.ui.forecast.WindItem;
import app.ui.forecast.WindItemAdapter;

import app.chart.weather.StatsItemFactory;

import app.billing.WeatherUiState;
import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

import app.widget.ListUpdateAction;

/**
 * Main weather screen. Most members are wrappers around providers built in the constructor; each
 * int code passed to a provider must stay paired with the field it fills.
 */
public final class FrgMain extends Fragment {

   public final i_2 binding;

   public final i_2 mapFragment;

   public final i_2 weatherPanel;

   public final i_2 dataSource;

   public final i_2 viewModel;

   public final i_2 loadingDialog;

   public final i_2 infoDialog;

   public final i_2 temperatureView;

   public final i_2 humidityView;

   public final i_2 pressureView;

   public final i_2 iconView;

   public final i_2 windView;

   public final i_2 uvView;

   public final i_2 airQualityView;

   public final i_2 settingsState;

   public final i_2 repository;

   public int lastIconIndex;

   public int lastUnitIndex;

   public int lastWindIndex;

   public int lastHumidityIndex;

   public int lastPressureIndex;

   public int lastUvIndex;

   public final i_2 dailyItemsHolder;

   public final i_2 hourlyItemsHolder;

   public final i_2 weekItemsHolder;

   public final i_2 sunItemsHolder;

   public final i_2 humidityItemsHolder;

   public final i_2 windItemsHolder;

   public final i_2 airQualityItemsHolder;

   public final i_2 uvItemsHolder;

   public final i_2 dailyItems;

   public final i_2 hourlyDataHolder;

   public final i_2 sunItems;

   public final i_2 windItems;

   public String cityName;

   public float mapZoom;

   public final i_2 forecastItems;

   public PhotoItem listener;

   public FrgMain() {
      this.binding = new i_2(new ScreenObjectProvider(this, 0));
      this.mapFragment = new i_2(new ScreenObjectProvider(this, 2));
      this.weatherPanel = new i_2(new ScreenObjectProvider(this, 8));
      this.dataSource = new i_2(new ScreenObjectProvider(this, 9));
      this.viewModel = new i_2(new ScreenObjectProvider(this, 10));
      this.loadingDialog = new i_2(new ScreenObjectProvider(this, 11));
      this.infoDialog = new i_2(new ScreenObjectProvider(this, 12));
      this.temperatureView = new i_2(new ScreenObjectProvider(this, 13));
      this.humidityView = new i_2(new ScreenObjectProvider(this, 14));
      this.pressureView = new i_2(new ScreenObjectProvider(this, 15));
      this.iconView = new i_2(new ScreenObjectProvider(this, 7));
      this.windView = new i_2(new ScreenObjectProvider(this, 16));
      this.uvView = new i_2(new ScreenObjectProvider(this, 17));
      this.airQualityView = new i_2(new ScreenObjectProvider(this, 18));
      this.settingsState = new i_2(new ScreenObjectProvider(this, 20));
      this.repository = new i_2(new ScreenObjectProvider(this, 23));
      // -1 lies outside any list index, so it marks that no index has been recorded yet.
      this.lastIconIndex = -1;
      this.lastUnitIndex = -1;
      this.lastWindIndex = -1;
      this.lastHumidityIndex = -1;
      this.lastPressureIndex = -1;
      this.lastUvIndex = -1;
      this.dailyItemsHolder = new i_2(new ListProvider(21));
      this.hourlyItemsHolder = new i_2(new ScreenObjectProvider(this, 25));
      this.weekItemsHolder = new i_2(new ListProvider(22));
      this.sunItemsHolder = new i_2(new ScreenObjectProvider(this, 1));
      this.humidityItemsHolder = new i_2(new ScreenObjectProvider(this, 3));
      this.windItemsHolder = new i_2(new ListProvider(16));
      this.airQualityItemsHolder = new i_2(new ScreenObjectProvider(this, 4));
      this.uvItemsHolder = new i_2(new ScreenObjectProvider(this, 5));
      this.dailyItems = new i_2(new ListProvider(17));
      this.hourlyDataHolder = new i_2(new ScreenObjectProvider(this, 6));
      this.sunItems = new i_2(new ListProvider(18));
      this.windItems = new i_2(new ListProvider(19));
      // Starts empty and the zoom starts at 10 until they are changed.
      this.cityName = "";
      this.mapZoom = 10.0F;
      this.forecastItems = new i_2(new ListProvider(20));
   }

   public static final void startLocationTimer(FrgMain main) {
      ScreenObjectProvider provider = new ScreenObjectProvider(main, 19);
      (new LocationTimer(provider)).start();
   }

   public static final WidgetRefreshViewModel getRepository(FrgMain main) {
      return (WidgetRefreshViewModel)main.repository.getValue();
   }

   /**
    * The isShowing check keeps the dialog from being shown twice. A BadTokenException, raised when
    * the window is gone, only skips the show.
    */
   public static final void showLoadingDialog(FrgMain main) {
      i_2 dialog = main.loadingDialog;

      try {
         if (!((e_2)dialog.getValue()).isShowing()) {
            ((e_2)dialog.getValue()).show();
         }
      } catch (WindowManager.BadTokenException e) {
         // The window is already gone; nothing to show.
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.e("inflater", inflater);
      ConstraintLayout root = this.getBinding().root;
      Intrinsics.d("getRoot(...)", root);
      return root;
   }

   @Override
   public final void F() {
      this.V = true;
      ((CombinedStateProvider)this.hourlyItemsHolder.getValue()).cancel();
      ((CombinedStateProvider)this.sunItemsHolder.getValue()).cancel();
      ((CombinedStateProvider)this.humidityItemsHolder.getValue()).cancel();
      ((CombinedStateProvider)this.airQualityItemsHolder.getValue()).cancel();
      ((CombinedStateProvider)this.uvItemsHolder.getValue()).cancel();
      ((CombinedStateProvider)this.hourlyDataHolder.getValue()).cancel();
      this.listener = null;
   }

   @Override
   public final void P(View view) {
      Intrinsics.e("view", view);
      AppUtils.trackOpen("FrgMain");
      this.runWithActivity(new MainFragmentTask(this, 0));
      this.runWithActivity(new MainFragmentTask(this, 2));
      this.runWithActivity(new MainFragmentTask(this, 1));
   }

   public final void runUpdateTask() {
      this.runWithActivity(new MainFragmentTask(this, 12));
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
    * The task runs only while both the context and the activity are non-null; otherwise it is
    * dropped without notice.
    */
   public final void runWithActivity(Function2 task) {
      Context context = this.o();
      if (context != null) {
         h_2 activity = this.m();
         if (activity != null) {
            task.invoke(context, activity);
         }
      }

   }

   /**
    * An IllegalArgumentException from the map fragment leaves the map unloaded, with no error
    * raised.
    */
   public final void loadMap() {
      try {
         ((SupportMapFragment)this.mapFragment.getValue()).Z(new MapReadyCallback(this, 0));
      } catch (IllegalArgumentException e) {
         // The map fragment is not ready; the map stays unloaded.
      }

   }

   /**
    * Checks for an existing fragment with the same tag first, so one tag never shows two sheets.
    * State or token errors only skip the show.
    */
   public final void showSheet(f sheet, String tag) {
      try {
         if (this.n().D(tag) == null) {
            sheet.e0(this.n(), tag);
         }
      } catch (IllegalStateException | WindowManager.BadTokenException e) {
         // The fragment state no longer allows showing the sheet.
      }

   }

   /**
    * Starts the animation only when the view turns visible, so repeated calls do not restart it.
    */
   public final void showLoading() {
      View loadingCL = this.getBinding().loadingCL;
      Intrinsics.d("loadingCL", loadingCL);
      if (loadingCL.getVisibility() != 0) {
         loadingCL.setVisibility(0);
         loadingCL.startAnimation(AnimationUtils.loadAnimation(loadingCL.getContext(), 2130771996));
      }

   }

   /**
    * Rebuilds the list from scratch; clearing first keeps rows from piling up across calls.
    * Indexes 0 to 6 are read, so each table used needs at least seven entries.
    */
   public final void updateDailyItems() {
      i_2 holder = this.dailyItems;
      ((ArrayList)holder.getValue()).clear();
      String[] firstColumn = StringTables.strings1;

      for(int index = 0; index < 7; ++index) {
         StringDefinitions item = new StringDefinitions(StringTables.strings10[index], StringTables.strings4[index], StringTables.strings5[index], StringTables.strings6[index], StringTables.strings7[index]);
         ((ArrayList)holder.getValue()).add(item);
      }

      H_2 adapter = this.getBinding().dailyList.getAdapter();
      if (adapter != null) {
         AbstractDiffListAdapter listAdapter = (DailyAdapter)adapter;
         ArrayList newList = (ArrayList)holder.getValue();
         Intrinsics.e("newList", newList);
         listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 3));
      }

   }

   /**
    * With items1 empty nothing happens and the list already shown stays. The loop runs over
    * items1.size(), so items2, items6 and items7 must be at least that long.
    */
   public final void updateStatItems() {
      if (!ItemLists.items1.isEmpty()) {
         i_2 holder = this.dailyItemsHolder;
         ((ArrayList)holder.getValue()).clear();
         int size = ItemLists.items1.size();

         for(int index = 0; index < size; ++index) {
            // Both decimal separators are checked, so "0,00" and "0.00" are both treated as having
            // no value.
            String shownValue = (String)ItemLists.items6.get(index);
            // Entries without a real value are left out
            if (!shownValue.equals("0") && !shownValue.equals("--") && !shownValue.equals("0,00") && !shownValue.equals("0.00")) {
               Object iconObject = ItemLists.items1.get(index);
               Intrinsics.d("get(...)", iconObject);
               int icon = ((Number)iconObject).intValue();
               Object titleObject = ItemLists.items2.get(index);
               Intrinsics.d("get(...)", titleObject);
               String title = (String)titleObject;
               Object valueObject = ItemLists.items6.get(index);
               Intrinsics.d("get(...)", valueObject);
               String value = (String)valueObject;
               Object unitObject = ItemLists.items7.get(index);
               Intrinsics.d("get(...)", unitObject);
               String unit = (String)unitObject;
               StatItem item = new StatItem();
               item.icon = icon;
               item.title = title;
               item.value = value;
               item.unit = unit;
               ((ArrayList)holder.getValue()).add(item);
            }
         }

         H_2 adapter = ((RecyclerView)this.getBinding().statsSection.recyclerView).getAdapter();
         if (adapter != null) {
            AbstractDiffListAdapter listAdapter = (StatItemAdapter)adapter;
            ArrayList newList = (ArrayList)holder.getValue();
            Intrinsics.e("newList", newList);
            listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 5));
         }
      }

   }

   /**
    * A null list leaves the current primary list untouched.
    */
   public final void updatePrimaryList() {
      ArrayList list = ((StatsItemFactory)this.dataSource.getValue()).createItemsForMode();
      if (list != null) {
         H_2 adapter = this.getBinding().primaryList.getAdapter();
         if (adapter != null) {
            AbstractDiffListAdapter listAdapter = (GraphAdapter)adapter;
            listAdapter.submitList(list, new ListUpdateAction(listAdapter, list, 8));
         }
      }

   }

   /**
    * Seven rows from the label tables; each table used needs at least seven entries.
    */
   public final void updateWindItems() {
      i_2 holder = this.windItemsHolder;
      ((ArrayList)holder.getValue()).clear();
      String[] firstColumn = LabelTables.labels1;

      for(int index = 0; index < 7; ++index) {
         WindItem item = new WindItem(LabelTables.labels1[index], LabelTables.labels11[index], LabelTables.labels3[index], LabelTables.labels5[index], LabelTables.labels8[index], LabelTables.labels9[index]);
         ((ArrayList)holder.getValue()).add(item);
      }

      H_2 adapter = this.getBinding().windList.getAdapter();
      if (adapter != null) {
         AbstractDiffListAdapter listAdapter = (WindItemAdapter)adapter;
         ArrayList newList = (ArrayList)holder.getValue();
         Intrinsics.e("newList", newList);
         listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 4));
      }

   }

   /**
    * A null list leaves the current secondary list untouched.
    */
   public final void updateSecondaryList() {
      ArrayList list = ((StatsItemFactory)this.dataSource.getValue()).createAlternateItems();
      if (list != null) {
         H_2 adapter = this.getBinding().secondaryList.getAdapter();
         if (adapter != null) {
            AbstractDiffListAdapter listAdapter = (DualGraphAdapter)adapter;
            listAdapter.submitList(list, new ListUpdateAction(listAdapter, list, 9));
         }
      }

   }

   /**
    * Builds exactly two rows. The first reads indexes 2, 5, 8 and 11 and the second reads 14, 17,
    * 20 and 23, so every array used needs at least 24 entries.
    */
   public final void updateWeekItems() {
      i_2 holder = this.weekItemsHolder;
      ((ArrayList)holder.getValue()).clear();
      String[] names = StringDefaults.names;
      Integer[] counts = StringDefaults.counts;
      String[] labels = StringDefaults.labels;
      String[] hints = StringDefaults.hints;
      String[] titles = StringDefaults.titles;
      String[] fallbacks = StringDefaults.fallbacks;
      ((ArrayList)holder.getValue()).add(new WeekItem(0, counts[2].intValue(), counts[5].intValue(), counts[8].intValue(), counts[11].intValue(),
            labels[2], labels[5], labels[8], labels[11], hints[2], hints[5], hints[8], hints[11], titles[2], titles[5], titles[8],
            titles[11], fallbacks[2], fallbacks[5], fallbacks[8], fallbacks[11]));
      ((ArrayList)holder.getValue()).add(new WeekItem(1, counts[14].intValue(), counts[17].intValue(), counts[20].intValue(), counts[23].intValue(),
            labels[14], labels[17], labels[20], labels[23], hints[14], hints[17], hints[20], hints[23], titles[14], titles[17], titles[20],
            titles[23], fallbacks[14], fallbacks[17], fallbacks[20], fallbacks[23]));
      H_2 adapter = this.getBinding().weekList.getAdapter();
      if (adapter != null) {
         AbstractDiffListAdapter listAdapter = (WeekItemAdapter)adapter;
         ArrayList newList = (ArrayList)holder.getValue();
         Intrinsics.e("newList", newList);
         listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 10));
      }

   }

   /**
    * Seven rows that mix strings10, strings8, strings9 and strings1 to strings3; each table needs
    * at least seven entries.
    */
   public final void updateSunItems() {
      i_2 holder = this.sunItems;
      ((ArrayList)holder.getValue()).clear();
      String[] firstColumn = StringTables.strings1;

      for(int index = 0; index < 7; ++index) {
         MoonPhaseInfo item = new MoonPhaseInfo(StringTables.strings10[index], StringTables.strings8[index], StringTables.strings9[index], StringTables.strings1[index], StringTables.strings2[index], StringTables.strings3[index]);
         ((ArrayList)holder.getValue()).add(item);
      }

      H_2 adapter = this.getBinding().sunList.getAdapter();
      if (adapter != null) {
         AbstractDiffListAdapter listAdapter = (SunItemAdapter)adapter;
         ArrayList newList = (ArrayList)holder.getValue();
         Intrinsics.e("newList", newList);
         listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 11));
      }

   }
}
