/*
 * Base binding for the lottie layout, exposing two images, a LottieAnimationView and a label that
 * a subclass such as AnimatedImageBinding sets once. Its inflate methods inflate that layout
 * through the data binding library, and the shorter one fills in the default component.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding{
    public final LottieAnimationView animationView;
    public final TextView labelText;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;

    /**
     * Parameter order is primary image, secondary image, animation, label; AnimatedImageBinding
     * passes slots 1, 3, 2 and 4.
     */
    protected LottieBinding(final Object o, final View view, final int n, final ImageView primaryImage, final ImageView secondaryImage, final LottieAnimationView animationView, final TextView labelText) {
        super(o, view, n);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.animationView = animationView;
        this.labelText = labelText;
    }
    
    @Deprecated
    public static LottieBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b is attachToParent; the cast expects a binding of this type for the layout.
        return (LottieBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.lottie, viewGroup, b, o);
    }
    
    public static LottieBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
