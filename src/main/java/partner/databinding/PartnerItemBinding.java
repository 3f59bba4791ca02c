/*
 * Holds the views of one partner list item, an image, a layout, a divider and a title, for
 * subclasses of ViewDataBinding that locate them.
 */
package partner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PartnerItemBinding extends ViewDataBinding {
  public final AppCompatImageView itemImage;

  public final LinearLayout itemLayout;

  public final View itemDivider;

  public final TextView itemTitle;

  /**
   * The first three arguments go straight to ViewDataBinding; the four views are kept as public
   * final fields so callers use them without searching the hierarchy.
   */
  protected PartnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, LinearLayout itemLayout, View itemDivider, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemDivider = itemDivider;
    this.itemTitle = itemTitle;
  }
}
