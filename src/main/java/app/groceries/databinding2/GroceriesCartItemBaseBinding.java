/*
 * Holds typed references to the views of the replacement cart item layout, so callers reach the
 * barrier, exchange component, thumbnail, prices, labels and separator through final fields
 * instead of looking them up by id. The class is abstract and declares no binding variables. A
 * concrete binding supplies every view through the protected constructor, and the static inflate
 * methods create one by inflating GroceriesLayouts.replacement_cart_item through the data binding
 * library.
 */
package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.ItemDiscountLabel;
import br.com.miretec.groceries.android.button.GroceriesExchangeComponent;
import replacementitems.GroceriesLayouts;

public abstract class GroceriesCartItemBaseBinding extends ViewDataBinding {
  public final Barrier barrierPrice;

  public final GroceriesExchangeComponent exchangeComponent;

  public final TextView imageQuantityIndicatorText;

  public final ImageView imageThumbnail;

  public final ItemDiscountLabel itemDiscountNew;

  public final TextView itemPrice;

  public final View itemSeparator;

  public final TextView itemStrikePrice;

  public final TextView textDescription;

  public final TextView textOutOfStockLabel;

  public final TextView badgeText;

  public final TextView quantityText;

  public final TextView percentDiscount;

  /**
   * Each view argument is stored once in a final field. _localFieldCount is passed on to
   * ViewDataBinding, which sizes its table of observed fields with it.
   */
  protected GroceriesCartItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPrice, GroceriesExchangeComponent exchangeComponent,
      TextView imageQuantityIndicatorText, ImageView imageThumbnail,
      ItemDiscountLabel itemDiscountNew, TextView itemPrice, View itemSeparator,
      TextView itemStrikePrice, TextView textDescription, TextView textOutOfStockLabel,
      TextView badgeText, TextView quantityText, TextView percentDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPrice = barrierPrice;
    this.exchangeComponent = exchangeComponent;
    this.imageQuantityIndicatorText = imageQuantityIndicatorText;
    this.imageThumbnail = imageThumbnail;
    this.itemDiscountNew = itemDiscountNew;
    this.itemPrice = itemPrice;
    this.itemSeparator = itemSeparator;
    this.itemStrikePrice = itemStrikePrice;
    this.textDescription = textDescription;
    this.textOutOfStockLabel = textOutOfStockLabel;
    this.badgeText = badgeText;
    this.quantityText = quantityText;
    this.percentDiscount = percentDiscount;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which may be null when none has been set,
   * and delegates to the four-argument overload.
   */
  public static GroceriesCartItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding the data binding library creates
   * for it. When attachToRoot is true the inflated view is added to root; otherwise root only
   * supplies layout parameters.
   */
  @Deprecated
  public static GroceriesCartItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, GroceriesLayouts.replacement_cart_item, root, attachToRoot, component);
  }
}
