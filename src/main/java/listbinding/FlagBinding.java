/*
 * Declares the data-binding base for a layout with an image and a label view, plus a bindable
 * Boolean flag. The generated subclass implements setFlag and applies the flag to the views.
 */
package listbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView label;
  /**
   * Holds the last value given to setFlag. It may be null, and subclasses read it when rebinding.
   */
  @Bindable
  protected Boolean mFlag;

  protected FlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  public abstract void setFlag(@Nullable Boolean flag);

}
