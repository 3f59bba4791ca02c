/*
 * Gives typed access to the login button of the wallet_logged_out layout, along with static
 * factories to inflate that layout or bind to a view already inflated from it. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.wallet_logged_out, and both bind
 * overloads use ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). WalletFragmentBinding holds one instance of this binding
 * as its loggedOutState field.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WalletLoggedOutBinding extends android.databinding.ViewDataBinding {
  /**
   * Marked NonNull, so every layout variant is expected to include a view with the login_button
   * id.
   */
  @NonNull
  public final android.widget.TextView loginButton;
  /**
   * localFieldCount tells the base class how many observable slots to allocate;
   * WalletLoggedOutBindingImpl passes 0.
   */
  protected WalletLoggedOutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.TextView loginButton) {
    super(bindingComponent, root_, localFieldCount);
    this.loginButton = loginButton;
  }
  @NonNull
  public static WalletLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WalletLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (WalletLoggedOutBinding)android.databinding.DataBindingUtil.<WalletLoggedOutBinding>inflate(inflater, br.com.miretec.R.layout.wallet_logged_out, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WalletLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WalletLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned without layout params from
    // any container.
    return android.databinding.DataBindingUtil.<WalletLoggedOutBinding>inflate(inflater, br.com.miretec.R.layout.wallet_logged_out, null, false, bindingComponent);
  }
  public static WalletLoggedOutBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static WalletLoggedOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from wallet_logged_out.
    return (WalletLoggedOutBinding)bind(bindingComponent, view, br.com.miretec.R.layout.wallet_logged_out);
  }
}
