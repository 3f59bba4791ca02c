/*
 * Exposes typed references to the four views of the restaurant_closed_dialog layout, plus static
 * factories that yield a binding for it. The inflate overloads end in DataBindingUtil.inflate and
 * the bind overloads in ViewDataBinding.bind, each cast to this class. The fields are final and
 * are set once from the arguments RestaurantClosedDialogBindingImpl pulls out of its mapped view
 * array.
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

public abstract class RestaurantClosedDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 3, the view with the confirm_button id.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * Filled from slot 2, the view with the description id.
   */
  @NonNull
  public final TextView description;

  /**
   * Filled from slot 0, the root of the layout.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView title;

  protected RestaurantClosedDialogBinding(final DataBindingComponent _bindingComponent,
      final View _root, final int _localFieldCount, final TextView confirmButton,
      final TextView description, final LinearLayout rootContainer, final TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.description = description;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @NonNull
  public static RestaurantClosedDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component, which is null unless set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantClosedDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    return (RestaurantClosedDialogBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_closed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantClosedDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantClosedDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return (RestaurantClosedDialogBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_closed_dialog, null, false, component);
  }

  public static RestaurantClosedDialogBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantClosedDialogBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // Binds a view already inflated from restaurant_closed_dialog instead of inflating a new one.
    return (RestaurantClosedDialogBinding)bind(component, view, R.layout.restaurant_closed_dialog);
  }
}
