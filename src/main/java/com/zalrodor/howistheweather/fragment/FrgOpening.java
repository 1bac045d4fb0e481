package com.zalrodor.howistheweather.fragment;

import app.defaults.ViewBinder;

import app.util2.AppUtils;

import W5.i_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.N_2;

import e.h_2;

import kotlin.jvm.internal.Intrinsics;

import app.photo.StartupBinder;

import app.binding.RootLayoutBinding;

import t6.x_2;

import app.main.OpeningLaunchBlock;

public final class FrgOpening extends Fragment {

   public final i_2 binding;

   public FrgOpening() {
      ViewBinder binder = new ViewBinder(9, this);
      this.binding = new i_2(binder);
   }

   /**
    * On API 31 and above the startup task runs here. Below 31, P launches OpeningLaunchBlock
    * instead, so only one of the two paths runs for a given device.
    */
   @Override
   public final void C(Bundle bundle) {
      super.C(bundle);
      AppUtils.trackOpen("FrgOpening");
      if (Build.VERSION.SDK_INT >= 31) {
         StartupBinder task = new StartupBinder(1, this);
         Context context = this.o();
         if (context != null) {
            h_2 activity = this.m();
            if (activity != null) {
               task.invoke(context, activity);
            }
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.e("inflater", inflater);
      ConstraintLayout root = ((RootLayoutBinding)this.binding.getValue()).root;
      Intrinsics.d("getRoot(...)", root);
      return root;
   }

   @Override
   public final void P(View view) {
      Intrinsics.e("view", view);
      // Matches the API check in C: this branch covers only the versions C skips.
      if (Build.VERSION.SDK_INT < 31) {
         x_2.l(N_2.f(this), null, new OpeningLaunchBlock(this, null), 3);
      }

   }

   /**
    * Navigation errors are swallowed, so a call made in the wrong state does nothing.
    */
   public final void navigate(int destinationId) {
      try {
         com.bumptech.glide.c.h(this).j(destinationId);
      } catch (IllegalStateException | IllegalArgumentException e) {
         // Navigation is not possible in the current state.
      }

   }
}
