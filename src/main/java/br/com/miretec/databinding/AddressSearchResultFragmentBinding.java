/*
 * Binds the address_search_result_fragment layout. The layout has a query text field in a text
 * input layout, a result list, a full-screen loading overlay, a text button and an included
 * toolbar. The constructor keeps each view passed in by the concrete subclass and registers the
 * toolbar binding as contained. The static inflate and bind overloads resolve the layout id
 * through DataBindingUtil, using the default component when none is passed.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class AddressSearchResultFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView dontKnowStreetButton;

  @NonNull
  public final FrameLayout fullScreenLoading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputEditText queryInput;

  @NonNull
  public final TextInputLayout queryLayout;

  /**
   * Binding of the included toolbar layout. It is a different type from the
   * AddressToolbarLightBinding held by the mx search binding.
   */
  @NonNull
  public final AddressToolbarBinding toolbar;

  protected AddressSearchResultFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dontKnowStreetButton, FrameLayout fullScreenLoading,
      RecyclerView list, TextInputEditText queryInput, TextInputLayout queryLayout,
      AddressToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dontKnowStreetButton = dontKnowStreetButton;
    this.fullScreenLoading = fullScreenLoading;
    this.list = list;
    this.queryInput = queryInput;
    this.queryLayout = queryLayout;
    this.toolbar = toolbar;
    // Follows the toolbar assignment because it is passed this.toolbar. Afterwards the toolbar's
    // rebind requests go through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddressSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id makes the cast hold. root becomes the parent if attachToRoot is true;
    // otherwise it only supplies layout params.
    return (AddressSearchResultFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.address_search_result_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless: returns a detached root view with no container layout params.
    return (AddressSearchResultFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.address_search_result_fragment, null, false, bindingComponent);
  }

  public static AddressSearchResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchResultFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated address_search_result_fragment layout.
    return (AddressSearchResultFragmentBinding)bind(bindingComponent, view, R.layout.address_search_result_fragment);
  }
}
