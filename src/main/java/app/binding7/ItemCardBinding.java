/*
 * Declares the scanned item card binding. It exposes the card's views and a protected item model,
 * and leaves the model setter to a subclass.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.groceries.android.button.GroceriesQuantity;
import fendemex.list.ScannedItemUiModel;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final View badgeView;

  public final ImageView imageView;

  /**
   * Set through setItemModel; no getter is declared here.
   */
  protected ScannedItemUiModel mItemModel;

  public final GroceriesQuantity quantityView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View overlayView;

  /**
   * Overlay comes first in the argument list; ItemCardBindingImpl passes bindings[6] for it.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, View badgeView, GroceriesQuantity quantityView, ImageView imageView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.quantityView = quantityView;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.overlayView = overlayView;
  }

  public abstract void setItemModel(ScannedItemUiModel itemModel);

  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and the given parent; when attachToRoot is false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the scanned item layout; with attachToRoot true the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, br.com.miretec.R.layout.scanned_item, root, attachToRoot, component);
  }
}
