/*
 * Abstract data-binding base for a layout with a material card, an icon, a radio button and a
 * label. It stores the four views that a subclass constructor passes in and has no inflate helper
 * of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardRadioBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final ImageView icon;

  public final RadioButton radioButton;

  public final TextView label;

  protected CardRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView icon, RadioButton radioButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.radioButton = radioButton;
    this.label = label;
  }
}
