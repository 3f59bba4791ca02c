/*
 * Wraps a layout holding a single RecyclerView, exposed as list, with no data variables. inflate
 * passes the default binding component to inflateWithComponent, which inflates
 * LayoutIds.recyclerList and casts the result to this type.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.LayoutIds;

public abstract class RecyclerListBinding extends ViewDataBinding {

  /**
   * The only view exposed, and this class binds no data to it.
   */
  public final RecyclerView list;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is also added to root; root is still used for
    // layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (RecyclerListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerList, root, attachToRoot, dataBindingComponent);
  }
}
