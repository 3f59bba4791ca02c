/*
 * Declares the two text views of the empty previous-orders row and the EmptyPreviousOrders item
 * they show. inflate passes the default component to inflateWithComponent. That method inflates
 * LayoutIds.countLabels and casts the result, so that layout must produce this binding type. The
 * subclass applies a new item on the pass that follows setCounts.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import order.model.OrderListItem;
import app.resources12.LayoutIds;

public abstract class CountLabelsBinding extends ViewDataBinding {

  public final TextView countText;

  public final TextView labelText;

  /**
   * Last item passed to setCounts, possibly null; getCounts returns it without starting a binding
   * pass.
   */
  protected OrderListItem.EmptyPreviousOrders counts;

  protected CountLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.labelText = labelText;
  }

  public abstract void setCounts(@Nullable OrderListItem.EmptyPreviousOrders counts);

  @NonNull
  public static CountLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountLabelsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (CountLabelsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.countLabels, root, attachToRoot, dataBindingComponent);
  }
  public OrderListItem.EmptyPreviousOrders getCounts() {
      return counts;
  }
}
