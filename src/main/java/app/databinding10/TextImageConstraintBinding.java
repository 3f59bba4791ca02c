/*
 * Base binding for a constraint container with a text and an image. The three views arrive already
 * found through the constructor and are kept in public final fields, so the subclass decides which
 * slot feeds which field.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageConstraintBinding extends ViewDataBinding {
  public final TextView textView;

  public final ImageView imageView;

  public final ConstraintLayout container;

  protected TextImageConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView imageView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.container = container;
  }
}
