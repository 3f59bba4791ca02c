/*
 * Declares the public view fields of a layout with an icon, a title and a subtitle inside a
 * ConstraintLayout. It inflates that layout through the data binding library, which returns the
 * generated subclass for the layout id passed to inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, AppCompatTextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ImageTextBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload is the usual entry point and ends here.
   */
  @Deprecated
  public static ImageTextBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_INFO_POSTER_CARD, root, attachToRoot, bindingComponent);
  }
}
