/*
 * Holds the six child views and the bindable payment transaction item of the item layout, and
 * inflates that layout into a binding. The subclass constructor sets each view once. The
 * subclass's setHandler stores the item, which getHandler reads back. The three-argument inflate
 * forwards to the four-argument one with DataBindingUtil's default component, and that call
 * resolves the concrete class for LayoutIds.itemLayout.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.LayoutIds;
import ifood.voucher.balance.TransactionsPageItem;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected TransactionsPageItem.PaymentTransactionItem handler;

  /**
   * Takes the views in the order the subclass lists them; each field is assigned once and never
   * replaced.
   */
  protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText, TextView subtitleText, ImageView iconView,
      TextView actionText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.actionText = actionText;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setHandler(@Nullable TransactionsPageItem.PaymentTransactionItem handler);

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; in either case a non-null
    // root supplies layout parameters.
    return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, LayoutIds.itemLayout, root, attachToRoot, component);
  }

  public TransactionsPageItem.PaymentTransactionItem getHandler() {
    return handler;
  }
}
