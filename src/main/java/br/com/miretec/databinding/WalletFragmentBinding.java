/*
 * Binds the wallet_fragment screen and exposes its plain views together with seven nested bindings
 * for included layouts: the toolbar, two wallet buttons, and the error, empty, loading and
 * logged-out states. The constructor stores each field and, for every nested binding, calls
 * setContainedBinding to make this binding the container of the child. The static inflate and bind
 * overloads all resolve to R.layout.wallet_fragment, and those without a component use
 * DataBindingUtil.getDefaultComponent(). Typed fields let callers switch between screen states by
 * working on each include's binding directly.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WalletFragmentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final br.com.miretec.databinding.WalletButtonBinding cardsButton;
  @NonNull
  public final br.com.miretec.databinding.WalletEmptyStateBinding emptyState;
  @NonNull
  public final br.com.miretec.databinding.CommonErrorStateBinding error;
  @NonNull
  public final br.com.miretec.databinding.WhiteScreenLoadingBinding loading;
  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final android.support.constraint.Group loggedItems;
  @NonNull
  public final br.com.miretec.databinding.WalletLoggedOutBinding loggedOutState;
  /**
   * A plain LinearLayout rather than an include; both wallet buttons are nested inside it.
   */
  @NonNull
  public final android.widget.LinearLayout optionsContainer;
  @NonNull
  public final br.com.miretec.databinding.WalletButtonBinding payButton;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final br.com.miretec.databinding.CommonSimpleToolbarBinding toolbar;
  /**
   * The parameters are in alphabetical order by field name, which is not the order of the views in
   * the layout; the subclass must cast each array slot into the matching position.
   */
  protected WalletFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , br.com.miretec.databinding.WalletButtonBinding cardsButton, br.com.miretec.databinding.WalletEmptyStateBinding emptyState
    , br.com.miretec.databinding.CommonErrorStateBinding error, br.com.miretec.databinding.WhiteScreenLoadingBinding loading
    , android.support.constraint.Group loggedItems, br.com.miretec.databinding.WalletLoggedOutBinding loggedOutState
    , android.widget.LinearLayout optionsContainer, br.com.miretec.databinding.WalletButtonBinding payButton
    , android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView title
    , br.com.miretec.databinding.CommonSimpleToolbarBinding toolbar) {
    super(bindingComponent, root_, localFieldCount);
    this.cardsButton = cardsButton;
    // Each nested binding is registered as contained right after it is assigned, and the
    // base-class methods rely on that link between child and parent. Plain views such as
    // loggedItems, optionsContainer, recyclerView and title are only stored.
    setContainedBinding(this.cardsButton);
    this.emptyState = emptyState;
    setContainedBinding(this.emptyState);
    this.error = error;
    setContainedBinding(this.error);
    this.loading = loading;
    setContainedBinding(this.loading);
    this.loggedItems = loggedItems;
    this.loggedOutState = loggedOutState;
    setContainedBinding(this.loggedOutState);
    this.optionsContainer = optionsContainer;
    this.payButton = payButton;
    setContainedBinding(this.payButton);
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (WalletFragmentBinding)android.databinding.DataBindingUtil.<WalletFragmentBinding>inflate(inflater, br.com.miretec.R.layout.wallet_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return android.databinding.DataBindingUtil.<WalletFragmentBinding>inflate(inflater, br.com.miretec.R.layout.wallet_fragment, null, false, bindingComponent);
  }
  public static WalletFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static WalletFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view that is already inflated; the cast assumes the view came from
    // wallet_fragment.
    return (WalletFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.wallet_fragment);
  }
}
