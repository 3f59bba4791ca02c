/*
 * Holds typed references to a layout's root ConstraintLayout and its single image; a subclass
 * resolves both views and passes them to the constructor, which stores them unchanged.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView image;

  protected AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
  }
}
