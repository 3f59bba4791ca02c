/*
 * Exposes typed references to the views of the restaurant_card_toolbar layout, plus static
 * factories that produce a binding for it. Every inflate overload ends in DataBindingUtil.inflate
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The object returned
 * is whichever binding the data binding library maps to the layout, and the casts assume it
 * extends this class. The seven view fields are final and are filled once, from arguments a
 * subclass passes to the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class RestaurantCardToolbarBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the array that RestaurantCardToolbarBindingImpl maps, which is the view
   * with the back_button id.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Filled from slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView searchButton;

  /**
   * Declared as an ImageView, so the view behind the space id must be one or the cast in the
   * RestaurantCardToolbarBindingImpl constructor fails.
   */
  @NonNull
  public final ImageView space;

  @NonNull
  public final TextView title;

  protected RestaurantCardToolbarBinding(final DataBindingComponent _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView backButton,
      final LinearLayout container, final View divider, final ImageView favoriteButton,
      final ImageView searchButton, final ImageView space, final TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.divider = divider;
    this.favoriteButton = favoriteButton;
    this.searchButton = searchButton;
    this.space = space;
    this.title = title;
  }

  @NonNull
  public static RestaurantCardToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantCardToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    return (RestaurantCardToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_card_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantCardToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantCardToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the view comes back detached.
    return (RestaurantCardToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_card_toolbar, null, false, component);
  }

  public static RestaurantCardToolbarBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantCardToolbarBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    return (RestaurantCardToolbarBinding)bind(component, view, R.layout.restaurant_card_toolbar);
  }
}
