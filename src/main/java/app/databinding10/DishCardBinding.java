/*
 * Exposes the views of a dish card as public final references. This includes the child binding of
 * the included delivery-info row, so callers reach that row's views through deliveryInfo. All
 * fields are assigned once from values the subclass takes out of the inflated tree.
 */
package app.databinding10;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.DishPrice;

public abstract class DishCardBinding extends ViewDataBinding {
  public final TextView title;

  /**
   * This is a nested binding rather than a view; its own fields hold the delivery-info row's
   * title, icon and other views.
   */
  public final DeliveryInfoBinding deliveryInfo;

  public final TextView subtitle;

  public final ImageView image;

  public final ConstraintLayout content;

  public final View divider;

  public final DishPrice price;

  public final ImageView icon;

  public final FrameLayout container;

  public final TextView label;

  protected DishCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, DeliveryInfoBinding deliveryInfo, TextView subtitle, ImageView image,
      ConstraintLayout content, View divider, DishPrice price, ImageView icon,
      FrameLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.deliveryInfo = deliveryInfo;
    this.subtitle = subtitle;
    this.image = image;
    this.content = content;
    this.divider = divider;
    this.price = price;
    this.icon = icon;
    this.container = container;
    this.label = label;
  }
}
