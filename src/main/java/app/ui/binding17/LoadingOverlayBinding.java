/*
 * Typed view holder for the loading overlay, exposing five views and a DeliveryFeedbackViewModel.
 * LoadingOverlayBindingImpl fills the views from a multi-root layout and implements setViewModel
 * so that assigning a model schedules a rebind.
 */
package app.ui.binding17;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.delivery.feedback.DeliveryFeedbackViewModel;
import br.com.miretec.accessibility.view.AccessibilityOverlay;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingOverlayBinding extends ViewDataBinding {

    public final AppCompatTextView title;

    public final View divider;

    public final AppCompatImageView icon;

    public final LottieAnimationView animation;

    public final AccessibilityOverlay overlay;

    /**
     * Written only through the subclass's setViewModel. getViewModel returns whatever was last
     * assigned, which is null before the first call.
     */
    protected DeliveryFeedbackViewModel viewModel;

    protected LoadingOverlayBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title, View divider, AppCompatImageView icon, LottieAnimationView animation, AccessibilityOverlay overlay) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.divider = divider;
        this.icon = icon;
        this.animation = animation;
        this.overlay = overlay;
    }

    public abstract void setViewModel(final DeliveryFeedbackViewModel viewModel);

    public DeliveryFeedbackViewModel getViewModel() {

        return viewModel;

    }
}
