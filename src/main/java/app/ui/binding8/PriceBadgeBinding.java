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

/**
 * Holds references for the price badge layout; subclasses supply the views from their bound array.
 */
public abstract class PriceBadgeBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final Group group;

  public final TextView unitPriceText;

  public final TextView oldPriceText;

  public final TextView badgeText;

  protected PriceBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText, TextView priceText, Group group,
      TextView unitPriceText, TextView oldPriceText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.group = group;
    this.unitPriceText = unitPriceText;
    this.oldPriceText = oldPriceText;
    this.badgeText = badgeText;
  }

  /**
   * Uses the default binding component and the PRICE_BADGE layout id.
   */
  public static PriceBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceBadgeBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if that layout id maps to a subclass of this type.
    return (PriceBadgeBinding) ViewDataBinding.inflateInternal(inflater,CatalogItemLayoutIds.PRICE_BADGE, root, attachToRoot, component);
  }
}
