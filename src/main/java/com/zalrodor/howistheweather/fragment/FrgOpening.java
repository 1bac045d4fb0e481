/*
 * Opening screen fragment whose start-up work depends on the Android version. On API 31 and later,
 * onCreate runs a StartupBinder task when both a context and an activity are present. Below API
 * 31, onViewCreated launches a coroutine in the lifecycle scope instead. navigate moves to a
 * destination id through the nav controller and does nothing when that fails.
 */
package com.zalrodor.howistheweather.fragment;

import app.defaults.ViewBinder;

import app.util2.AppUtils;

import kotlin.Lazy;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.photo.StartupBinder;

import app.binding.RootLayoutBinding;

import kotlinx.coroutines.BuildersKt;

import app.main.OpeningLaunchBlock;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FrgOpening extends Fragment {

   public final Lazy binding;

   public FrgOpening() {
      // ViewBinder code 9 builds the root layout binding the first time the Lazy is read.
      ViewBinder binder = new ViewBinder(9, this);
      this.binding = LazyKt.lazy(binder);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      AppUtils.trackOpen("FrgOpening");
      // The checks are >= 31 here and < 31 in onViewCreated, so on any device exactly one of the
      // two start-up paths is taken. On API 31 and later, it is still skipped if the context or
      // activity is missing.
      if (Build.VERSION.SDK_INT >= 31) {
         StartupBinder task = new StartupBinder(1, this);
         Context context = this.getContext();
         if (context != null) {
            AppCompatActivity activity = (AppCompatActivity) this.getActivity();
            if (activity != null) {
               task.invoke(context, activity);
            }
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ConstraintLayout root = ((RootLayoutBinding)this.binding.getValue()).rootView;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      if (Build.VERSION.SDK_INT < 31) {
         // The coroutine runs in the fragment's lifecycle scope rather than the view's, so it is
         // cancelled when the fragment itself is destroyed.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpeningLaunchBlock(this, null));
      }

   }

   public final void navigate(int destinationId) {
      try {
         // findNavController throws IllegalStateException when no NavController is found, and
         // navigate throws IllegalArgumentException for a destination that cannot be reached from
         // the current one.
         NavHostFragment.findNavController(this).navigate(destinationId);
      } catch (IllegalStateException | IllegalArgumentException e) {
         // Navigation is not possible in the current state.
      }

   }
}
