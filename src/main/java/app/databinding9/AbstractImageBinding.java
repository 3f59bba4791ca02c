/*
 * Base binding that exposes a single ImageView. A subclass finds the view and passes it to this
 * constructor, which keeps it in a final field.
 */
package app.databinding9;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
  public final ImageView image;

  protected AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
