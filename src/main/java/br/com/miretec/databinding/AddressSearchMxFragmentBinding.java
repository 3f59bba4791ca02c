/*
 * Binds the address_search_mx_fragment layout. It holds a query input inside a text input layout,
 * a map view with a location marker and an anchor view, a helper view, a result list, a loading
 * confirm button and an included toolbar layout. The constructor stores each view it receives from
 * the concrete subclass and registers the toolbar binding as contained, so the toolbar rebinds
 * along with this binding. The static inflate and bind overloads are the entry points; each passes
 * the layout id to DataBindingUtil and uses the default component when none is supplied.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.com.miretec.R;
import br.com.miretec.address.search.view.CustomMapView;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AddressSearchMxFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LoadingButton confirmButton;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView locationMarker;

  @NonNull
  public final CustomMapView mapview;

  @NonNull
  public final View markerAnchor;

  @NonNull
  public final ClearableEditText queryInput;

  @NonNull
  public final CustomTextInputLayout queryLayout;

  /**
   * Binding of the included address_toolbar_light layout, not a view.
   */
  @NonNull
  public final AddressToolbarLightBinding toolbar;

  protected AddressSearchMxFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoadingButton confirmButton, View helperView, RecyclerView list,
      ImageView locationMarker, CustomMapView mapview, View markerAnchor,
      ClearableEditText queryInput, CustomTextInputLayout queryLayout,
      AddressToolbarLightBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.helperView = helperView;
    this.list = list;
    this.locationMarker = locationMarker;
    this.mapview = mapview;
    this.markerAnchor = markerAnchor;
    this.queryInput = queryInput;
    this.queryLayout = queryLayout;
    this.toolbar = toolbar;
    // Must come after the toolbar field is assigned, since it is passed this.toolbar.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddressSearchMxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchMxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root; false lets root supply only layout params. The cast
    // follows from the layout id.
    return (AddressSearchMxFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.address_search_mx_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchMxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchMxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the root view is returned detached and without container layout params.
    return (AddressSearchMxFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.address_search_mx_fragment, null, false, bindingComponent);
  }

  public static AddressSearchMxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchMxFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view has to be the root view of an inflated address_search_mx_fragment layout.
    return (AddressSearchMxFragmentBinding)bind(bindingComponent, view, R.layout.address_search_mx_fragment);
  }
}
