/*
 * Abstract holder for the replacement item row. It keeps final references to the row's views plus
 * lowStockTag, which is a nested ImageBaseBinding for an included layout rather than a view. A
 * subclass passes all of them to the protected constructor, and the class declares no binding
 * variables.
 */
package app.groceries.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding10.ImageBaseBinding;

public abstract class GroceriesItemBaseBinding extends ViewDataBinding {
  public final View customItem;

  public final ImageView imageThumbnail;

  public final ImageBaseBinding lowStockTag;

  public final TextView nameText;

  public final View quantityContainer;

  public final TextView quantityText;

  public final TextView stepper;

  public final TextView itemPrice;

  protected GroceriesItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customItem, ImageView imageThumbnail, ImageBaseBinding lowStockTag, TextView nameText,
      View quantityContainer, TextView quantityText, TextView stepper, TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customItem = customItem;
    this.imageThumbnail = imageThumbnail;
    this.lowStockTag = lowStockTag;
    this.nameText = nameText;
    this.quantityContainer = quantityContainer;
    this.quantityText = quantityText;
    this.stepper = stepper;
    this.itemPrice = itemPrice;
  }
}
