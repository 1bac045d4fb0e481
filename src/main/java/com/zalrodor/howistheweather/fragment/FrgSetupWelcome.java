/*
 * Shows a setup welcome screen whose view comes from a lazily created FabLayoutBinding. Once the
 * view exists, it records the screen open, attaches a click handler to the floating button and
 * passes the context and host activity to a StartupBinder. The binding is created by the first
 * getValue call in onCreateView, and onViewCreated reuses that same instance.
 */
package com.zalrodor.howistheweather.fragment;

import app.defaults.ViewBinder;

import app.util2.AppUtils;

import listener.OnClickHandler;

import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.photo.StartupBinder;

import app.binding.FabLayoutBinding;

public final class FrgSetupWelcome extends Fragment {

    /**
     * Created on first access and then cached by Lazy, so both lifecycle methods work on one
     * binding and its views.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(new ViewBinder(10, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = ((FabLayoutBinding) this.binding.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppUtils.trackOpen("FrgSetupWel");

        ((FabLayoutBinding) binding.getValue()).fabButton.setOnClickListener(new OnClickHandler(8, this));

        StartupBinder binder = new StartupBinder(2, this);
        Context context = getContext();
        // The binder runs only when both getContext() and getActivity() return non-null. If either is null the step
        // is skipped, with no retry later.
        if (context != null) {
            // The host must be an AppCompatActivity; the cast throws for any other activity type.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                binder.invoke(context, activity);
            }
        }
    }
}
