package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

/**
 * Base binding for voucher_content_row, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class VoucherContentRowBinding extends android.databinding.ViewDataBinding {

  protected VoucherContentRowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static VoucherContentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoucherContentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VoucherContentRowBinding>inflate(inflater, R.layout.voucher_content_row, root, attachToRoot, component);
  }

  public static VoucherContentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoucherContentRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (VoucherContentRowBinding) bind(component, view, R.layout.voucher_content_row);
  }
}
