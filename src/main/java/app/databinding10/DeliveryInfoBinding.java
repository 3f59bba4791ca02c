/*
 * Exposes the views of a delivery-info row as public final references: a ConstraintLayout root,
 * title and subtitle text, a divider, an icon and an arrow. The subclass constructor sets each one
 * once. The class declares no variables, so it holds no data to bind.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryInfoBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView title;

  public final View divider;

  public final TextView subtitle;

  public final ImageView icon;

  public final ImageView arrow;

  protected DeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView title, View divider, TextView subtitle, ImageView icon,
      ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
    this.icon = icon;
    this.arrow = arrow;
  }
}
