package app.photo;

import android.app.Activity;
import android.content.Context;

import app.photos.AppPreferences;
import app.ui.MultiCallback;
import app.widget.bridge.CallbackObserver;
import app.widget.style9.WidgetCallbacks;

import com.zalrodor.howistheweather.fragment.FrgOpening;
import com.zalrodor.howistheweather.fragment.FrgSetupWelcome;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.FabLayoutBinding;

/**
 * Two-argument start-up callback. Kind 0 binds a SubscriptionFragment, kind 1 routes from
 * FrgOpening, and any other kind loads the welcome image of FrgSetupWelcome. The owner is cast to
 * the type its kind expects, so a mismatched pair throws ClassCastException.
 */
public final class StartupBinder implements i6.p_2 {
    public final int kind;
    public final androidx.fragment.app.r_2 owner;

    public StartupBinder(int i, androidx.fragment.app.r_2 fragment) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                e.h_2 componentActivity = (e.h_2) obj2;
                j6.g.e("context", context);
                j6.g.e("activity", componentActivity);
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.owner;
                // The collector is launched before any observer is attached. Each LiveData below
                // is then observed with the owner returned by s().
                t6.x_2.l(androidx.lifecycle.N_2.f(subscriptionFragment), null, new SubscriptionStateCollector(subscriptionFragment, componentActivity, null), 3);
                androidx.lifecycle.A_2 dismissLiveData = (androidx.lifecycle.A_2) subscriptionFragment.getViewModel().dismissData.getValue();
                androidx.fragment.app.U_2 lifecycleOwner = subscriptionFragment.s();
                LiveDataTextBinder liveDataTextBinder = new LiveDataTextBinder(subscriptionFragment, 0);
                // LiveDataTextBinder kind 0 handles dismiss, and kinds 1 to 3 set the primary,
                // secondary and tertiary text.
                dismissLiveData.e(lifecycleOwner, new CallbackObserver(18, liveDataTextBinder));
                androidx.lifecycle.A_2 statusLiveData = (androidx.lifecycle.A_2) subscriptionFragment.getViewModel().statusData.getValue();
                androidx.fragment.app.U_2 lifecycleOwner2 = subscriptionFragment.s();
                // Status is the one stream handled by MultiCallback instead, because that handler
                // also needs the context.
                MultiCallback multiCallback = new MultiCallback(subscriptionFragment, 2, context);
                statusLiveData.e(lifecycleOwner2, new CallbackObserver(18, multiCallback));
                androidx.lifecycle.A_2 primaryLiveData = (androidx.lifecycle.A_2) subscriptionFragment.getViewModel().primaryTextData.getValue();
                androidx.fragment.app.U_2 lifecycleOwner3 = subscriptionFragment.s();
                LiveDataTextBinder liveDataTextBinder2 = new LiveDataTextBinder(subscriptionFragment, 1);
                primaryLiveData.e(lifecycleOwner3, new CallbackObserver(18, liveDataTextBinder2));
                androidx.lifecycle.A_2 secondaryLiveData = (androidx.lifecycle.A_2) subscriptionFragment.getViewModel().secondaryTextData.getValue();
                androidx.fragment.app.U_2 lifecycleOwner4 = subscriptionFragment.s();
                LiveDataTextBinder liveDataTextBinder3 = new LiveDataTextBinder(subscriptionFragment, 2);
                secondaryLiveData.e(lifecycleOwner4, new CallbackObserver(18, liveDataTextBinder3));
                androidx.lifecycle.A_2 tertiaryLiveData = (androidx.lifecycle.A_2) subscriptionFragment.getViewModel().tertiaryTextData.getValue();
                androidx.fragment.app.U_2 lifecycleOwner5 = subscriptionFragment.s();
                LiveDataTextBinder liveDataTextBinder4 = new LiveDataTextBinder(subscriptionFragment, 3);
                tertiaryLiveData.e(lifecycleOwner5, new CallbackObserver(18, liveDataTextBinder4));
                return W5.s_2.a;
            case 1:
                Context context2 = (Context) obj;
                Activity activity = (Activity) obj2;
                j6.g.e("context", context2);
                j6.g.e("activity", activity);
                AppPreferences appPreferences = new AppPreferences(context2);
                double firstValue = appPreferences.readDoubleA();
                FrgOpening frgOpening = (FrgOpening) this.owner;
                // Navigate to one of two destinations depending on the stored values
                if (firstValue == 0.0d || appPreferences.readDoubleB() == 0.0d) {
                    frgOpening.getClass();
                    // If navigation throws IllegalArgumentException or IllegalStateException, the
                    // error is swallowed and the fragment stays on screen.
                    try {
                        l0.B_2 navController = com.bumptech.glide.c.h(frgOpening);
                        navController.j(2131296315);
                    } catch (IllegalArgumentException | IllegalStateException unused) {
                    }
                } else {
                    frgOpening.getClass();
                    try {
                        l0.B_2 navController2 = com.bumptech.glide.c.h(frgOpening);
                        navController2.j(2131296314);
                    } catch (IllegalArgumentException | IllegalStateException unused2) {
                    }
                }
                return W5.s_2.a;
            default:
                Context context3 = (Context) obj;
                e.h_2 componentActivity2 = (e.h_2) obj2;
                j6.g.e("context", context3);
                j6.g.e("activity", componentActivity2);
                String string = context3.getResources().getString(2131886196);
                j6.g.d("getString(...)", string);
                String string2 = context3.getResources().getString(2131886195);
                j6.g.d("getString(...)", string2);
                ShapeableImageView shapeableImageView = ((FabLayoutBinding) ((FrgSetupWelcome) this.owner).binding.getValue()).welcomeImageView;
                j6.g.d("welcomeImageView", shapeableImageView);
                try {
                    // Glide is bound to the activity. Any setup error is swallowed and leaves the
                    // image view as it was.
                    com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.b(componentActivity2).d(componentActivity2);
                    j6.g.d("with(...)", requestManager);
                    // The first image is loaded as a thumbnail for the second one
                    a1.b_2 thumbnailTransition = new a1.b_2();
                    thumbnailTransition.s = new WidgetCallbacks(17);
                    // The thumbnail request and the full request share this cache strategy.
                    R0.k_2 cacheStrategy = R0.k_2.b;
                    g1.a_2 thumbnailRequest = requestManager.m(string).C(thumbnailTransition).e(cacheStrategy);
                    com.bumptech.glide.j_2 request = requestManager.m(string2).B((com.bumptech.glide.j_2) thumbnailRequest);
                    a1.b_2 transition = new a1.b_2();
                    transition.s = new WidgetCallbacks(17);
                    ((com.bumptech.glide.j_2) request.C(transition).e(cacheStrategy)).y(shapeableImageView);
                } catch (IllegalArgumentException | IllegalStateException unused3) {
                }
                return W5.s_2.a;
        }
    }
}
