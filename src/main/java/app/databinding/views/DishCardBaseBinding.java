/*
 * Abstract binding for a dish card that exposes its name text, image and price view as final
 * fields, each set once by the subclass constructor.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.DishPrice;

public abstract class DishCardBaseBinding extends ViewDataBinding {
  public final TextView nameText;

  public final ImageView imageView;

  public final DishPrice priceView;

  protected DishCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView imageView, DishPrice priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.imageView = imageView;
    this.priceView = priceView;
  }
}
