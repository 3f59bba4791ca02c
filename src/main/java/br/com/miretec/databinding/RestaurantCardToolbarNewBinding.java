/*
 * Exposes typed references to the ten views of the restaurant_card_toolbar_new layout, plus static
 * factories that produce a binding for it. Each inflate overload reaches DataBindingUtil.inflate
 * with that layout id, and each bind overload reaches ViewDataBinding.bind, casting the result to
 * this class. The fields are final and are assigned once from constructor arguments chosen by
 * RestaurantCardToolbarNewBindingImpl, which takes each one from a fixed slot of its mapped view
 * array.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class RestaurantCardToolbarNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Filled from slot 7, the view with the barrier id.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Filled from slot 0, the layout's root view; the RestaurantCardToolbarNewBindingImpl
   * constructor clears its tag.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView searchButton;

  /**
   * An android.widget.Space from slot 8, unlike the ImageView named space in
   * RestaurantCardToolbarBinding.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * Filled from slot 2, found by the toolbar id that RestaurantCardToolbarNewBindingImpl takes
   * from comeya.android.R rather than br.com.miretec.R.
   */
  @NonNull
  public final RelativeLayout toolbar;

  protected RestaurantCardToolbarNewBinding(final DataBindingComponent _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView backButton,
      final Barrier barrier, final ConstraintLayout container, final View divider,
      final ImageView favoriteButton, final ImageView searchButton, final Space space,
      final TabLayout tabs, final TextView title, final RelativeLayout toolbar) {
    // RestaurantCardToolbarNewBindingImpl passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.barrier = barrier;
    this.container = container;
    this.divider = divider;
    this.favoriteButton = favoriteButton;
    this.searchButton = searchButton;
    this.space = space;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RestaurantCardToolbarNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantCardToolbarNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    return (RestaurantCardToolbarNewBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_card_toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantCardToolbarNewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantCardToolbarNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the root view is returned detached and is
    // not given layout params from any parent.
    return (RestaurantCardToolbarNewBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_card_toolbar_new, null, false, component);
  }

  public static RestaurantCardToolbarNewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantCardToolbarNewBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // Meant for a view that is already the root of an inflated restaurant_card_toolbar_new layout.
    return (RestaurantCardToolbarNewBinding)bind(component, view, R.layout.restaurant_card_toolbar_new);
  }
}
