package com.zalrodor.howistheweather.fragment;

import app.widget.bridge.CallbackObserver;

import app.util2.AppUtils;

import W5.i_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.U_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c;

import e.h_2;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SetupLocationsBinding;

import app.main.ActionClickListener;
import app.main.SetupClickListener;
import app.main.SetupLocationsLauncher;
import app.main.SetupProvider;
import app.main.SetupViewModel;
import app.main.StatusTextUpdater;

import w3.f;

public final class FrgSetupLocations extends Fragment {

   public final i_2 binding;

   public final i_2 clickAction;

   public final i_2 searchAction;

   public final i_2 viewModel;

   public final i_2 dismissAction;

   public final i_2 listAction;

   public final i_2 selectAction;

   public final i_2 deleteAction;

   public final i_2 refreshAction;

   public final i_2 backAction;

   public FrgSetupLocations() {
      this.binding = new i_2(new SetupProvider(this, 1));
      this.clickAction = new i_2(new SetupProvider(this, 2));
      this.searchAction = new i_2(new SetupProvider(this, 3));
      this.viewModel = new i_2(new SetupProvider(this, 4));
      this.dismissAction = new i_2(new SetupProvider(this, 5));
      this.listAction = new i_2(new SetupProvider(this, 6));
      this.selectAction = new i_2(new SetupProvider(this, 7));
      this.deleteAction = new i_2(new SetupProvider(this, 8));
      this.refreshAction = new i_2(new SetupProvider(this, 9));
      this.backAction = new i_2(new SetupProvider(this, 0));
   }

   /**
    * Navigation errors are swallowed, so a late or repeated call does nothing.
    */
   public static final void navigateNext(FrgSetupLocations locations) {
      try {
         c.h(locations).j(2131296316);
      } catch (IllegalStateException | IllegalArgumentException e) {
         // Navigation is not possible in the current state.
      }

   }

   /**
    * Acts only while both the context and the activity exist. The string is resolved here, so the
    * message carries text rather than the resource id.
    */
   public static final void postMessage(FrgSetupLocations locations, int resId) {
      Context context = locations.o();
      if (context != null && locations.m() != null) {
         LiveData message = locations.getViewModel().getMessage();
         String string = context.getResources().getString(resId);
         Intrinsics.d("getString(...)", string);
         message.j(string);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.e("inflater", inflater);
      ConstraintLayout root = this.getBinding().root;
      Intrinsics.d("getRoot(...)", root);
      return root;
   }

   /**
    * The order is fixed: first launcher, then click listeners, then observers, then second
    * launcher. The launchers and the listeners need both the context and the activity, but the
    * observers are always registered.
    */
   @Override
   public final void P(View view) {
      Intrinsics.e("view", view);
      AppUtils.trackOpen("FrgSetupLoc");
      SetupLocationsLauncher firstTask = new SetupLocationsLauncher(this, 0);
      Context context = this.o();
      if (context != null) {
         h_2 activity = this.m();
         if (activity != null) {
            firstTask.invoke(context, activity);
         }
      }

      if (this.o() != null) {
         h_2 activity = this.m();
         if (activity != null) {
            SetupLocationsBinding views = this.getBinding();
            views.actionButton.setOnClickListener(new SetupClickListener(this, 0));
            SetupClickListener selectListener = new SetupClickListener(this, 1);
            views.selectButton.setOnClickListener(selectListener);
            // This listener is built on the activity, not the fragment, unlike the two listeners
            // above.
            ActionClickListener backListener = new ActionClickListener(activity, 2);
            views.backButton.setOnClickListener(backListener);
         }
      }

      SetupLocationsBinding views = this.getBinding();
      // Both observers are tied to the owner from s() and share wrapper code 25. Only the updater
      // differs: 0 for the message text and 1 for the status text.
      LiveData messageData = (MutableLiveData)this.getViewModel().message.getValue();
      U_2 owner = this.s();
      StatusTextUpdater messageUpdater = new StatusTextUpdater(views, 0);
      messageData.observe(owner, new CallbackObserver(25, messageUpdater));
      LiveData statusData = (MutableLiveData)this.getViewModel().status.getValue();
      U_2 statusOwner = this.s();
      StatusTextUpdater statusUpdater = new StatusTextUpdater(views, 1);
      statusData.observe(statusOwner, new CallbackObserver(25, statusUpdater));
      SetupLocationsLauncher secondTask = new SetupLocationsLauncher(this, 1);
      Context secondContext = this.o();
      if (secondContext != null) {
         h_2 activity = this.m();
         if (activity != null) {
            secondTask.invoke(secondContext, activity);
         }
      }

   }

   public final SetupLocationsBinding getBinding() {
      return (SetupLocationsBinding)this.binding.getValue();
   }

   public final SetupViewModel getViewModel() {
      return (SetupViewModel)this.viewModel.getValue();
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
}
