/*
 * Exposes a cart item's button, text, icon and divider views as typed final fields so callers
 * reach them directly. The concrete subclass resolves each view from the inflated tree and passes
 * it through the constructor. inflate builds the layout with the library's default binding
 * component, detached from any parent.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanvito.LanviToViewIds;

public abstract class CartItemBinding extends ViewDataBinding {
  public final Button actionButton;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView priceView;

  public final AppCompatImageView firstIconView;

  public final AppCompatImageView secondIconView;

  public final AppCompatImageView thirdIconView;

  public final AppCompatImageView fourthIconView;

  public final AppCompatTextView quantityView;

  public final AppCompatTextView unitView;

  public final AppCompatTextView totalView;

  /**
   * Typed as a plain View, so any view class placed in the layout fits this field.
   */
  public final View divider;

  /**
   * Stores each view as given. The base constructor records the root and the number of observed
   * local fields, which the cart subclass sets to zero.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView priceView, AppCompatImageView firstIconView,
      AppCompatImageView secondIconView, AppCompatImageView thirdIconView,
      AppCompatImageView fourthIconView, AppCompatTextView quantityView, AppCompatTextView unitView,
      AppCompatTextView totalView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.fourthIconView = fourthIconView;
    this.quantityView = quantityView;
    this.unitView = unitView;
    this.totalView = totalView;
    this.divider = divider;
  }

  public static CartItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartItemBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false leaves the caller to add the returned root to a
    // container, and the cast relies on the layout producing a cart item binding.
    return (CartItemBinding) ViewDataBinding.inflateInternal(inflater, LanviToViewIds.cartItem, null, false, component);
  }
}
