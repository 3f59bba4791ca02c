/*
 * Abstract binding for the main content layout. It exposes the root constraint layout, the item
 * list, the title and the included toolbar binding, and keeps the presenter and card theme view
 * model that subclasses set. The static inflate methods build the layout with no parent through
 * inflateInternal; the one-argument form uses the default binding component.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DetailedItemBinding;
import viewmodel.CardCustomThemeViewModel;
import purchasecard.PurchaseCardLayouts;
import screen.ScreenState;

public abstract class MainContentBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;
    public final TextView titleView;
    public final DetailedItemBinding toolbarBinding;
    protected ScreenState presenter;
    protected CardCustomThemeViewModel viewModel;

    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, RecyclerView itemList, TextView titleView, DetailedItemBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.titleView = titleView;
        this.toolbarBinding = toolbarBinding;
    }

    public static MainContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainContentBinding inflate(LayoutInflater inflater, Object obj) {
        // Passes a null parent and false for attach, so the caller must add the returned root view
        // itself.
        return (MainContentBinding) ViewDataBinding.inflateInternal(inflater, PurchaseCardLayouts.mainContent, null, false, obj);
    }

    public abstract void setPresenter(ScreenState screenState);

    /**
     * Returns the protected presenter field, which the subclass setter fills; it is null before
     * any call.
     */
    public ScreenState getPresenter() {
        return presenter;
    }

    public CardCustomThemeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CardCustomThemeViewModel cardCustomThemeViewModel);
}
