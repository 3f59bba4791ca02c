/*
 * Base binding for a layout of five text views inside a LinearLayout container; the static inflate
 * methods create the concrete binding for it.
 */
package app.databinding.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resourceids2.ResourceIdsC;

public abstract class AbstractTextBinding extends ViewDataBinding {
  public final TextView category;

  public final TextView categorySpace;

  public final TextView distance;

  public final TextView priceRange;

  public final LinearLayout container;

  public final TextView distanceSpace;

  /**
   * Arguments are stored by position: titleText into category, subtitleText into categorySpace,
   * dateText into distance, priceText into priceRange and footerText into distanceSpace, so a
   * subclass must pass its views in exactly that order.
   */
  protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView dateText, TextView priceText,
      LinearLayout container, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = titleText;
    this.categorySpace = subtitleText;
    this.distance = dateText;
    this.priceRange = priceText;
    this.container = container;
    this.distanceSpace = footerText;
  }

  public static AbstractTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload, which
    // does the inflation.
    return AbstractTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout identified by ResourceIdsC.color; the runtime picks the concrete
    // subclass.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdsC.color, root, attachToRoot, component);
  }
}
