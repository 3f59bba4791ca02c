/*
 * Declares the binding base for a voucher state layout with three text views: action, subtitle and
 * title. It has no bindable variables, so nothing here writes to those views. The inflate
 * overloads create the layout through the data binding runtime, and the shorter one uses the
 * default component set on DataBindingUtil.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dralelor.LayoutRes;

public abstract class VoucherStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected VoucherStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static VoucherStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the implementation mapped to the voucherState layout, and the type
    // parameter fixes the returned type.
    return ViewDataBinding.<VoucherStateBinding>inflateInternal(inflater, LayoutRes.voucherState, root, attachToRoot, component);
  }
}
