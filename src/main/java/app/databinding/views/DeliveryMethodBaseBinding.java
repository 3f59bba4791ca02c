/*
 * Abstract binding for the delivery-method row, holding final references to the row's seven views
 * and a view model slot. The subclass constructor sets each view field once from the views it
 * maps; the subclass's setViewModel fills the view model slot and its rebind pass reads it.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.menu.legacy.view.custom.DeliveryMethodView;
import deliverymode.MenuViewModel;

public abstract class DeliveryMethodBaseBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final DeliveryMethodView deliveryMethodView;

  public final ImageView imageView;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View divider;

  /**
   * Written only through setViewModel in the subclass. A null value makes the next rebind pass
   * null values to the image, the title and the root visibility.
   */
  protected MenuViewModel mViewModel;

  protected DeliveryMethodBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, DeliveryMethodView deliveryMethodView, ImageView imageView,
      TextView priceText, TextView subtitleText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.deliveryMethodView = deliveryMethodView;
    this.imageView = imageView;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setViewModel(MenuViewModel viewModel);
}
