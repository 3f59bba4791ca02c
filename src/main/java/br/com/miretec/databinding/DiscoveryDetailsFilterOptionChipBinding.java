/*
 * Gives typed access to the container and title views of the discovery_details_filter_option_chip
 * layout. Instances come from static inflate or bind methods that pass that layout resource to
 * DataBindingUtil, falling back to its default component when none is given. The protected
 * constructor is reached only from a concrete subclass that supplies the located views.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.ForegroundLinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class DiscoveryDetailsFilterOptionChipBinding extends ViewDataBinding {
    /**
     * This is the inner view with id container, not the binding's root view. getRoot() returns the
     * outer view passed as root_.
     */
    @NonNull
    public final ForegroundLinearLayout container;

    @NonNull
    public final TextView title;

    protected DiscoveryDetailsFilterOptionChipBinding(DataBindingComponent bindingComponent,
        View root_, int localFieldCount, ForegroundLinearLayout container, TextView title) {
      super(bindingComponent, root_, localFieldCount);
      this.container = container;
      this.title = title;
    }

    /**
     * attachToRoot true adds the chip to root. False only uses root for layout parameters.
     */
    @NonNull
    public static DiscoveryDetailsFilterOptionChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoveryDetailsFilterOptionChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<DiscoveryDetailsFilterOptionChipBinding>inflate(inflater, R.layout.discovery_details_filter_option_chip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiscoveryDetailsFilterOptionChipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the caller attaches the chip to a container itself.
     */
    @NonNull
    public static DiscoveryDetailsFilterOptionChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<DiscoveryDetailsFilterOptionChipBinding>inflate(inflater, R.layout.discovery_details_filter_option_chip, null, false, bindingComponent);
    }
    public static DiscoveryDetailsFilterOptionChipBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of discovery_details_filter_option_chip. The base bind returns a
     * general binding, hence the cast.
     */
    public static DiscoveryDetailsFilterOptionChipBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (DiscoveryDetailsFilterOptionChipBinding)bind(bindingComponent, view, R.layout.discovery_details_filter_option_chip);
    }
}
