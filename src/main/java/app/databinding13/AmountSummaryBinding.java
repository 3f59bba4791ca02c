/*
 * Holds the five views of an order-items summary row and the OrderItemsUiModel they show. The
 * concrete subclass fills the view fields through this constructor and applies setSummary on its
 * next binding pass.
 */
package app.databinding13;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import order.model.OrderItemsUiModel;

public abstract class AmountSummaryBinding extends ViewDataBinding {

  public final View spacer;

  public final TextView title;

  public final TextView subtitle;

  public final TextView countLabel;

  public final View separator;

  /**
   * Last model passed to setSummary; it may be null.
   */
  protected OrderItemsUiModel summary;

  protected AmountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer, TextView title, TextView subtitle, TextView countLabel, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.title = title;
    this.subtitle = subtitle;
    this.countLabel = countLabel;
    this.separator = separator;
  }

  public abstract void setSummary(@Nullable OrderItemsUiModel summary);
}
