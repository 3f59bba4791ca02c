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
 * Base binding for wallet_button, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class WalletButtonBinding extends android.databinding.ViewDataBinding {

  protected WalletButtonBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static WalletButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<WalletButtonBinding>inflate(inflater, R.layout.wallet_button, root, attachToRoot, component);
  }

  public static WalletButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WalletButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WalletButtonBinding) bind(component, view, R.layout.wallet_button);
  }
}
