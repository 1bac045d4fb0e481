/*
 * Builds and fills a list card for one MoonData. createView inflates the layout and requires
 * seventeen child views, looked up in a fixed order, but keeps only eight of them, plus the root,
 * in a MoonPhaseBinding. bindView copies the texts, loads the phase image from phaseUrl with
 * Glide, and switches between a progress indicator and the info layout depending on whether
 * phaseDesc is empty.
 */
package app.ui.forecast;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.binding.MoonPhaseBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;

public final class MoonPhaseDelegate extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout is inflated with parent's layout params but not attached. The root must be a
        // MaterialCardView, because it is cast to one when the binding is built.
        View root = inflater.inflate(2131492939, parent, false);
        // id tracks the view being looked up, so the exception at the end can name the first one
        // that was not found.
        int id = 2131296485;

        // Views that are looked up but not passed to the binding, such as the dividers and the
        // moonrise and moonset layouts, images and labels, must still exist, or the card fails to
        // build.
        MaterialTextView dateText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296485);
        if (dateText != null) {
            id = 2131296772;
            ConstraintLayout infoLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296772);
            if (infoLayout != null) {
                id = 2131296866;
                MaterialTextView luminationText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296866);
                if (luminationText != null) {
                    id = 2131296868;
                    CircularProgressIndicator lunarProgress = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296868);
                    if (lunarProgress != null) {
                        id = 2131296908;
                        MaterialDivider textSpacer = (MaterialDivider) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296908);
                        if (textSpacer != null) {
                            id = 2131296909;
                            MaterialDivider divider = (MaterialDivider) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296909);
                            if (divider != null) {
                                id = 2131296914;
                                ConstraintLayout moonriseLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296914);
                                if (moonriseLayout != null) {
                                    id = 2131296929;
                                    ConstraintLayout moonsetLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296929);
                                    if (moonsetLayout != null) {
                                        id = 2131296930;
                                        ShapeableImageView moonriseImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296930);
                                        if (moonriseImage != null) {
                                            id = 2131296933;
                                            MaterialTextView moonriseText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296933);
                                            if (moonriseText != null) {
                                                id = 2131296934;
                                                MaterialTextView moonriseLabel = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296934);
                                                if (moonriseLabel != null) {
                                                    id = 2131296939;
                                                    ConstraintLayout moonsetLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296939);
                                                    if (moonsetLayout2 != null) {
                                                        id = 2131296940;
                                                        ShapeableImageView moonsetImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296940);
                                                        if (moonsetImage != null) {
                                                            id = 2131296943;
                                                            MaterialTextView moonsetText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296943);
                                                            if (moonsetText != null) {
                                                                id = 2131296944;
                                                                MaterialTextView moonsetLabel = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296944);
                                                                if (moonsetLabel != null) {
                                                                    id = 2131297086;
                                                                    ShapeableImageView phaseImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297086);
                                                                    if (phaseImage != null) {
                                                                        id = 2131297087;
                                                                        MaterialTextView phaseDescText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297087);
                                                                        if (phaseDescText != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            return new MoonPhaseBinding((MaterialCardView) root, dateText, infoLayout, luminationText, lunarProgress, moonriseText, moonsetText, phaseImage, phaseDescText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the missing view's id into its resource name for the message. This runs only when
        // a lookup returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindView(Object binding, ViewGroup parent, Context context, Object data, int position) {
        // These casts are unchecked: binding must come from this class's createView and data must
        // be a MoonData.
        MoonPhaseBinding b = (MoonPhaseBinding) binding;
        MoonData d = (MoonData) data;
        Intrinsics.checkNotNullParameter(b, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(d, "data");
        // The date, rise, set and description strings are shown exactly as given, including when
        // they are empty.
        b.dateText.setText(d.date);
        b.moonriseText.setText(d.moonrise);
        b.moonsetText.setText(d.moonset);
        b.phaseDescText.setText(d.phaseDesc);

        // Lumination label with percent
        {
            // The label comes from the context parameter, not from parent, and context is not
            // null-checked here.
            Resources resources = context.getResources();
            String string = resources.getString(2131886471);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The percent sign is placed before the value: if the resource string is L and
            // lumination is "62", the text becomes L followed by " %62".
            String lumText = string + " %" + d.lumination;
            b.luminationText.setText(lumText);
        }

        // Moon phase image
        ShapeableImageView phaseImageView = b.phaseImage;
        Intrinsics.checkNotNullExpressionValue(phaseImageView, "phaseImageView");
        // phaseUrl is passed to Glide unchanged; it is never checked for being empty.
        String phaseUrl = d.phaseUrl;
        Intrinsics.checkNotNullParameter(phaseUrl, "url");
        // If either exception is thrown while the load is being set up, it is swallowed: the image
        // view keeps what it showed and binding goes on to the visibility step.
        try {
            // The request is bound to parent through Glide.with. It cross-fades for 500 ms and
            // caches with DiskCacheStrategy.ALL, which stores both the source data and the decoded
            // result on disk.
            RequestBuilder request = Glide.with(parent).load(phaseUrl);
            ((RequestBuilder) request.transition(DrawableTransitionOptions.withCrossFade(500)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(phaseImageView);
        } catch (IllegalArgumentException unused) {
        } catch (IllegalStateException unused2) {
        }

        // Progress bar / info layout visibility
        View progressBar = b.lunarProgress;
        View infoCL = b.infoLayout;
        Intrinsics.checkNotNullExpressionValue(progressBar, "lunarProgress");
        // A non-empty phaseDesc marks the data as loaded, so the indicator is hidden (GONE) and
        // the info layout is shown. Otherwise the indicator returns and the info layout goes
        // INVISIBLE.
        if (d.phaseDesc.length() > 0) {
            // Each change is guarded by the current visibility, so rebinding a card already in
            // this state does not restart its fade.
            if (progressBar.getVisibility() != 8) {
                progressBar.setVisibility(8);
                Context ctx = progressBar.getContext();
                progressBar.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_out));
            }
            Intrinsics.checkNotNullExpressionValue(infoCL, "infoCL");
            if (infoCL.getVisibility() != 0) {
                infoCL.setVisibility(0);
                Context ctx2 = infoCL.getContext();
                infoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_in));
            }
        } else {
            if (progressBar.getVisibility() != 0) {
                progressBar.setVisibility(0);
                Context ctx = progressBar.getContext();
                progressBar.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_in));
            }
            Intrinsics.checkNotNullExpressionValue(infoCL, "infoCL");
            // INVISIBLE keeps the info layout's space while the indicator shows. The fade-out
            // starts before the visibility changes.
            if (infoCL.getVisibility() != 4) {
                Context ctx2 = infoCL.getContext();
                infoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_out));
                infoCL.setVisibility(4);
            }
        }
    }
}
