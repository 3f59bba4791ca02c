/*
 * Holds typed references to the five views of the cart summary layout and inflates that layout by
 * its CART_SUMMARY id. Subclasses cast the views out of a mapped binding array and pass them to
 * the protected constructor, which hands the local field count on to ViewDataBinding. Callers
 * normally use inflate, which delegates to inflateWithComponent with the default binding
 * component.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import catalogitem.CatalogItemLayoutIds;

public abstract class CartSummaryBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   * SmallQuantityButtonBinding passes 0 because it observes nothing.
   */
  protected CartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      LinearLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public static CartSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartSummaryBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding inflated for CART_SUMMARY is a CartSummaryBinding;
    // otherwise it throws ClassCastException.
    return (CartSummaryBinding) ViewDataBinding.inflateInternal(inflater,CatalogItemLayoutIds.CART_SUMMARY, root, attachToRoot, component);
  }
}
