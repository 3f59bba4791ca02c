/*
 * Defines the typed data-binding class for a product row. It exposes the price and name texts, the
 * images, a barrier, a divider and a quick-add button, plus two nested bindings for included
 * layouts. The subclass supplies every field, and the static inflate methods inflate productLayout
 * and return the binding.
 */
package app.ui.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.GroupsAndroidIds;
import br.com.miretec.core.toolkit.view.QuickAddButton;

public abstract class ProductBinding extends ViewDataBinding {
  /**
   * A nested binding of type QuadTextBaseBinding, not a view. Its own fields give access to the
   * views of the included layout.
   */
  public final QuadTextBaseBinding quantityStepper;

  /**
   * A ConstraintLayout Barrier, which positions other views and shows no content of its own.
   */
  public final Barrier barrier;

  public final TextView priceText;

  public final ImageView image;

  public final AppCompatImageView badgeImage;

  public final View divider;

  /**
   * Also a nested binding, of type DiscountLabelBaseBinding, for a second included layout.
   */
  public final DiscountLabelBaseBinding priceStepper;

  public final QuickAddButton addButton;

  public final TextView nameText;

  /**
   * The subclass passes the nine objects in this order. Each field is final and set once here.
   */
  protected ProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuadTextBaseBinding quantityStepper, Barrier barrier, TextView priceText, ImageView image,
      AppCompatImageView badgeImage, View divider, DiscountLabelBaseBinding priceStepper,
      QuickAddButton addButton, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityStepper = quantityStepper;
    this.barrier = barrier;
    this.priceText = priceText;
    this.image = image;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.priceStepper = priceStepper;
    this.addButton = addButton;
    this.nameText = nameText;
  }

  public static ProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout productLayout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, GroupsAndroidIds.productLayout, root,
        attachToRoot, component);
  }
}
