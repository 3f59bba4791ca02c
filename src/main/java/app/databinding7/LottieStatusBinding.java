/*
 * Declares the binding for a status layout with an animation view, an icon and two text views, all
 * exposed as public fields. Binding of the mViewState model is left to a subclass through the
 * abstract setItemModel().
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import payment.ui.PaymentViewModel;

public abstract class LottieStatusBinding extends ViewDataBinding {

    /**
     * Protected so that the implementing subclass can read the model during its binding pass.
     */
    protected PaymentViewModel mViewState;
    public final View anchorView;
    public final TextView titleView;
    public final LottieAnimationView animationView;
    public final ImageView iconView;
    public final TextView messageView;

    protected LottieStatusBinding(Object bindingComponent, View root, int localFieldCount,
            View anchorView, TextView titleView, LottieAnimationView animationView,
            ImageView iconView, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.anchorView = anchorView;
        this.titleView = titleView;
        this.animationView = animationView;
        this.iconView = iconView;
        this.messageView = messageView;
    }

    public abstract void setItemModel(PaymentViewModel viewState);
}
