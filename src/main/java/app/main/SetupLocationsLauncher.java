/*
 * Two-argument callback taking a Context and an AppCompatActivity that either fills the setup
 * screen's three picture cards or starts the fragment's background work, chosen by the fixed mode.
 * Both paths throw NullPointerException through the Kotlin parameter checks if either argument is
 * null, and both return Unit. Any mode other than 0 takes the coroutine path.
 */
package app.main;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zalrodor.howistheweather.fragment.FrgSetupLocations;
import com.google.android.material.imageview.ShapeableImageView;

import app.remote.version.WeatherUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetupLocationsLauncher implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final FrgSetupLocations locations;

    public SetupLocationsLauncher(FrgSetupLocations frgSetupLocations, int i) {
        this.mode = i;
        this.locations = frgSetupLocations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        FrgSetupLocations frgSetupLocations = this.locations;
        // The arguments are cast without checks, so callers must pass the Context first and the
        // activity second; the reverse order throws ClassCastException.
        Context context = (Context) obj;
        androidx.appcompat.app.AppCompatActivity componentActivity = (androidx.appcompat.app.AppCompatActivity) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(componentActivity, "activity");
                // Each card view gets two remote URLs for the same picture, the first asking for a
                // smaller size than the second; how they are used is decided inside
                // loadImageInActivity.
                ShapeableImageView shapeableImageView = frgSetupLocations.getBinding().searchImageView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "searchImageView");
                WeatherUtils.loadImageInActivity(componentActivity, "https://images.pexels.com/photos/1098515/pexels-photo-1098515.jpeg?auto=compress&cs=tinysrgb&h=130", "https://images.pexels.com/photos/1098515/pexels-photo-1098515.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940", shapeableImageView);
                ShapeableImageView shapeableImageView2 = frgSetupLocations.getBinding().findImageView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "findImageView");
                WeatherUtils.loadImageInActivity(componentActivity, "https://images.unsplash.com/photo-1529775768124-fb874e73ac7e?crop=entropy&cs=tinysrgb&fit=max&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDYzNTN8&ixlib=rb-4.0.3&q=80&w=400", "https://images.unsplash.com/photo-1529775768124-fb874e73ac7e?crop=entropy&cs=srgb&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDYzNTN8&ixlib=rb-4.0.3&q=85", shapeableImageView2);
                ShapeableImageView shapeableImageView3 = frgSetupLocations.getBinding().unitImageView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "unitImageView");
                WeatherUtils.loadImageInActivity(componentActivity, "https://images.unsplash.com/photo-1560977501-7cb367eccebe?crop=entropy&cs=tinysrgb&fit=max&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDYzODR8&ixlib=rb-4.0.3&q=80&w=400", "https://images.unsplash.com/photo-1560977501-7cb367eccebe?crop=entropy&cs=srgb&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDYzODR8&ixlib=rb-4.0.3&q=85", shapeableImageView3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(componentActivity, "activity");
                // Eight coroutines are launched into the fragment's own lifecycle scope, not its
                // view lifecycle, with an empty extra context and default start, so each is
                // scheduled at once and they run concurrently; launch order does not fix
                // completion order, and all are cancelled when the fragment's lifecycle is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine1(frgSetupLocations, context, null));
                // The second, fourth and eighth coroutines also receive the activity, and the
                // sixth gets only the fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine2(null, context, frgSetupLocations, componentActivity));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine3(frgSetupLocations, context, null));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine4(null, context, frgSetupLocations, componentActivity));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine5(frgSetupLocations, context, null));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine6(frgSetupLocations, null));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine7(frgSetupLocations, context, null));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine8(null, context, frgSetupLocations, componentActivity));
                // Returns as soon as the launches are queued, before any coroutine has finished.
                return Unit.INSTANCE;
        }
    }
}
