/*
 * Declares the public fields for a layout with two images and two texts, and inflates that layout
 * through the data binding library, which returns the generated subclass for LayoutIds.two_image.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TwoImageBinding extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TextView topText;

  public final TextView bottomText;

  /**
   * The fields are final and set once from the subclass's mapped views.
   */
  protected TwoImageBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView topText, TextView bottomText) {
    super(bindingComponent, root, localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  public static TwoImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal does the inflation and picks the subclass.
   */
  @Deprecated
  public static TwoImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.two_image, root, attachToRoot, bindingComponent);
  }
}
