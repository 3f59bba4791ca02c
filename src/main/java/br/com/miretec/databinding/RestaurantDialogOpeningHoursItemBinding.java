/*
 * Exposes typed references to three views of the restaurant_dialog_opening_hours_item layout: a
 * container and two text views. Static factories produce the binding: the inflate overloads reach
 * DataBindingUtil.inflate with that layout id, and the bind overloads reach ViewDataBinding.bind,
 * casting the result to this class. The fields are final and are set once from constructor
 * arguments that a subclass supplies, along with the local field count handed to ViewDataBinding.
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

public abstract class RestaurantDialogOpeningHoursItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView openingHours;

  protected RestaurantDialogOpeningHoursItemBinding(final DataBindingComponent _bindingComponent,
      final View _root, final int _localFieldCount, final LinearLayout container,
      final TextView dayOfWeek, final TextView openingHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dayOfWeek = dayOfWeek;
    this.openingHours = openingHours;
  }

  @NonNull
  public static RestaurantDialogOpeningHoursItemBinding inflate(@NonNull
      final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantDialogOpeningHoursItemBinding inflate(@NonNull
      final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (RestaurantDialogOpeningHoursItemBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_dialog_opening_hours_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantDialogOpeningHoursItemBinding inflate(@NonNull
      final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantDialogOpeningHoursItemBinding inflate(@NonNull
      final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
    // With no parent and no attach, the view is returned detached.
    return (RestaurantDialogOpeningHoursItemBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_dialog_opening_hours_item, null, false, component);
  }

  public static RestaurantDialogOpeningHoursItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantDialogOpeningHoursItemBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // Expects view to be the root of an inflated restaurant_dialog_opening_hours_item layout.
    return (RestaurantDialogOpeningHoursItemBinding)bind(component, view, R.layout.restaurant_dialog_opening_hours_item);
  }
}
