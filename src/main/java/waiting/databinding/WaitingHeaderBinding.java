/*
 * Base binding for a header with an icon inside a container, carrying three layout variables: a
 * state, a close action and a view model. The constructor only keeps the two views, and subclasses
 * implement the setters for the variables.
 */
package waiting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.order.action.OrderAccessAction;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import qr.delivery.listeners.RetryListener;

public abstract class WaitingHeaderBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView icon;

  protected OrderAccessAction.CloseAccessPoint mViewAction;

  protected FallbackWaitingViewModel mViewModel;

  protected RetryListener mState;

  protected WaitingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  public abstract void setState(RetryListener state);

  public abstract void setViewAction(OrderAccessAction.CloseAccessPoint viewAction);

  public abstract void setViewModel(FallbackWaitingViewModel viewModel);
}
