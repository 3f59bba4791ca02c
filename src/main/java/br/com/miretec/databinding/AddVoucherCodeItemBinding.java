/*
 * Gives typed access to the views of the add_voucher_code_item layout, built either from a
 * LayoutInflater or from an existing View. Every inflate and bind overload passes
 * R.layout.add_voucher_code_item to DataBindingUtil and casts the result to this type. The cast
 * only holds while the library maps that layout to a subclass of this class. The view fields are
 * fixed once, in the constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class AddVoucherCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyVoucherCode;

  @NonNull
  public final LinearLayout container;

  /**
   * Passes the root and the local-field count to ViewDataBinding and stores views that a subclass
   * has already found and cast.
   */
  protected AddVoucherCodeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView applyVoucherCode, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyVoucherCode = applyVoucherCode;
    this.container = container;
  }

  @NonNull
  public static AddVoucherCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(); the
    // component parameter is @Nullable, so having no default component is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddVoucherCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot works as in LayoutInflater: true adds the inflated tree to root, while false
    // lets root only supply layout parameters.
    return ((AddVoucherCodeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.add_voucher_code_item, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static AddVoucherCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddVoucherCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Gives a null parent and attachToRoot false, so the returned view is detached and gets no
    // parent layout parameters.
    return ((AddVoucherCodeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.add_voucher_code_item, null, false, bindingComponent));
  }

  public static AddVoucherCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddVoucherCodeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (AddVoucherCodeItemBinding)bind(bindingComponent, view, R.layout.add_voucher_code_item);
  }
}
