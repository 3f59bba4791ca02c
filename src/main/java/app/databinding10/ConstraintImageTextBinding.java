/*
 * Base binding for a constraint layout that holds two images and a label, with static helpers to
 * inflate it. The short inflate fills in the library's default binding component and forwards to
 * the four-argument form, which inflates the constraint_image_text layout through the base class
 * and returns the binding the subclass builds for it.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;

public abstract class ConstraintImageTextBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final ImageView textImage;

  public final ImageView textImageEnd;

  public final TextView textLabel;

  protected ConstraintImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ImageView textImage, ImageView textImageEnd, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textImage = textImage;
    this.textImageEnd = textImageEnd;
    this.textLabel = textLabel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * the layout parameters.
   */
  public static ConstraintImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Although marked Deprecated, this is where every inflate here ends up; component is passed to
    // inflateInternal as it is.
    return inflateInternal(inflater, ToolbarLayout.constraint_image_text, root, attachToRoot, component);
  }
}
