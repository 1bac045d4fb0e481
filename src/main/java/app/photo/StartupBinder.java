/*
 * Runs a startup step for one of three screens, given a context and an activity, with kind
 * deciding both the step and the fragment type that owner is cast to. Kind 0 wires the
 * subscription screen to its view model, kind 1 picks the first navigation destination from two
 * stored values, and any other kind loads the welcome image with Glide. Pairing a kind with a
 * different fragment type fails with ClassCastException at the cast.
 */
package app.photo;

import android.app.Activity;
import android.content.Context;

import app.photos.AppPreferences;
import app.ui.MultiCallback;
import app.widget.bridge.CallbackObserver;

import com.zalrodor.howistheweather.fragment.FrgOpening;
import com.zalrodor.howistheweather.fragment.FrgSetupWelcome;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.FabLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartupBinder implements Function2 {
    public final int kind;
    /**
     * The fragment is held as a plain Fragment and cast per branch: SubscriptionFragment for kind
     * 0, FrgOpening for kind 1, and FrgSetupWelcome otherwise.
     */
    public final Fragment owner;

    public StartupBinder(int i, Fragment fragment) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                AppCompatActivity componentActivity = (AppCompatActivity) obj2;
                // A null argument fails here with an exception naming the parameter.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(componentActivity, "activity");
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.owner;
                // The collector is launched before any observer is attached. Each LiveData below
                // is then observed with the owner returned by getViewLifecycleOwner().
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subscriptionFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionStateCollector(subscriptionFragment, componentActivity));
                // getViewLifecycleOwner() throws IllegalStateException when the fragment has no
                // view, so this branch needs the view to exist. Observers tied to that owner are
                // removed when the view is destroyed.
                LiveData dismissLiveData = (LiveData) subscriptionFragment.getViewModel().dismissData.getValue();
                LifecycleOwner lifecycleOwner = subscriptionFragment.getViewLifecycleOwner();
                LiveDataTextBinder liveDataTextBinder = new LiveDataTextBinder(subscriptionFragment, 0);
                // The kind 0 binder treats each value as a flag to dismiss the dialog. All five
                // observers wrap their callback in CallbackObserver kind 18.
                dismissLiveData.observe(lifecycleOwner, new CallbackObserver(18, liveDataTextBinder));
                LiveData statusLiveData = (LiveData) subscriptionFragment.getViewModel().statusData.getValue();
                LifecycleOwner lifecycleOwner2 = subscriptionFragment.getViewLifecycleOwner();
                // The status data is handled by MultiCallback kind 2, which also receives the
                // context.
                MultiCallback multiCallback = new MultiCallback(subscriptionFragment, 2, context);
                statusLiveData.observe(lifecycleOwner2, new CallbackObserver(18, multiCallback));
                LiveData primaryLiveData = (LiveData) subscriptionFragment.getViewModel().primaryTextData.getValue();
                LifecycleOwner lifecycleOwner3 = subscriptionFragment.getViewLifecycleOwner();
                LiveDataTextBinder liveDataTextBinder2 = new LiveDataTextBinder(subscriptionFragment, 1);
                // Kinds 1, 2 and 3 of the binder set the primary, secondary and tertiary text
                // views respectively.
                primaryLiveData.observe(lifecycleOwner3, new CallbackObserver(18, liveDataTextBinder2));
                LiveData secondaryLiveData = (LiveData) subscriptionFragment.getViewModel().secondaryTextData.getValue();
                LifecycleOwner lifecycleOwner4 = subscriptionFragment.getViewLifecycleOwner();
                LiveDataTextBinder liveDataTextBinder3 = new LiveDataTextBinder(subscriptionFragment, 2);
                secondaryLiveData.observe(lifecycleOwner4, new CallbackObserver(18, liveDataTextBinder3));
                LiveData tertiaryLiveData = (LiveData) subscriptionFragment.getViewModel().tertiaryTextData.getValue();
                LifecycleOwner lifecycleOwner5 = subscriptionFragment.getViewLifecycleOwner();
                LiveDataTextBinder liveDataTextBinder4 = new LiveDataTextBinder(subscriptionFragment, 3);
                tertiaryLiveData.observe(lifecycleOwner5, new CallbackObserver(18, liveDataTextBinder4));
                return Unit.INSTANCE;
            case 1:
                Context context2 = (Context) obj;
                Activity activity = (Activity) obj2;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(activity, "activity");
                AppPreferences appPreferences = new AppPreferences(context2);
                // An exact 0.0 in either stored value sends the user to the first destination.
                double firstValue = appPreferences.readDoubleA();
                FrgOpening frgOpening = (FrgOpening) this.owner;
                // Navigate to one of two destinations depending on the stored values
                if (firstValue == 0.0d || appPreferences.readDoubleB() == 0.0d) {
                    // For example, readDoubleA 0.0 with readDoubleB 51.5 takes this branch, and
                    // two non-zero values take the other one. readDoubleB is read only when
                    // readDoubleA is non-zero.
                    frgOpening.getClass();
                    try {
                        // Navigation errors of these two types are swallowed, so a fragment with
                        // no controller or a missing destination leaves the screen unchanged.
                        NavController navController = NavHostFragment.findNavController(frgOpening);
                        navController.navigate(2131296315);
                    } catch (IllegalArgumentException | IllegalStateException unused) {
                    }
                } else {
                    frgOpening.getClass();
                    try {
                        NavController navController2 = NavHostFragment.findNavController(frgOpening);
                        navController2.navigate(2131296314);
                    } catch (IllegalArgumentException | IllegalStateException unused2) {
                    }
                }
                return Unit.INSTANCE;
            default:
                Context context3 = (Context) obj;
                AppCompatActivity componentActivity2 = (AppCompatActivity) obj2;
                Intrinsics.checkNotNullParameter(context3, "context");
                Intrinsics.checkNotNullParameter(componentActivity2, "activity");
                // Both strings come from resources and are handed to Glide as load sources.
                String string = context3.getResources().getString(2131886196);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context3.getResources().getString(2131886195);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ShapeableImageView shapeableImageView = ((FabLayoutBinding) ((FrgSetupWelcome) this.owner).binding.getValue()).imageView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "welcomeImageView");
                try {
                    // Glide.with is given the activity, so the request follows that activity's
                    // lifecycle.
                    RequestManager requestManager = Glide.with(componentActivity2);
                    Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                    // The first image is loaded as a thumbnail for the second one
                    DrawableTransitionOptions thumbnailTransition = DrawableTransitionOptions.withCrossFade(500);
                    DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                    RequestBuilder<Drawable> thumbnailRequest = requestManager.load(string).transition(thumbnailTransition).diskCacheStrategy(cacheStrategy);
                    // The thumbnail request is shown while the main one loads. Both fade in over
                    // 500 ms and use DiskCacheStrategy.ALL.
                    RequestBuilder<Drawable> request = requestManager.load(string2).thumbnail(thumbnailRequest);
                    DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade(500);
                    // into() starts the load. An IllegalArgumentException or IllegalStateException
                    // from any of these calls is swallowed, leaving the image view as it was.
                    request.transition(transition).diskCacheStrategy(cacheStrategy).into(shapeableImageView);
                } catch (IllegalArgumentException | IllegalStateException unused3) {
                }
                return Unit.INSTANCE;
        }
    }
}
