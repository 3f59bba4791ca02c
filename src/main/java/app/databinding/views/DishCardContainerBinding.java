/*
 * Abstract binding for the dish_card_container layout whose single field is a nested dish-card
 * binding. Its static inflate methods build the concrete subclass through the data binding
 * library.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class DishCardContainerBinding extends ViewDataBinding {
  public final DishCardBaseBinding item;

  protected DishCardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DishCardBaseBinding item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public static DishCardContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil, which is null unless one
    // has been set. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DishCardContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dish_card_container, root, attachToRoot, component);
  }
}
