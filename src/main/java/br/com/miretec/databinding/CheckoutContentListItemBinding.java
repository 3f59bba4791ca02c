/*
 * Holds the eight named views of checkout_content_list_item as final public fields, set once
 * through the protected constructor, and exposes static inflate and bind overloads for that
 * layout. Each overload passes R.layout.checkout_content_list_item to DataBindingUtil or
 * ViewDataBinding.bind and casts the result to this type. Overloads without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent(), so they match passing that component explicitly.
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

public abstract class CheckoutContentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView complements;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView observation;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout separator;

  /**
   * Parameters arrive in alphabetical field order. Six of them are TextViews, so a subclass that
   * passes them out of order still compiles but crosses the fields.
   */
  protected CheckoutContentListItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView complements, TextView description, ImageView moreIcon,
      TextView name, TextView observation, TextView price, TextView quantity,
      LinearLayout separator) {
    super(bindingComponent, root, localFieldCount);
    this.complements = complements;
    this.description = description;
    this.moreIcon = moreIcon;
    this.name = name;
    this.observation = observation;
    this.price = price;
    this.quantity = quantity;
    this.separator = separator;
  }

  /**
   * With attachToRoot true the item's views are added to root; with false, only root's layout
   * parameters are used.
   */
  @NonNull
  public static CheckoutContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CheckoutContentListItemBinding)DataBindingUtil.inflate(inflater, R.layout.checkout_content_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the returned view is detached and has to be
   * added by the caller.
   */
  @NonNull
  public static CheckoutContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CheckoutContentListItemBinding)DataBindingUtil.inflate(inflater, R.layout.checkout_content_list_item, null, false, component);
  }

  public static CheckoutContentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must already be the root of an inflated checkout_content_list_item layout; this reuses it
   * rather than inflating again.
   */
  public static CheckoutContentListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CheckoutContentListItemBinding)bind(component, view, R.layout.checkout_content_list_item);
  }
}
