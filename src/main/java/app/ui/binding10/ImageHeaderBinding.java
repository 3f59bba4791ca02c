/*
 * Defines the typed data-binding class for a header layout that has left and right images, a title
 * and a container. Its two static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and return the binding. The concrete subclass fills the four
 * view fields, so callers reach the views as fields instead of by looking them up.
 */
package app.ui.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.GroupsAndroidIds;

public abstract class ImageHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView leftImage;

  public final AppCompatImageView rightImage;

  public final ConstraintLayout container;

  public final TextView titleText;

  /**
   * The subclass passes the views it found in the inflated layout. Each field is final and set
   * once here.
   */
  protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImage, AppCompatImageView rightImage, ConstraintLayout container,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
    this.titleText = titleText;
  }

  public static ImageHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout groceries_quantity under root, attaching it only when attachToRoot is
    // true, and returns the binding that data binding creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, GroupsAndroidIds.groceries_quantity, root,
        attachToRoot, component);
  }
}
