/*
 * Abstract binding for the item_list layout: it holds the inflated RecyclerView and a nullable
 * visible flag, and its static inflate methods build the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. Subclasses implement
 * setVisible to store the flag and schedule a rebind.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.LayoutIds;

public abstract class ItemListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected Boolean mVisible;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVisible(Boolean visible);

  /**
   * Uses the default binding component and passes through to the deprecated overload below.
   */
  public static ItemListBinding inflateItemList(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflateItemList(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBinding inflateItemList(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return (ItemListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_list, root, attachToParent, component);
  }
}
