/*
 * Exposes the three text views of the discovery_details_fragment_empty layout, along with static
 * factories that inflate that layout or wrap a view already inflated from it. The concrete
 * subclass finds the views and passes them to the constructor. Every inflate overload ends in
 * DataBindingUtil.inflate with that single layout resource.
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

public abstract class DiscoveryDetailsFragmentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentAddress;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * Each TextView arrives already located and cast; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected DiscoveryDetailsFragmentEmptyBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView currentAddress, TextView negativeButton,
      TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentAddress = currentAddress;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is also added
   * to root.
   */
  @NonNull
  public static DiscoveryDetailsFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoveryDetailsFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentEmptyBinding) DataBindingUtil.<DiscoveryDetailsFragmentEmptyBinding>inflate(inflater, R.layout.discovery_details_fragment_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiscoveryDetailsFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static DiscoveryDetailsFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentEmptyBinding)DataBindingUtil.<DiscoveryDetailsFragmentEmptyBinding>inflate(inflater, R.layout.discovery_details_fragment_empty, null, false, bindingComponent);
  }

  public static DiscoveryDetailsFragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree; the layout id tells ViewDataBinding which binding class to create
   * for it.
   */
  public static DiscoveryDetailsFragmentEmptyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentEmptyBinding)bind(bindingComponent, view, R.layout.discovery_details_fragment_empty);
  }
}
