/*
 * Typed handle for one edit account row, holding its button image and its title and subtitle
 * texts. Each inflate or bind overload resolves to DataBindingUtil or bind with the
 * edit_account_list_item layout id, using the default binding component when none is passed. The
 * concrete subclass supplies the three views through the protected constructor.
 * EditAccountFragmentBinding holds five of these as its included rows.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class EditAccountListItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatImageView button;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    /**
     * Parameter order is button, subTitle, title; subclasses must cast their slots in this order.
     */
    protected EditAccountListItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView button
        , TextView subTitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.subTitle = subTitle;
        this.title = title;
    }
    @NonNull
    public static EditAccountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAccountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for the edit_account_list_item layout id.
        return (EditAccountListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.edit_account_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAccountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the returned root must be attached by the caller.
        return (EditAccountListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.edit_account_list_item, null, false, bindingComponent);
    }
    public static EditAccountListItemBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditAccountListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds or reuses the binding for a row view that is already inflated.
        return (EditAccountListItemBinding)bind(bindingComponent, view, br.com.miretec.R.layout.edit_account_list_item);
    }
}
