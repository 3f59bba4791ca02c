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
 * Base binding for wallet_cashback_banner, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class WalletCashbackBannerBinding extends android.databinding.ViewDataBinding {

  protected WalletCashbackBannerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static WalletCashbackBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletCashbackBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<WalletCashbackBannerBinding>inflate(inflater, R.layout.wallet_cashback_banner, root, attachToRoot, component);
  }

  public static WalletCashbackBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WalletCashbackBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WalletCashbackBannerBinding) bind(component, view, R.layout.wallet_cashback_banner);
  }
}
