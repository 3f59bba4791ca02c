/*
 * Declares the views of a category section: a background, a title, an action, an empty text, two
 * guidelines, a divider, an items RecyclerView and the binding of an included loading layout. It
 * also holds a ShoppingListViewState that subclasses must accept in setViewModel. inflate hands
 * the layout to ViewDataBinding.inflateInternal with no parent, and the concrete subclass maps the
 * views and binds the view model's LiveData to them.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.groceries.detail2.ShoppingListViewState;

import app.ui.binding10.AnimationBaseBinding;

import app.resources.ids9.BindingVariables;

public abstract class CategoryBinding extends ViewDataBinding {
    public final AppCompatImageView backgroundView;
    public final AppCompatTextView actionView;
    public final TextView emptyView;
    public final Guideline endGuideline;
    public final View dividerView;
    public final RecyclerView itemsList;
    /**
     * This is a nested binding, not a view, so a subclass has to pass its lifecycle owner,
     * invalidation and pending checks on to it, as LoadingCategoryBinding does.
     */
    public final AnimationBaseBinding loadingView;
    public final Guideline startGuideline;
    public final AppCompatTextView titleView;
    /**
     * Protected so a subclass can read it in executeBindings; LoadingCategoryBinding assigns it in
     * setViewModel.
     */
    protected ShoppingListViewState viewModel;

    protected CategoryBinding(Object obj, View view, int i, AppCompatImageView backgroundView, View dividerView, AppCompatTextView titleView, AnimationBaseBinding loadingView, Guideline startGuideline, Guideline endGuideline, AppCompatTextView actionView, TextView emptyView, RecyclerView itemsList) {
        super(obj, view, i);
        this.backgroundView = backgroundView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.loadingView = loadingView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.actionView = actionView;
        this.emptyView = emptyView;
        this.itemsList = itemsList;
    }

    public ShoppingListViewState getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(ShoppingListViewState shoppingListViewState);

    public static CategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The null parent and false attach flag return the root unattached; the cast needs the
        // layout to resolve to a CategoryBinding subclass.
        return (CategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingVariables.category_layout, null, false, obj);
    }
}
