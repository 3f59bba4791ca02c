/*
 * Typed holder for the views of the restaurant_list_suggest layout. It exposes a divider view and
 * a text view as final fields. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its sibling. That sibling gets the binding for this
 * layout id and casts it to this type, and subclasses supply the views through the protected
 * constructor.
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

public abstract class RestaurantListSuggestBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView suggestButton;

  /**
   * Receives views the subclass has already located; localFieldCount goes to ViewDataBinding
   * unchanged and sets how many observable local fields it tracks.
   */
  protected RestaurantListSuggestBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, View divider, TextView suggestButton) {
    super(bindingComponent, root_, localFieldCount);
    this.divider = divider;
    this.suggestButton = suggestButton;
  }

  @NonNull
  public static RestaurantListSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantListSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the new view is left unattached.
    return (RestaurantListSuggestBinding)DataBindingUtil.<RestaurantListSuggestBinding>inflate(inflater, R.layout.restaurant_list_suggest, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RestaurantListSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantListSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return (RestaurantListSuggestBinding)DataBindingUtil.<RestaurantListSuggestBinding>inflate(inflater, R.layout.restaurant_list_suggest, null, false, bindingComponent);
  }

  public static RestaurantListSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantListSuggestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view inflated elsewhere; the layout id passed here selects which binding is built
    // over it.
    return (RestaurantListSuggestBinding)bind(bindingComponent, view, R.layout.restaurant_list_suggest);
  }
}
