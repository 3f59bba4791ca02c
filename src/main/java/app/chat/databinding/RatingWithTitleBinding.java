/*
 * Typed handle for the rating_with_title layout, exposing the toolkit RatingBar and the binding of
 * an included title-and-description layout. The static inflate methods build the concrete binding
 * through the data-binding library, and that binding supplies both members to the protected
 * constructor.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

import br.com.miretec.core.toolkit.RatingBar;

public abstract class RatingWithTitleBinding extends ViewDataBinding {

    @NonNull
    public final RatingBar ratingBar;

    /**
     * This member is another binding, not a view, so its own views are reached through it.
     */
    @NonNull
    public final TwoTextBinding surveyQuestionTitle;

    /**
     * Receives a RatingBar and an included TwoTextBinding from the concrete binding.
     * localFieldCount passes straight to the base class.
     */
    protected RatingWithTitleBinding(Object bindingComponent, View root, int localFieldCount, RatingBar ratingBar, TwoTextBinding surveyQuestionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.surveyQuestionTitle = surveyQuestionTitle;
    }

    @androidx.annotation.NonNull
    public static RatingWithTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RatingWithTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast is valid only while LayoutIds.rating_with_title maps to a subclass of this
        // type.
        return (RatingWithTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.rating_with_title, root, attachToRoot, bindingComponent);
    }

}
