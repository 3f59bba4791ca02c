/*
 * Declares the public view fields for a layout with a title, a subtitle, an icon and a divider; a
 * generated subclass assigns them once in this constructor from its mapped views, and they are
 * final afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  public final TextView subtitleText;

  public final ImageView iconImage;

  protected LabelBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, View divider, TextView subtitleText, ImageView iconImage) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }
}
