/*
 * Typed handle for the rating layout, exposing the toolkit RatingBar and a text label. The static
 * inflate methods inflate that layout through the data-binding library. The concrete binding they
 * return supplies both views to the protected constructor.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

import br.com.miretec.core.toolkit.RatingBar;

public abstract class RatingBinding extends ViewDataBinding {

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingLabel;

    /**
     * Both views come from the inflated tree, and localFieldCount passes to the base class
     * unchanged.
     */
    protected RatingBinding(Object bindingComponent, View root, int localFieldCount, RatingBar ratingBar, TextView ratingLabel) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.ratingLabel = ratingLabel;
    }

    @androidx.annotation.NonNull
    public static RatingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RatingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Resolves through LayoutIds.rating; the cast fails if that layout maps to a different
        // binding type.
        return (RatingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.rating, root, attachToRoot, bindingComponent);
    }

}
