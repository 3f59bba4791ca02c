/*
 * Declares the quantity layout binding. It holds public finals for the text views, button, image,
 * guidelines, separator and GroceriesQuantity picker, plus a QuantityModel that a subclass binds.
 * Callers inflate it, set the model, and read it back through getQuantityModel, which returns the
 * last value stored.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.groceries.android.button.GroceriesQuantity;
import quantity.QuantityModel;
import res.LayoutIds;

public abstract class QuantityBinding extends ViewDataBinding {
  public final TextView captionText;

  public final Button decrementButton;

  public final Guideline divider;

  public final Guideline endGuideline;

  public final ImageView iconImage;

  public final TextView labelText;

  protected QuantityModel mQuantityModel;

  public final GroceriesQuantity quantityPicker;

  public final View separator;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Argument order differs from field order; QuantityBindingImpl pairs title with bindings[8] and
   * value with bindings[1].
   */
  protected QuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Guideline divider, View separator, TextView labelText,
      Button decrementButton, TextView valueText, ImageView iconImage, TextView captionText,
      GroceriesQuantity quantityPicker, Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.decrementButton = decrementButton;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.quantityPicker = quantityPicker;
    this.separator = separator;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Implementations store the model and schedule a rebind of the value and caption texts.
   */
  public abstract void setQuantityModel(QuantityModel quantityModel);

  public QuantityModel getQuantityModel() {
    return mQuantityModel;
  }

  public static QuantityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityBinding inflate(LayoutInflater inflater, Object component
      ) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.QUANTITY, null, false, component);
  }
}
