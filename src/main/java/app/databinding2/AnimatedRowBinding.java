/*
 * Declares the abstract data binding for a row layout that holds a LottieAnimationView, exposing
 * its views as public final fields: a ConstraintLayout root, a Barrier, two ImageViews, title,
 * subtitle and caption TextViews, and a divider View. A concrete subclass finds these views and
 * passes them up through the protected constructor, which stores them unchanged. Callers get an
 * instance through inflate. The three-argument form fetches the default binding component and
 * forwards to the four-argument form, which inflates the layout through ViewDataBinding and casts
 * the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedRowBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;

    public final Barrier barrier;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final TextView titleText;

    public final View divider;

    public final TextView subtitleText;


    public final LottieAnimationView animationView;

    public final TextView captionText;

    /**
     * The first three arguments go straight to ViewDataBinding. The nine views are only stored, so
     * a null passed by a subclass stays null in the matching field.
     */
    protected AnimatedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, Barrier barrier,
                                 ImageView iconStart, ImageView iconEnd,
                                 TextView titleText, View divider, TextView subtitleText,
                                 LottieAnimationView animationView,
                                 TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.captionText = captionText;
    }

    public static AnimatedRowBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnimatedRowBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot, Object component) {
        // The cast holds only if AppResources.LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL_ITEM is bound to an AnimatedRowBinding
        // subclass.
        return (AnimatedRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL_ITEM,
                root, attachToRoot, component);
    }
}
