/*
 * Typed holder for the restaurant_menu_header layout, exposing its single text view as menuTitle.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * their siblings. Those get the binding for the restaurant_menu_header layout id and cast it to
 * this type. Subclasses provide the view through the protected constructor.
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

public abstract class RestaurantMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuTitle;

  /**
   * localFieldCount passes through to ViewDataBinding unchanged; menuTitle is stored as given.
   */
  protected RestaurantMenuHeaderBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView menuTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.menuTitle = menuTitle;
  }

  @NonNull
  public static RestaurantMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return (RestaurantMenuHeaderBinding)DataBindingUtil.<RestaurantMenuHeaderBinding>inflate(inflater, R.layout.restaurant_menu_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RestaurantMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the returned root has no parent layout parameters until the caller
    // adds it.
    return (RestaurantMenuHeaderBinding)DataBindingUtil.<RestaurantMenuHeaderBinding>inflate(inflater, R.layout.restaurant_menu_header, null, false, bindingComponent);
  }

  public static RestaurantMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantMenuHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding is built over the given view.
    return (RestaurantMenuHeaderBinding)bind(bindingComponent, view, R.layout.restaurant_menu_header);
  }
}
