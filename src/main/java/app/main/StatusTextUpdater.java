/*
 * One-argument callback that applies a new string to the setup screen's binding: mode 0 drives the
 * subtitle, and any other mode drives the title and also hides the loading indicator. A non-empty
 * string makes the text visible and an empty one makes it gone, each with a fade animation, and
 * then an automatic transition is begun on the root layout. It returns Unit and, since it touches
 * views, must run on the main thread.
 */
package app.main;

import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LocationBinding;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusTextUpdater implements Function1 {
    public final int mode;
    public final LocationBinding binding;

    public StatusTextUpdater(LocationBinding locationBinding, int i) {
        this.mode = i;
        this.binding = locationBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The text is set before the null check, so a null value still reaches setText
                // before NullPointerException is thrown.
                String str = (String) obj;
                LocationBinding locationBinding = this.binding;
                MaterialTextView materialTextView = locationBinding.subtitleText;
                materialTextView.setText(str);
                Intrinsics.checkNotNull(str);
                if (str.length() > 0) {
                    // Visibility 0 is VISIBLE and 8 is GONE; the fade runs only when the state
                    // actually changes, so repeated calls with non-empty text do not replay the
                    // animation.
                    if (materialTextView.getVisibility() != 0) {
                        materialTextView.setVisibility(0);
                        materialTextView.startAnimation(AnimationUtils.loadAnimation(materialTextView.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                    }
                } else if (materialTextView.getVisibility() != 8) {
                    materialTextView.setVisibility(8);
                    materialTextView.startAnimation(AnimationUtils.loadAnimation(materialTextView.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                }
                ConstraintLayout root = locationBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                AutoTransition transitionSet = new AutoTransition();
                // The transition is started on the root after the visibility switch, with a new
                // set each time.
                TransitionManager.beginDelayedTransition(root, transitionSet);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                LocationBinding locationBinding2 = this.binding;
                MaterialTextView materialTextView2 = locationBinding2.titleText;
                materialTextView2.setText(str2);
                Intrinsics.checkNotNull(str2);
                // Example: "" hides a visible title with a fade-out, while "Rain" on a gone title
                // shows it with a fade-in; either way the indicator below is then hidden.
                if (str2.length() > 0) {
                    if (materialTextView2.getVisibility() != 0) {
                        materialTextView2.setVisibility(0);
                        materialTextView2.startAnimation(AnimationUtils.loadAnimation(materialTextView2.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                    }
                } else if (materialTextView2.getVisibility() != 8) {
                    materialTextView2.setVisibility(8);
                    materialTextView2.startAnimation(AnimationUtils.loadAnimation(materialTextView2.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                }
                // The loading indicator is hidden on every title update, whether the text is empty
                // or not, so it never stays visible after this mode runs.
                CircularProgressIndicator circularProgressIndicator = locationBinding2.loadingProgress;
                Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "loadingProgress");
                if (circularProgressIndicator.getVisibility() != 8) {
                    circularProgressIndicator.setVisibility(8);
                    circularProgressIndicator.startAnimation(AnimationUtils.loadAnimation(circularProgressIndicator.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                }
                ConstraintLayout root2 = locationBinding2.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                AutoTransition transitionSet2 = new AutoTransition();
                TransitionManager.beginDelayedTransition(root2, transitionSet2);
                return Unit.INSTANCE;
        }
    }
}
