/*
 * Abstract holder for the image_text layout that exposes its icon, title and divider views to code
 * that inflates it; subclasses supply the views through the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final View divider;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Uses the default binding component, so any custom binding adapters are resolved through
   * whatever component DataBindingUtil holds globally.
   */
  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The result is cast to the expected type; when attachToRoot is true, the inflated layout is
    // also added to root.
    return ViewDataBinding.inflateInternal(
        inflater, LayoutIds.image_text, root, attachToRoot, bindingComponent);
  }
}
