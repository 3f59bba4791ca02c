/*
 * Declares the views of a rating card layout and the static calls that inflate that layout by id;
 * RatingInfoBinding fills the final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;

public abstract class RatingTextBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final CustomRatingBar ratingBar;

    public final TextView countText;

    public final TextView labelText;

    /**
     * RatingInfoBinding passes its slots in this order, with the label last though it comes from
     * slot 1.
     */
    protected RatingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, CustomRatingBar ratingBar, TextView countText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ratingBar = ratingBar;
        this.countText = countText;
        this.labelText = labelText;
    }

    public static RatingTextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default binding component so callers need not provide one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatingTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        // Returns the binding the library makes for that layout; the view is added to root only if
        // attachToRoot is true.
        return inflateInternal(inflater, br.com.miretec.R.layout.merchant_menu_rating_card, root, attachToRoot, _bindingComponent);
    }
}
