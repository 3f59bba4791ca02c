/*
 * Abstract binding for the waiting_orders layout that exposes a nested WaitingIconBinding and a
 * RecyclerView. inflate passes the default DataBindingComponent to inflateWithComponent. That
 * method inflates the layout through inflateInternal and casts the result to this type.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import waiting.LayoutIds;

public abstract class WaitingOrdersBinding extends ViewDataBinding {
  @NonNull
  public final WaitingIconBinding stubLayout;

  @NonNull
  public final RecyclerView ordersList;

  protected WaitingOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaitingIconBinding stubLayout, RecyclerView ordersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubLayout = stubLayout;
    this.ordersList = ordersList;
  }

  @NonNull
  public static WaitingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("UnusedDeclaration")
  public static WaitingOrdersBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the waiting_orders layout is bound to a subclass of this type.
    return (WaitingOrdersBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.waiting_orders, root, attachToRoot, component);
  }
}
