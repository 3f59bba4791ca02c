/*
 * Gives typed access to the views of one layout built around a MotionLayout: an icon, a title, an
 * arrow, a ConstraintLayout, a label, a value and a price text. A subclass stores them once
 * through the protected constructor. inflate passes the library's default component to
 * inflateWithComponent, which inflates the layout and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class MotionCardBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final ImageView arrowView;

    public final MotionLayout motionLayout;

    public final ConstraintLayout rootLayout;

    public final TextView labelView;

    public final TextView valueView;

    public final TextView socialTagPriceText;

    /**
     * n is handed to ViewDataBinding as the count of observed local fields. The two ImageViews and
     * the four TextViews are told apart only by argument position.
     */
    protected MotionCardBinding(Object object, View view, int n, ImageView iconView, TextView titleView, ImageView arrowView, MotionLayout motionLayout, ConstraintLayout rootLayout, TextView labelView, TextView valueView, TextView socialTagPriceText) {
        super(object, view, n);
        this.iconView = iconView;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.motionLayout = motionLayout;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.socialTagPriceText = socialTagPriceText;
    }

    public static MotionCardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MotionCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The cast holds only when the binding for this layout extends this type.
        return (MotionCardBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.PRICE_TAG_VIEW, container, attachToContainer, component);
    }
}
