/*
 * Typed binding for the home_discovery_list_divider layout, exposing its single view as divider. A
 * subclass supplies that view through the protected constructor. The static inflate overloads
 * create the layout and the bind overloads wrap an existing view, each filling in
 * DataBindingUtil's default component when none is given.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

public abstract class HomeDiscoveryListDividerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. In HomeDiscoveryListDividerBindingImpl this is the root view
     * itself, not a child.
     */
    @NonNull
    public final android.view.View divider;

    protected HomeDiscoveryListDividerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }

    @NonNull
    public static HomeDiscoveryListDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryListDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters. The
        // cast throws if the layout's binding is of another class.
        return ((HomeDiscoveryListDividerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_list_divider, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static HomeDiscoveryListDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryListDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Because no parent is passed, layout_ attributes on the layout's root element are not
        // applied to the returned view.
        return ((HomeDiscoveryListDividerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_list_divider, null, false, bindingComponent));
    }
    public static HomeDiscoveryListDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDiscoveryListDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeDiscoveryListDividerBinding)bind(bindingComponent, view, R.layout.home_discovery_list_divider);
    }
}
