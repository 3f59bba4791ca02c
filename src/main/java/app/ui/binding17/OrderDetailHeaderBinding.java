/*
 * Declares the view references and the toolbarModel variable for a data-bound layout inflated from
 * LayoutRes.order_item, and leaves setToolbarModel to a subclass. The constructor stores each view
 * once in a final field. Both inflate overloads end in ViewDataBinding.inflateInternal, and the
 * three-argument one passes the default binding component.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bag.summary.OrderItemUIModel;
import orderdetailres.LayoutRes;

public abstract class OrderDetailHeaderBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final IconTextBaseBinding commonErrorState;
    public final AppCompatTextView actionView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final AppCompatImageView iconView;
    /**
     * Protected so that a subclass setter can store it; getToolbarModel returns the last stored
     * value, which is null before any set.
     */
    protected OrderItemUIModel toolbarModel;

    protected OrderDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout, AppCompatTextView actionView, IconTextBaseBinding commonErrorState,
        AppCompatTextView subtitleView,
        AppCompatTextView titleView,
        AppCompatImageView iconView,
        AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.actionView = actionView;
        this.commonErrorState = commonErrorState;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setToolbarModel(OrderItemUIModel toolbarModel);

    public static OrderDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for LayoutRes.order_item extends this class;
        // otherwise it throws ClassCastException.
        return (OrderDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.order_item, root, attachToRoot, bindingComponent);
    }
    public OrderItemUIModel getToolbarModel() {
        return toolbarModel;
    }
}
