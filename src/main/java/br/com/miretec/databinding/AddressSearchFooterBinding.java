/*
 * Binds the address_search_footer layout and exposes its one button as a final field. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads given no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AddressSearchFooterBinding extends ViewDataBinding {

  /**
   * Assigned once by the constructor, from the view the concrete subclass mapped under
   * R.id.button.
   */
  @NonNull
  public final TextView button;

  protected AddressSearchFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static AddressSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id selects this binding type. With attachToRoot true the
    // tree is added to root; with false, root only supplies layout params.
    return (AddressSearchFooterBinding) DataBindingUtil.inflate(inflater, R.layout.address_search_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view comes back detached and without container layout
    // params.
    return (AddressSearchFooterBinding) DataBindingUtil.inflate(inflater, R.layout.address_search_footer, null, false, bindingComponent);
  }

  public static AddressSearchFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated address_search_footer layout.
    return (AddressSearchFooterBinding)bind(bindingComponent, view, R.layout.address_search_footer);
  }
}
