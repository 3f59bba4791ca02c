/*
 * Holds the header layout's root, icon, title and subtitle views as public finals, with no
 * bindable variables.
 */
package app.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final ConstraintLayout headerLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Takes title before subtitle; HeaderBindingImpl fills these from bindings[3] and bindings[2].
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, AppCompatImageView iconImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
