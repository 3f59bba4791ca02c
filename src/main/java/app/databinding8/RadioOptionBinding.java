/*
 * Abstract binding for a selectable option row: a ConstraintLayout holding a title, a subtitle, an
 * icon and a radio button. One nullable Boolean variable, selected, is turned by the Impl into the
 * row background and the button's checked state.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final RadioButton optionButton;

  public final TextView subtitleText;

  public final ImageView iconImage;

  /**
   * The Impl treats null as not selected when it unboxes this value.
   */
  protected Boolean selected;

  protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, RadioButton optionButton,
      TextView subtitleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.optionButton = optionButton;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  public static RadioOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the other bindings in this package, this one takes its layout id from
    // br.com.miretec.R, the empty_voucher_item resource.
    return ViewDataBinding.inflateInternal(inflater, br.com.miretec.R.layout.empty_voucher_item, root, attachToRoot, component);
  }

  public abstract void setSelected(Boolean selected);
}
