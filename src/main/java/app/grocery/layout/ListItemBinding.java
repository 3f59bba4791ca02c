/*
 * Exposes the RecyclerView of a list layout and inflates the list_item layout into a typed
 * binding, optionally attached to a parent.
 */
package app.grocery.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import groceryres.GroceriesSearchImplIds;

public abstract class ListItemBinding extends ViewDataBinding {
  public final RecyclerView list;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Delegates with the default DataBindingComponent. root supplies layout parameters and becomes
   * the parent only when attachToRoot is true.
   */
  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListItemBinding)ViewDataBinding.inflateInternal(inflater, GroceriesSearchImplIds.list_item, root, attachToRoot, component);
  }
}
