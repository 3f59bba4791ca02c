/*
 * Declares the reviews screen binding: the list and loading view, two included layouts held as
 * child bindings, and two variables, viewModel and statusModel. The subclass implements the two
 * setters, storing the values in the protected fields and scheduling a rebind that pushes them
 * into summaryView. inflateBinding adds the default binding component and inflates the layout with
 * no parent.
 */
package app.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.LoadingView;

import bz.ScreenState;
import d82.RatingsViewModel;
import m72.RestaurantReviewBR;
import app.databinding10.DishItemBinding;
import app.designsystem.binding.ActionButtonBinding;

public abstract class ReviewsBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings. It may be null, in which case no LiveData is
     * observed.
     */
    protected RatingsViewModel viewModel;

    protected ScreenState statusModel;

    /**
     * A nested binding for an included layout, not a plain view; its own executeBindings is run by
     * the parent pass.
     */
    public final ActionButtonBinding headerContent;

    public final RecyclerView reviewsList;

    public final LoadingView loadingView;

    public final DishItemBinding summaryView;

    /**
     * The subclass passes 4 local fields: two LiveData values and the two nested bindings.
     */
    protected ReviewsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ActionButtonBinding headerContent, RecyclerView reviewsList, LoadingView loadingView,
            DishItemBinding summaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContent = headerContent;
        this.reviewsList = reviewsList;
        this.loadingView = loadingView;
        this.summaryView = summaryView;
    }

    public static ReviewsBinding inflateBinding(LayoutInflater inflater) {
        return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static ReviewsBinding inflateBindingWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached anywhere; the caller adds it itself, for example as content.
        return inflateInternal(inflater, RestaurantReviewBR.reviews, null, false, bindingComponent);
    }

    public abstract void setViewModel(RatingsViewModel viewModel);

    public abstract void setStatusModel(ScreenState statusModel);
}
