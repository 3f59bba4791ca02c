/*
 * Abstract binding for a layout with a title, a subtitle and an AppCompatImageView. It has no
 * variables and serves as typed access to those views plus inflation of the title_image layout.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatImageView iconImage;

  public final TextView subtitleText;

  protected TitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView iconImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  public static TitleImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument lets a caller supply binding adapters other than the default
    // component's.
    return ViewDataBinding.inflateInternal(inflater, dralelor.LayoutRes.title_image, root, attachToRoot, component);
  }
}
