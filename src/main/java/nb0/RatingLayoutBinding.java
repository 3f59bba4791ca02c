/*
 * Abstract data-binding holder for the rating layout. It exposes six views as typed public final
 * fields, set once by the protected constructor. The static inflate methods inflate the layout by
 * id, with or without an explicit binding component, and cast the result to this type.
 */
package nb0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;

public abstract class RatingLayoutBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final Guideline guideline;

    public final CustomRatingBar ratingBar;

    public static RatingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RatingLayoutBinding) ViewDataBinding.inflateInternal(inflater, x50.PririMexIds.ratingLayout,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Subclasses must follow this parameter order: root first, then divider, rating bar,
     * guideline, title and subtitle. The two TextViews would swap silently if they were passed in
     * the wrong order.
     */
    protected RatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, View divider, CustomRatingBar ratingBar, Guideline guideline,
        TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.ratingBar = ratingBar;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
