/*
 * Declares the view handles for a layout of two text views placed against four guidelines, and the
 * two values bound to it: a delivery-time string and a loading flag. A subclass supplies the views
 * from its layout and decides how each setter turns its value into a view update.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class EstimatedDeliveryTimeBindingBase extends ViewDataBinding {
  // fields
  public final TextView deliveryTimeText;
  public final TextView labelText;
  public final Guideline endGuideline;
  public final Guideline startGuideline;
  public final Guideline centerGuideline;
  public final Guideline topGuideline;
  // variables
  protected String deliveryTime;
  protected Boolean loading;

  /**
   * Each argument is stored in the field of the same name. Four arguments share the Guideline
   * type, so a caller that passes them out of order still compiles but wires the wrong guideline.
   */
  protected EstimatedDeliveryTimeBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, Guideline centerGuideline,
      Guideline endGuideline, TextView deliveryTimeText, TextView labelText,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.deliveryTimeText = deliveryTimeText;
    this.labelText = labelText;
    this.topGuideline = topGuideline;
  }
  public abstract void setDeliveryTime(String DeliveryTime);

  public abstract void setLoading(Boolean Loading);
}
