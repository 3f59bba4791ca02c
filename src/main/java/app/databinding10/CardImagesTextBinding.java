/*
 * Base holder for a card layout with two images and two texts. The subclass passes in views it has
 * already located, and the constructor keeps them in public final fields so callers reach each
 * view without any lookup.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImagesTextBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * _localFieldCount is handed unchanged to the base binding, which sizes its array of field
   * observers from it.
   */
  protected CardImagesTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView firstImage, ImageView secondImage, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
