/*
 * Declares the views of a layout with a Lottie animation and three text views, and the static
 * calls that inflate it by layout id; LottieTextPairBinding fills the fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public final LottieAnimationView animation;

    public final TextView subtitleText;

    public final TextView detailText;

    /**
     * LottieTextPairBinding passes its slots in this parameter order, so the title text comes from
     * its highest slot.
     */
    protected LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LottieAnimationView animation, TextView subtitleText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.animation = animation;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static LottieTextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component on the caller's behalf.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieTextBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The view is added to root only when attachToRoot is true.
        return inflateInternal(inflater, app.resources.LayoutIds.lottie_text_pair, root, attachToRoot, _bindingComponent);
    }
}
