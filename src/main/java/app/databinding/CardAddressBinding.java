/*
 * Abstract binding for the address card layout. It holds a CardView and the nested BaseInfoBinding
 * of the included address item, and inflate() builds it from LayoutIds.cardAddress.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class CardAddressBinding extends ViewDataBinding {
  public final CardView cardView;

  /**
   * The included layout is exposed as its own binding, so its views are reached through this
   * object rather than directly.
   */
  public final BaseInfoBinding addressItem;

  protected CardAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, BaseInfoBinding addressItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.addressItem = addressItem;
  }

  public static CardAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CardAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardAddress, root, attachToRoot, component);
  }
}
