/*
 * Abstract data-binding base that holds a single image view. The three-argument inflate supplies
 * the default binding component. The four-argument form has ViewDataBinding inflate the image
 * layout and return the concrete binding typed as this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ImageBinding4 extends ViewDataBinding {
  public final ImageView icon;

  protected ImageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters.
   */
  public static ImageBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ImageBinding4>inflateInternal(inflater, LayoutIds.image, root, attachToRoot, component);
  }

}
