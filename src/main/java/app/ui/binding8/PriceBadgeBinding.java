/*
 * Holds typed references to the eight child views of the price badge layout and inflates it by the
 * PRICE_BADGE id. Subclasses pass the views to the protected constructor in its parameter order
 * and must keep that order when unpacking a mapped binding array. inflate uses the default binding
 * component, and inflateWithComponent casts what ViewDataBinding returns.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import catalogitem.CatalogItemLayoutIds;

public abstract class PriceBadgeBinding extends ViewDataBinding {
  public final ImageView concluded;

  public final TextView title;

  public final TextView description;

  public final TextView selectedQuantity;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references.
   */
  public final Group quantityContainer;

  public final TextView unitPriceText;

  public final TextView maxQuantity;

  public final TextView required;

  /**
   * All eight views arrive already cast, and the constructor stores them as given, with no null
   * check.
   */
  protected PriceBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView concluded, TextView title, TextView description, TextView selectedQuantity, Group quantityContainer,
      TextView unitPriceText, TextView maxQuantity, TextView required) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concluded = concluded;
    this.title = title;
    this.description = description;
    this.selectedQuantity = selectedQuantity;
    this.quantityContainer = quantityContainer;
    this.unitPriceText = unitPriceText;
    this.maxQuantity = maxQuantity;
    this.required = required;
  }

  public static PriceBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceBadgeBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a plain ViewDataBinding, so this cast ties the PRICE_BADGE layout to
    // this type.
    return (PriceBadgeBinding) ViewDataBinding.inflateInternal(inflater,CatalogItemLayoutIds.PRICE_BADGE, root, attachToRoot, component);
  }
}
