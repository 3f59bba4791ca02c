/*
 * Declares the typed view and variable surface of the online payment list layout, which is
 * inflated through LayoutIds.ONLINE_PAYMENT_LIST_FRAGMENT. The public final fields hold the mapped
 * views and the bindings of included layouts, and the constructor assigns each of them once. The
 * five @Bindable fields are written only by a subclass through the abstract setters. The getters
 * return whatever was last set, and null until then.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.factories2.PaymentListViewModel;
import app.informative.OnlinePaymentAdapter;
import br.com.miretec.core.toolkit.view.LoadingButton;
import host.ScreenState;
import app.databinding10.SimpleToolbarBinding;
import app.databinding10.SingleIncludeBinding;
import payment.presentation.PaymentEvent;
import resources.LayoutIds;
import app.callback6.ConfirmListener;

@SuppressWarnings("unchecked")
public abstract class ActionButtonBinding extends ViewDataBinding {

  public final LoadingButton submitButton;

  /**
   * statusLayout, toolbar and footerView are bindings of included layouts rather than views, so
   * their own views and variables are reached through them.
   */
  public final CardOptionBinding statusLayout;

  public final SingleIncludeBinding toolbar;

  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final SimpleToolbarBinding footerView;

  @Bindable
  protected PaymentListViewModel header;

  @Bindable
  protected ConfirmListener actions;

  @Bindable
  protected PaymentEvent.DismissPayment option;

  @Bindable
  protected ScreenState item;

  @Bindable
  protected OnlinePaymentAdapter summary;

  /**
   * The implementing subclass supplies the views after mapping them out of the inflated layout.
   * _localFieldCount tells the base class how many observable fields that subclass tracks.
   */
  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton submitButton, CardOptionBinding statusLayout, SingleIncludeBinding toolbar,
      TextView titleView, RecyclerView recyclerView, TextView subtitleView,
      SimpleToolbarBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setHeader(@Nullable PaymentListViewModel header);

  @Nullable
  public PaymentListViewModel getHeader() {
    return header;
  }

  @Nullable
  public ConfirmListener getActions() {
    return actions;
  }

  @Nullable
  public PaymentEvent.DismissPayment getOption() {
    return option;
  }

  @Nullable
  public ScreenState getItem() {
    return item;
  }

  @Nullable
  public OnlinePaymentAdapter getSummary() {
    return summary;
  }

  public abstract void setActions(@Nullable ConfirmListener actions);

  public abstract void setOption(@Nullable PaymentEvent.DismissPayment option);

  public abstract void setItem(@Nullable ScreenState item);

  public abstract void setSummary(@Nullable OnlinePaymentAdapter summary);

  /**
   * Uses the default binding component and inflates with no parent and attachToRoot false, so the
   * caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the binding the library creates for this layout extends
    // ActionButtonBinding.
    return (ActionButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.ONLINE_PAYMENT_LIST_FRAGMENT, null, false, bindingComponent);
  }
}
