/*
 * Exposes typed references to three views of the restaurant_cart_button layout, plus static
 * factories returning a binding for it. The inflate overloads go through DataBindingUtil.inflate
 * and the bind overloads through ViewDataBinding.bind, each casting the result to this class. The
 * root view itself is not among the fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class RestaurantCartButtonBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with the layout_cart_button id; it is a separate view from the
   * root, which RestaurantCartButtonBindingImpl keeps in a private field.
   */
  @NonNull
  public final LinearLayout layoutCartButton;

  /**
   * Filled from slot 3 of the mapped array, although it is the first text view among the
   * constructor's parameters.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textAction;

  protected RestaurantCartButtonBinding(final DataBindingComponent _bindingComponent,
      final View _root, final int _localFieldCount, final LinearLayout layoutCartButton,
      final TextView price, final TextView textAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCartButton = layoutCartButton;
    this.price = price;
    this.textAction = textAction;
  }

  @NonNull
  public static RestaurantCartButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantCartButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    return (RestaurantCartButtonBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_cart_button, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantCartButtonBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantCartButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return (RestaurantCartButtonBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_cart_button, null, false, component);
  }

  public static RestaurantCartButtonBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantCartButtonBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // Expects view to be the root of an inflated restaurant_cart_button layout.
    return (RestaurantCartButtonBinding)bind(component, view, R.layout.restaurant_cart_button);
  }
}
