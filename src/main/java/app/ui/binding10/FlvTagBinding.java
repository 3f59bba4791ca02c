package app.ui.binding10;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of the binding of layout/groceries_flv_tag_content: the fruit-and-vegetable tag image
 * and the green background that its explanation animation expands. There are no variables.
 */
public abstract class FlvTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgGreenRoundedRectangle;

  @NonNull
  public final ImageView imageFlv;

  protected FlvTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgGreenRoundedRectangle, ImageView imageFlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGreenRoundedRectangle = bgGreenRoundedRectangle;
    this.imageFlv = imageFlv;
  }
}
