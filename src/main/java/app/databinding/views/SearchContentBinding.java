/*
 * Abstract binding for a search screen. It holds six final members, one of them the included
 * searchToolbar, plus the view model variable that is set through the abstract setViewModel. Both
 * inflate overloads inflate LayoutIds.searchContent with no parent and without attaching.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import restaurant.menu.viewmodel.RestaurantMenuSearchViewModel;
import searchtoolbarview.SearchToolbarViewModel;
import dishlist.LayoutIds;

public abstract class SearchContentBinding extends ViewDataBinding  {
    public final Group resultsGroup;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView resultsList;
    public final ConstraintLayout rootLayout;
    public final SearchToolbarViewModel searchToolbar;
    /**
     * Written by setViewModel in SearchContentBindingImpl and read in its executeBindings.
     */
    protected RestaurantMenuSearchViewModel searchViewModel;

    /**
     * Subclasses pass the members in this order; each is assigned once.
     */
    protected SearchContentBinding(final Object bindingComponent, final View root
        , final int localFieldCount
        , final Group resultsGroupArg
        , final TextView titleTextArg
        , final TextView subtitleTextArg
        , final RecyclerView resultsListArg
        , final ConstraintLayout rootLayoutArg
        , final SearchToolbarViewModel searchToolbarArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resultsGroup = resultsGroupArg;
        this.titleText = titleTextArg;
        this.subtitleText = subtitleTextArg;
        this.resultsList = resultsListArg;
        this.rootLayout = rootLayoutArg;
        this.searchToolbar = searchToolbarArg;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the binding happens
     * later.
     */
    public abstract void setViewModel(final RestaurantMenuSearchViewModel SearchViewModel);
    public static SearchContentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * this method inflate the view binding.
     *
     * @param inflater - layout inflater
     * @param dataBindingComponent - data binding component
     * @return new instance of SearchContentBinding
     */
    @Deprecated
    public static SearchContentBinding inflate(final LayoutInflater inflater, final Object dataBindingComponent) {
        // With a null parent and attachToParent false, the caller must add the returned root to a
        // container itself.
        return (SearchContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.searchContent, null, false, dataBindingComponent);
    }
}
