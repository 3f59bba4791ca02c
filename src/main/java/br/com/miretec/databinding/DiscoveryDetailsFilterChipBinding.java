/*
 * Gives typed access to three views of the discovery_details_filter_chip layout: a counter text,
 * an icon and a ForegroundLinearLayout. Instances come from static inflate or bind methods that
 * pass that layout resource to DataBindingUtil, using its default component when none is given.
 * The protected constructor is reached only from a concrete subclass that supplies the located
 * views.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.ForegroundLinearLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class DiscoveryDetailsFilterChipBinding extends ViewDataBinding {
    @NonNull
    public final TextView counter;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * This is the view with id root inside the layout, not the binding's root view. getRoot()
     * returns the outer view passed as root_.
     */
    @NonNull
    public final ForegroundLinearLayout root;

    protected DiscoveryDetailsFilterChipBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, TextView counter, AppCompatImageView icon,
        ForegroundLinearLayout root) {
      super(bindingComponent, root_, localFieldCount);
      this.counter = counter;
      this.icon = icon;
      this.root = root;
    }

    /**
     * attachToRoot true adds the chip to root. False only borrows root's layout parameters.
     */
    @NonNull
    public static DiscoveryDetailsFilterChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoveryDetailsFilterChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<DiscoveryDetailsFilterChipBinding>inflate(inflater, R.layout.discovery_details_filter_chip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiscoveryDetailsFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, for callers that add the chip to a container
     * themselves.
     */
    @NonNull
    public static DiscoveryDetailsFilterChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<DiscoveryDetailsFilterChipBinding>inflate(inflater, R.layout.discovery_details_filter_chip, null, false, bindingComponent);
    }
    public static DiscoveryDetailsFilterChipBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of discovery_details_filter_chip. The base bind returns a general
     * binding, hence the cast.
     */
    public static DiscoveryDetailsFilterChipBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (DiscoveryDetailsFilterChipBinding)bind(bindingComponent, view, R.layout.discovery_details_filter_chip);
    }
}
