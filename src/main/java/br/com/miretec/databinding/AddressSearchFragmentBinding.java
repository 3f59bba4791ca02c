/*
 * Binds the address_search_fragment layout. The layout has a search field with a back button, a
 * result list, empty, loading and error states, and an image view. The constructor stores each
 * view handed in by the concrete subclass and registers the included error-state binding as
 * contained. Callers get instances through the static inflate and bind overloads, which resolve
 * the layout id through DataBindingUtil. These overloads use the default binding component when
 * none is given.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.miretec.R;
import br.com.miretec.deck.toolkit.RoundedFrameLayout;
import br.com.miretec.toolkit.view.ClearableEditText;

public abstract class AddressSearchFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ClearableEditText field;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listEmpty;

  /**
   * Binding object of an included layout, not a view.
   */
  @NonNull
  public final CommonErrorStateBinding listError;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ImageView poweredByGoogleOnWhite;

  @NonNull
  public final RoundedFrameLayout searchContainer;

  protected AddressSearchFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, LinearLayout container,
      ClearableEditText field, RecyclerView list, LinearLayout listEmpty,
      CommonErrorStateBinding listError, FrameLayout loading, ImageView poweredByGoogleOnWhite,
      RoundedFrameLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.field = field;
    this.list = list;
    this.listEmpty = listEmpty;
    this.listError = listError;
    // Must follow the assignment, since it is passed this.listError. Afterwards the included
    // binding's rebind requests go through this binding.
    setContainedBinding(this.listError);
    this.loading = loading;
    this.poweredByGoogleOnWhite = poweredByGoogleOnWhite;
    this.searchContainer = searchContainer;
  }

  @NonNull
  public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because the layout id selects this binding type. attachToRoot decides
    // whether the tree is added to root or only takes root's layout params.
    return (AddressSearchFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.address_search_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation: no layout params come from a container, and the returned root view is
    // detached.
    return (AddressSearchFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.address_search_fragment, null, false, bindingComponent);
  }

  public static AddressSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated address_search_fragment layout.
    return (AddressSearchFragmentBinding)bind(bindingComponent, view, R.layout.address_search_fragment);
  }
}
