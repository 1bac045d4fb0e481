/*
 * Screen fragment for setting up saved locations. It builds its binding, view model and actions
 * lazily through SetupProvider codes. onViewCreated runs launcher task 0, then sets the action,
 * select and back click listeners, then registers two LiveData observers that write into the bound
 * views, and finally runs launcher task 1. The launcher tasks and the listeners are skipped when
 * the context or activity is missing, but the observers are always registered. showSnackbar puts a
 * string resource into the view model's message LiveData, which the first observer passes on to
 * the views.
 */
package com.zalrodor.howistheweather.fragment;

import app.widget.bridge.CallbackObserver;

import app.util2.AppUtils;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.binding.LocationBinding;

import app.main.ActionClickListener;
import app.main.SetupClickListener;
import app.main.SetupLocationsLauncher;
import app.main.SetupProvider;
import app.main.SetupViewModel;
import app.main.StatusTextUpdater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.LazyKt;

public final class FrgSetupLocations extends Fragment {

   public final Lazy binding;

   public final Lazy clickAction;

   public final Lazy searchAction;

   public final Lazy viewModel;

   public final Lazy dismissAction;

   public final Lazy listAction;

   public final Lazy selectAction;

   public final Lazy deleteAction;

   public final Lazy refreshAction;

   public final Lazy backAction;

   public FrgSetupLocations() {
      // Nothing is built until a Lazy is first read. Each SetupProvider gets this fragment and its
      // own code, from 0 to 9.
      this.binding = LazyKt.lazy(new SetupProvider(this, 1));
      this.clickAction = LazyKt.lazy(new SetupProvider(this, 2));
      this.searchAction = LazyKt.lazy(new SetupProvider(this, 3));
      this.viewModel = LazyKt.lazy(new SetupProvider(this, 4));
      this.dismissAction = LazyKt.lazy(new SetupProvider(this, 5));
      this.listAction = LazyKt.lazy(new SetupProvider(this, 6));
      this.selectAction = LazyKt.lazy(new SetupProvider(this, 7));
      this.deleteAction = LazyKt.lazy(new SetupProvider(this, 8));
      this.refreshAction = LazyKt.lazy(new SetupProvider(this, 9));
      this.backAction = LazyKt.lazy(new SetupProvider(this, 0));
   }

   /**
    * The destination is a raw resource id. When no controller is found or the id cannot be
    * reached, the exception is swallowed and the call does nothing.
    */
   public static final void loadPlaceholder(FrgSetupLocations locations) {
      try {
         NavHostFragment.findNavController(locations).navigate(2131296316);
      } catch (IllegalStateException | IllegalArgumentException e) {
         // Navigation is not possible in the current state.
      }

   }

   /**
    * The message is dropped when the fragment has no context or activity. getString throws
    * Resources.NotFoundException for an unknown id, and LiveData.setValue must be called on the
    * main thread.
    */
   public static final void showSnackbar(FrgSetupLocations locations, int resId) {
      Context context = locations.getContext();
      if (context != null && locations.getActivity() != null) {
         MutableLiveData message = (MutableLiveData)locations.getViewModel().stateLazy.getValue();
         String string = context.getResources().getString(resId);
         Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
         message.setValue(string);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ConstraintLayout root = this.getBinding().root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      AppUtils.trackOpen("FrgSetupLoc");
      // The first launcher task runs before any listener or observer exists.
      SetupLocationsLauncher firstTask = new SetupLocationsLauncher(this, 0);
      Context context = this.getContext();
      if (context != null) {
         AppCompatActivity activity = (AppCompatActivity) this.getActivity();
         if (activity != null) {
            firstTask.invoke(context, activity);
         }
      }

      // The listeners are attached only while an activity is present. The back listener receives
      // the activity itself rather than the fragment.
      if (this.getContext() != null) {
         AppCompatActivity activity = (AppCompatActivity) this.getActivity();
         if (activity != null) {
            LocationBinding views = this.getBinding();
            views.actionButton.setOnClickListener(new SetupClickListener(this, 0));
            SetupClickListener selectListener = new SetupClickListener(this, 1);
            views.selectButton.setOnClickListener(selectListener);
            ActionClickListener backListener = new ActionClickListener(activity, 2);
            views.backButton.setOnClickListener(backListener);
         }
      }

      LocationBinding views = this.getBinding();
      // Both observers are tied to the owner from getViewLifecycleOwner() and share wrapper code 25. Only the updater
      // differs: 0 for the message text and 1 for the status text.
      LiveData messageData = (MutableLiveData)this.getViewModel().stateLazy.getValue();
      // With the view's lifecycle owner, the observers are removed when the view is destroyed.
      // Because of that, a later onViewCreated registers fresh observers instead of piling up
      // copies.
      LifecycleOwner owner = this.getViewLifecycleOwner();
      StatusTextUpdater messageUpdater = new StatusTextUpdater(views, 0);
      messageData.observe(owner, new CallbackObserver(25, messageUpdater));
      LiveData statusData = this.getViewModel().getLiveData();
      LifecycleOwner statusOwner = this.getViewLifecycleOwner();
      StatusTextUpdater statusUpdater = new StatusTextUpdater(views, 1);
      statusData.observe(statusOwner, new CallbackObserver(25, statusUpdater));
      // The second launcher task runs only after the listeners and observers are in place, and it
      // is skipped when the context or activity is missing.
      SetupLocationsLauncher secondTask = new SetupLocationsLauncher(this, 1);
      Context secondContext = this.getContext();
      if (secondContext != null) {
         AppCompatActivity activity = (AppCompatActivity) this.getActivity();
         if (activity != null) {
            secondTask.invoke(secondContext, activity);
         }
      }

   }

   public final LocationBinding getBinding() {
      return (LocationBinding)this.binding.getValue();
   }

   public final SetupViewModel getViewModel() {
      return (SetupViewModel)this.viewModel.getValue();
   }

   /**
    * The tag lookup keeps a second sheet with the same tag from being shown while one is already
    * attached to the child fragment manager.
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
}
