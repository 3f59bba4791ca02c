/*
 * Gives typed access to the dish_price_layout views: a prefix, the current price and an old price,
 * each a TextView. The inflate overloads go through DataBindingUtil.inflate and the bind overloads
 * through ViewDataBinding.bind, all with this layout resource, adding the default binding
 * component when none is passed and casting the result to this type. The layout's root is not
 * exposed as a field of this class.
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

public abstract class DishPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePrefix;

  /**
   * Stores the three text views as given; the root LinearLayout is kept only by the concrete
   * subclass.
   */
  protected DishPriceLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView oldPrice, TextView price, TextView pricePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldPrice = oldPrice;
    this.price = price;
    this.pricePrefix = pricePrefix;
  }

  /**
   * Default-component form of the four-argument inflate; with attachToRoot true the inflated views
   * are added to root.
   */
  @NonNull
  public static DishPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DishPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DishPriceLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dish_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DishPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving attachment and layout parameters to the caller.
   */
  @NonNull
  public static DishPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (DishPriceLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dish_price_layout, null, false, component);
  }

  public static DishPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view expected to come from dish_price_layout, since the result is cast to this type.
   */
  public static DishPriceLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DishPriceLayoutBinding)bind(component, view, R.layout.dish_price_layout);
  }
}
