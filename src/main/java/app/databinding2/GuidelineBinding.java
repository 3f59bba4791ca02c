package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds an icon, a price text and a guideline; it has no inflate helper, so it is
 * built only through subclasses.
 */
public abstract class GuidelineBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ConstraintLayout rootLayout;

  public final Guideline guideline;

  public final TextView priceText;

  /**
   * The root layout is the second parameter, not the first, so subclasses must follow this order.
   */
  protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout rootLayout, Guideline guideline, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.priceText = priceText;
  }

}
