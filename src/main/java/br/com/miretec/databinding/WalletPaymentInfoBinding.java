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
 * Base binding for wallet_payment_info, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class WalletPaymentInfoBinding extends android.databinding.ViewDataBinding {

  protected WalletPaymentInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static WalletPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<WalletPaymentInfoBinding>inflate(inflater, R.layout.wallet_payment_info, root, attachToRoot, component);
  }

  public static WalletPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WalletPaymentInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WalletPaymentInfoBinding) bind(component, view, R.layout.wallet_payment_info);
  }
}
