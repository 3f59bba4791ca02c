/*
 * Gives typed access to the views of the wallet_empty_state layout and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.wallet_empty_state, and both bind
 * overloads go through ViewDataBinding.bind with the same layout id. The data binding library
 * picks the concrete subclass that is returned, so callers only see these fields. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WalletEmptyStateBinding extends android.databinding.ViewDataBinding {
  /**
   * Nullable because not every variant of the layout contains an icon;
   * WalletEmptyStateBindingSmallImpl passes null here.
   */
  @Nullable
  public final android.support.v7.widget.AppCompatImageView icon;
  @NonNull
  public final android.widget.TextView moreDetailsButton;
  /**
   * localFieldCount is how many observable slots the subclass tracks; both subclasses in this
   * package pass 0.
   */
  protected WalletEmptyStateBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.support.v7.widget.AppCompatImageView icon, android.widget.TextView moreDetailsButton) {
    super(bindingComponent, root_, localFieldCount);
    this.icon = icon;
    this.moreDetailsButton = moreDetailsButton;
  }
  @NonNull
  public static WalletEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WalletEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (WalletEmptyStateBinding)android.databinding.DataBindingUtil.<WalletEmptyStateBinding>inflate(inflater, br.com.miretec.R.layout.wallet_empty_state, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WalletEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and attachToRoot false, so the root is returned detached and without
   * parent layout params.
   */
  @NonNull
  public static WalletEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<WalletEmptyStateBinding>inflate(inflater, br.com.miretec.R.layout.wallet_empty_state, null, false, bindingComponent);
  }
  public static WalletEmptyStateBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static WalletEmptyStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (WalletEmptyStateBinding)bind(bindingComponent, view, br.com.miretec.R.layout.wallet_empty_state);
  }
}
