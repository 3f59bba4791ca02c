/*
 * Holds typed references to the views of the configuration_list_item layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. The
 * inflate overloads all end in DataBindingUtil.inflate with R.layout.configuration_list_item. The
 * overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent() instead.
 * The bind overloads pass the same layout id to ViewDataBinding.bind, which picks the matching
 * binding for the view. A subclass supplies the five view references through the protected
 * constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class ConfigurationListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatImageView validationInfoIcon;

    /**
     * The views arrive in the order arrow, container, description, title, validationInfoIcon. A
     * subclass that takes them from an indexed array must keep this order, because the fields are
     * final and are assigned only here.
     */
    protected ConfigurationListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, LinearLayout container, TextView description, TextView title, AppCompatImageView validationInfoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.container = container;
        this.description = description;
        this.title = title;
        this.validationInfoIcon = validationInfoIcon;
    }

    @NonNull
    public static ConfigurationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfigurationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConfigurationListItemBinding>inflate(inflater, R.layout.configuration_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConfigurationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfigurationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConfigurationListItemBinding>inflate(inflater, R.layout.configuration_list_item, null, false, bindingComponent);
    }

    /**
     * The view must come from configuration_list_item, because the result of the lookup by that
     * layout id is cast to this type.
     */
    public static ConfigurationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfigurationListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ConfigurationListItemBinding)bind(bindingComponent, view, R.layout.configuration_list_item);
    }
}
