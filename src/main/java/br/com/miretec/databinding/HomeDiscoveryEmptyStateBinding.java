/*
 * Declares the typed binding for the home_discovery_empty_state layout. It holds no view fields or
 * variables, so callers use it only to inflate or wrap that layout and reach its root. Each
 * inflate and bind overload either supplies DataBindingUtil's default component or forwards the
 * one it is given. Each one ends in a DataBindingUtil or ViewDataBinding call keyed by the same
 * layout id.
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

public abstract class HomeDiscoveryEmptyStateBinding extends ViewDataBinding {

    protected HomeDiscoveryEmptyStateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static HomeDiscoveryEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters. The cast throws if the binding made for this layout id is of another
        // class.
        return ((HomeDiscoveryEmptyStateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_empty_state, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static HomeDiscoveryEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ((HomeDiscoveryEmptyStateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_empty_state, null, false, bindingComponent));
    }
    public static HomeDiscoveryEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static HomeDiscoveryEmptyStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeDiscoveryEmptyStateBinding)bind(bindingComponent, view, R.layout.home_discovery_empty_state);
    }
}
