/*
 * Holds the two text views and the divider of a label layout plus a label string, and leaves
 * setLabel and the binding itself to a subclass.
 */
package ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DonationLabelBinding extends ViewDataBinding {
  public final TextView primaryText;

  public final TextView secondaryText;

  public final View divider;

  /**
   * Last value given to setLabel, kept for the subclass to bind.
   */
  protected String label;

  protected DonationLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.divider = divider;
  }

  public abstract void setLabel(String label);

}
