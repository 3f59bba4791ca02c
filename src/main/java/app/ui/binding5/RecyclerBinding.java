/*
 * Declares the views and variables of the offline payment list layout: two included sub-bindings,
 * a RecyclerView and an empty-state text. Three variables, a ConfirmListener, a PaymentViewModel
 * and a PaymentSectionAdapter, live in protected fields. The getters read those fields, and the
 * abstract setters, left to the concrete binding, write them.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback6.ConfirmListener;
import app.databinding10.DeprecatedCommonErrorStateBinding;
import app.databinding10.SingleIncludeBinding;
import app.informative.PaymentSectionAdapter;
import payment.presentation.PaymentViewModel;
import resources.LayoutIds;

public abstract class RecyclerBinding extends ViewDataBinding {
    /**
     * This is the binding object of an included layout, not a plain view; its views are reached
     * through its own fields.
     */
    public final DeprecatedCommonErrorStateBinding toolbarState;
    public final SingleIncludeBinding toolbarModel;
    public final RecyclerView recycler;
    public final TextView emptyText;
    /**
     * Stays null until setHeader is called, and getHeader returns null until then.
     */
    protected ConfirmListener header;
    protected PaymentViewModel filterItem;
    protected PaymentSectionAdapter action;

    protected RecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount, final DeprecatedCommonErrorStateBinding toolbarState, final SingleIncludeBinding toolbarModel, final RecyclerView recycler, final TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarState = toolbarState;
        this.toolbarModel = toolbarModel;
        this.recycler = recycler;
        this.emptyText = emptyText;
    }

    /**
     * Delegates with the default binding component from DataBindingUtil.
     */
    public static RecyclerBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast holds only if the binding for OFFLINE_PAYMENT_LIST_FRAGMENT extends this class.
        return (RecyclerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.OFFLINE_PAYMENT_LIST_FRAGMENT, root, attachToRoot, component);
    }

    @Nullable
    public PaymentSectionAdapter getAction() {
        return action;
    }

    @Nullable
    public ConfirmListener getHeader() {
        return header;
    }

    @Nullable
    public PaymentViewModel getFilterItem() {
        return filterItem;
    }

    /**
     * The p0 parameter is the new variable value, and null is permitted as the annotation states.
     */
    public abstract void setAction(@Nullable final PaymentSectionAdapter p0);

    public abstract void setHeader(@Nullable final ConfirmListener p0);

    public abstract void setFilterItem(@Nullable final PaymentViewModel p0);
}
