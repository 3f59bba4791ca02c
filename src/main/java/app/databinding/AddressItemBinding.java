/*
 * Abstract binding for an address list item with a title, an icon, a content container and a
 * subtitle. inflate() inflates LayoutIds.addressItem into an optional parent and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class AddressItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final TextView subtitleText;

  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, LinearLayout contentLayout,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  public static AddressItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root; if root is null,
    // LayoutInflater ignores attachToRoot.
    return (AddressItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.addressItem, root, attachToRoot, component);
  }
}
