/*
 * Base type for a card layout that exposes no child views. inflate passes the library's default
 * binding component to inflateInternal, which inflates the card layout with no parent, leaves it
 * unattached and casts the result to this type.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanvito.LanviToViewIds;

public abstract class CardBinding extends ViewDataBinding {
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CardBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    return (CardBinding) ViewDataBinding.inflateInternal(inflater, LanviToViewIds.card, null, false, component);
  }
}
