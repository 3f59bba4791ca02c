/*
 * Abstract binding for a market content screen. It holds four included-layout bindings and two
 * variables, which implementations store in protected fields through the abstract setters. Both
 * inflate overloads inflate LayoutIds.marketContent with no parent and without attaching, so the
 * caller places the returned root.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.CompletionListener;
import app.menu2.MenuViewModel;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import app.databinding10.SimpleToolbarBinding;
import dishlist.LayoutIds;

public abstract class MarketContentBinding extends ViewDataBinding  {
    public final DiscountProgressBinding contentView;
    public final ErrorBinding loadingView;
    public final AnimationBaseBinding errorView;
    public final SimpleToolbarBinding toolbarView;
    /**
     * Written by setFilterViewModel in MarketContentBindingImpl.
     */
    protected MenuViewModel listViewModel;
    /**
     * Written by setItemViewModel in MarketContentBindingImpl.
     */
    protected CompletionListener marketViewModel;

    protected MarketContentBinding(final Object bindingComponent, final View root
        , final int localFieldCount
        , final DiscountProgressBinding contentViewArg
        , final ErrorBinding loadingViewArg
        , final AnimationBaseBinding errorViewArg
        , final SimpleToolbarBinding toolbarViewArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentViewArg;
        this.loadingView = loadingViewArg;
        this.errorView = errorViewArg;
        this.toolbarView = toolbarViewArg;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than binding at
     * once.
     */
    public abstract void setItemViewModel(final CompletionListener ItemViewModel);
    public abstract void setFilterViewModel(final MenuViewModel FilterViewModel);
    public static MarketContentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * this method inflate the view binding.
     *
     * @param inflater - layout inflater
     * @param dataBindingComponent - data binding component
     * @return new instance of MarketContentBinding
     */
    @Deprecated
    public static MarketContentBinding inflate(final LayoutInflater inflater, final Object dataBindingComponent) {
        // With a null parent, the root's layout params are not resolved against any container
        // here.
        return (MarketContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.marketContent, null, false, dataBindingComponent);
    }
}
