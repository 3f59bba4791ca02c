/*
 * Base binding for the lottie_status layout, holding its divider, title, animation, message, icon
 * and caption as public fields set by a subclass such as DetailBinding. The inflate methods run
 * that layout through the data binding library, and the shorter one supplies the default
 * component.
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

public abstract class LottieStatusBinding extends ViewDataBinding{
    public final LottieAnimationView animationView;
    public final View divider;
    public final ImageView iconImage;
    public final TextView messageText;
    public final TextView titleText;
    public final TextView captionText;
    
    /**
     * Order differs from field order: divider, title, animation, message, icon, caption;
     * DetailBinding passes slots 2, 3, 6, 5, 1 and 4.
     */
    protected LottieStatusBinding(final Object o, final View view, final int n, final View divider, final TextView titleText, final LottieAnimationView animationView, final TextView messageText, final ImageView iconImage, final TextView captionText) {
        super(o, view, n);
        this.divider = divider;
        this.titleText = titleText;
        this.animationView = animationView;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.captionText = captionText;
    }
    
    @Deprecated
    public static LottieStatusBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b is attachToParent; the cast expects the layout's binding to extend this class.
        return (LottieStatusBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.lottie_status, viewGroup, b, o);
    }
    
    public static LottieStatusBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
