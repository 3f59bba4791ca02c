/*
 * Declares the checkout screen binding: the loading view, the root layout, five included
 * sub-bindings, nine bindable variables and a static inflate that builds the concrete binding from
 * the checkout layout. The setters are implemented in LegacyQrCodeCheckoutBindingImpl; each one
 * stores a value, sets a dirty bit and requests a rebind, and the getters here read those same
 * fields back. Callers inflate, then set the view model and the event objects, and the next
 * executeBindings pass forwards them to the included bindings.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.state.CheckoutEvent;
import app.databinding10.DetailedItemBinding;
import app.resourceids3.CheckoutViewIds;
import screen.ScreenState;
import br.com.miretec.designsystem.LoadingView;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;

public abstract class AbstractLegacyQrCodeCheckoutBinding extends ViewDataBinding {

  @NonNull
  public final PaymentSectionBinding includesHeader;

  @NonNull
  public final InputFieldBinding includesContent;

  @NonNull
  public final AbstractImageTextBinding includesAmount;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DialogActionsBinding includesFooter;

  @NonNull
  public final DetailedItemBinding includesInfo;

  /**
   * Written by setActionSuccess and returned by getActionSuccess; executeBindings hands it to
   * includesHeader.setSelectedItem.
   */
  @Bindable
  protected CheckoutEvent.Refresh mErrorAction;

  /**
   * Written by setActionError and returned by getActionError; forwarded to
   * includesFooter.setActionItem.
   */
  @Bindable
  protected CheckoutEvent.Cancel mTypeValueAction;

  /**
   * Written by setActionResume; forwarded to includesContent.setViewAction.
   */
  @Bindable
  protected CheckoutEvent.Close mResumeAction;

  /**
   * Written by setActionTypeValue and returned by getActionTypeValue; forwarded to
   * includesHeader.setViewAction.
   */
  @Bindable
  protected CheckoutEvent.Submit mSuccessAction;

  @Bindable
  protected CheckoutEvent.Reset mCloseAction;

  /**
   * Written by setActionToolbar; forwarded to includesFooter.setListItem.
   */
  @Bindable
  protected CheckoutEvent.Dismiss mToolbarAction;

  @Bindable
  protected CheckoutEvent.Pay mQrCodeAction;

  /**
   * Written by setCheckoutInfo; forwarded only to includesInfo.setModel.
   */
  @Bindable
  protected ScreenState mCheckoutInfo;

  @Bindable
  protected LegacyQrCodeCheckoutViewModel viewModel;

  protected AbstractLegacyQrCodeCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaymentSectionBinding includesHeader, InputFieldBinding includesContent,
      AbstractImageTextBinding includesAmount, LoadingView loadingView,
      ConstraintLayout rootLayout, DialogActionsBinding includesFooter,
      DetailedItemBinding includesInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includesHeader = includesHeader;
    this.includesContent = includesContent;
    this.includesAmount = includesAmount;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.includesFooter = includesFooter;
    this.includesInfo = includesInfo;
  }

  public abstract void setActionSuccess(@Nullable CheckoutEvent.Refresh actionSuccess);

  public abstract void setActionError(@Nullable CheckoutEvent.Cancel actionError);

  public abstract void setActionResume(@Nullable CheckoutEvent.Close actionResume);

  public abstract void setActionTypeValue(@Nullable CheckoutEvent.Submit actionTypeValue);

  public abstract void setActionClose(@Nullable CheckoutEvent.Reset actionClose);

  public abstract void setActionToolbar(@Nullable CheckoutEvent.Dismiss actionToolbar);

  public abstract void setActionQrCode(@Nullable CheckoutEvent.Pay actionQrCode);

  public abstract void setCheckoutInfo(@Nullable ScreenState checkoutInfo);

  public abstract void setViewModel(@Nullable LegacyQrCodeCheckoutViewModel viewModel);

  @Nullable
  public CheckoutEvent.Refresh getActionSuccess() {
    return mErrorAction;
  }

  @Nullable
  public CheckoutEvent.Cancel getActionError() {
    return mTypeValueAction;
  }

  @Nullable
  public CheckoutEvent.Close getActionResume() {
    return mResumeAction;
  }

  @Nullable
  public CheckoutEvent.Submit getActionTypeValue() {
    return mSuccessAction;
  }

  @Nullable
  public CheckoutEvent.Reset getActionClose() {
    return mCloseAction;
  }

  @Nullable
  public CheckoutEvent.Dismiss getActionToolbar() {
    return mToolbarAction;
  }

  @Nullable
  public CheckoutEvent.Pay getActionQrCode() {
    return mQrCodeAction;
  }

  @Nullable
  public ScreenState getCheckoutInfo() {
    return mCheckoutInfo;
  }

  @Nullable
  public LegacyQrCodeCheckoutViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AbstractLegacyQrCodeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent held by DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AbstractLegacyQrCodeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates the checkout layout with no parent and without attaching it, so the caller must add
    // the returned root to a container itself. The cast assumes that the binding built for this
    // layout is a subclass of this type.
    return (AbstractLegacyQrCodeCheckoutBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_FRAGMENT, null, false, _bindingComponent);
  }
}
