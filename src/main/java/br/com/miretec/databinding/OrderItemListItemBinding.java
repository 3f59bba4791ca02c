/*
 * Exposes the four TextViews of one order item row as public fields: quantity with name, price,
 * details and complements. Static inflate overloads inflate order_item_list_item, and bind
 * overloads wrap a row view already inflated from it.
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

public abstract class OrderItemListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView complements;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantityAndName;

  protected OrderItemListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView complements, TextView details, TextView price,
      TextView quantityAndName) {
    // Views are assigned in the parameter order complements, details, price, quantityAndName. All
    // four share the TextView type, so a subclass that swaps two still compiles but fills the
    // wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.complements = complements;
    this.details = details;
    this.price = price;
    this.quantityAndName = quantityAndName;
  }

  @NonNull
  public static OrderItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id producing a subclass of this type; the parent and attach
    // flag go straight to the inflater.
    return (OrderItemListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.order_item_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (OrderItemListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.order_item_list_item, null, false, component);
  }

  public static OrderItemListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderItemListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over an existing row view without inflating again.
    return (OrderItemListItemBinding)bind(component, view, br.com.miretec.R.layout.order_item_list_item);
  }
}
