/*
 * Exposes the single button view of the discovery_details_fragment_empty_with_filters layout, with
 * static factories that inflate that layout or wrap a view already inflated from it. The concrete
 * subclass locates the button and passes it to the constructor. Each inflate overload reaches
 * DataBindingUtil.inflate with that one layout resource.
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
import android.widget.TextView;

import br.com.miretec.R;

public abstract class DiscoveryDetailsFragmentEmptyWithFiltersBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  /**
   * The button arrives already located and cast; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DiscoveryDetailsFragmentEmptyWithFiltersBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Fills in the default binding component; with attachToRoot true the inflated view is also added
   * to root.
   */
  @NonNull
  public static DiscoveryDetailsFragmentEmptyWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoveryDetailsFragmentEmptyWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentEmptyWithFiltersBinding) DataBindingUtil.<DiscoveryDetailsFragmentEmptyWithFiltersBinding>inflate(inflater, R.layout.discovery_details_fragment_empty_with_filters, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiscoveryDetailsFragmentEmptyWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used and attachToRoot is false, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static DiscoveryDetailsFragmentEmptyWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentEmptyWithFiltersBinding)DataBindingUtil.<DiscoveryDetailsFragmentEmptyWithFiltersBinding>inflate(inflater, R.layout.discovery_details_fragment_empty_with_filters, null, false, bindingComponent);
  }

  public static DiscoveryDetailsFragmentEmptyWithFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DiscoveryDetailsFragmentEmptyWithFiltersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentEmptyWithFiltersBinding)bind(bindingComponent, view, R.layout.discovery_details_fragment_empty_with_filters);
  }
}
