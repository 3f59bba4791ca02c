/*
 * Holds two image views, a caption text view and a dim view as final fields. The constructor takes
 * them in the order leftImage, rightImage, caption, dim, which a subclass must follow when passing
 * its views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final View dim;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView caption, View dim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.caption = caption;
    this.dim = dim;
  }
}
