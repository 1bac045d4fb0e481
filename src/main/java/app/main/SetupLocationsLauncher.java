package app.main;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zalrodor.howistheweather.fragment.FrgSetupLocations;
import com.google.android.material.imageview.ShapeableImageView;

import app.remote.version.WeatherUtils;
import checks._UtilJvmKt;
import model.Unit;
import scope.CoroutineLauncher;

/**
 * Mode 0 loads the three setup illustrations. Any other mode starts the fragment's eight setup
 * coroutines.
 */
public final class SetupLocationsLauncher implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final FrgSetupLocations locations;

    public SetupLocationsLauncher(FrgSetupLocations frgSetupLocations, int i) {
        this.mode = i;
        this.locations = frgSetupLocations;
    }

    @Override // flow.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        FrgSetupLocations frgSetupLocations = this.locations;
        Context context = (Context) obj;
        appcompat.ComponentActivity componentActivity = (appcompat.ComponentActivity) obj2;
        // Any mode other than 0 takes the default branch, not only mode 1.
        switch (i) {
            case 0:
                _UtilJvmKt.checkNotNullParameter("context", context);
                _UtilJvmKt.checkNotNullParameter("activity", componentActivity);
                ShapeableImageView shapeableImageView = frgSetupLocations.getBinding().searchImageView;
                _UtilJvmKt.checkNotNullExpressionValue("searchImageView", shapeableImageView);
                // Each image gets two addresses for the same photo. Here the first asks for a
                // 130-pixel-high rendition and the second for a 650-pixel-high one.
                WeatherUtils.loadImageInActivity(componentActivity, "https://images.pexels.com/photos/1098515/pexels-photo-1098515.jpeg?auto=compress&cs=tinysrgb&h=130", "https://images.pexels.com/photos/1098515/pexels-photo-1098515.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940", shapeableImageView);
                ShapeableImageView shapeableImageView2 = frgSetupLocations.getBinding().findImageView;
                _UtilJvmKt.checkNotNullExpressionValue("findImageView", shapeableImageView2);
                // This pairing differs: a 400-pixel-wide rendition at quality 80 comes first, then
                // one with no width limit at quality 85.
                WeatherUtils.loadImageInActivity(componentActivity, "https://images.unsplash.com/photo-1529775768124-fb874e73ac7e?crop=entropy&cs=tinysrgb&fit=max&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDYzNTN8&ixlib=rb-4.0.3&q=80&w=400", "https://images.unsplash.com/photo-1529775768124-fb874e73ac7e?crop=entropy&cs=srgb&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDYzNTN8&ixlib=rb-4.0.3&q=85", shapeableImageView2);
                ShapeableImageView shapeableImageView3 = frgSetupLocations.getBinding().unitImageView;
                _UtilJvmKt.checkNotNullExpressionValue("unitImageView", shapeableImageView3);
                WeatherUtils.loadImageInActivity(componentActivity, "https://images.unsplash.com/photo-1560977501-7cb367eccebe?crop=entropy&cs=tinysrgb&fit=max&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDYzODR8&ixlib=rb-4.0.3&q=80&w=400", "https://images.unsplash.com/photo-1560977501-7cb367eccebe?crop=entropy&cs=srgb&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDYzODR8&ixlib=rb-4.0.3&q=85", shapeableImageView3);
                return Unit.INSTANCE;
            default:
                _UtilJvmKt.checkNotNullParameter("context", context);
                _UtilJvmKt.checkNotNullParameter("activity", componentActivity);
                // Every coroutine gets a newly created object and a scope taken from the fragment.
                // The listing order sets only the order in which each is launched.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), null, new SetupCoroutine1(frgSetupLocations, context, null), 3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), null, new SetupCoroutine2(null, context, frgSetupLocations, componentActivity), 3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), null, new SetupCoroutine3(frgSetupLocations, context, null), 3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), null, new SetupCoroutine4(null, context, frgSetupLocations, componentActivity), 3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), null, new SetupCoroutine5(frgSetupLocations, context, null), 3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), null, new SetupCoroutine6(frgSetupLocations, null), 3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), null, new SetupCoroutine7(frgSetupLocations, context, null), 3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(frgSetupLocations), null, new SetupCoroutine8(null, context, frgSetupLocations, componentActivity), 3);
                return Unit.INSTANCE;
        }
    }
}
