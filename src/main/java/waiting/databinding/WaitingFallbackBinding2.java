/*
 * Abstract binding for the fallback waiting screen: a CoordinatorLayout root holding a scroll view
 * and a content layout, plus three bindings of included layouts for the header, content and error
 * areas. It carries four variables, a fallback view model, an order-action listener, a retry
 * listener and a close-access-point state, and the concrete subclass supplies their setters. Only
 * the view model has a getter here. The inflate overloads build the concrete class from
 * LayoutIds.waitingFallback through ViewDataBinding.inflateInternal.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qr.delivery.listeners.RetryListener;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import app.order.action.OrderAccessAction.CloseAccessPoint;
import qr.delivery.listeners.OrderActionListener;
import waiting.LayoutIds;

public abstract class WaitingFallbackBinding2 extends ViewDataBinding {
  /**
   * getViewModel returns this as it is, so it reads null until a view model has been stored.
   */
  protected FallbackWaitingViewModel mViewModel;

  protected OrderActionListener mHeaderModel;

  protected RetryListener mFooterModel;

  protected CloseAccessPoint mStateModel;

  public final CoordinatorLayout rootLayout;

  public final ThreeTextViewBinding headerBinding;

  public final WaitingFallbackLayoutBinding contentBinding;

  public final OrderProgressBinding errorBinding;

  public final NestedScrollView scrollView;

  public final ConstraintLayout contentLayout;

  protected WaitingFallbackBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout, ThreeTextViewBinding headerBinding,
      WaitingFallbackLayoutBinding contentBinding, OrderProgressBinding errorBinding,
      NestedScrollView scrollView, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.errorBinding = errorBinding;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(FallbackWaitingViewModel viewModel);

  public FallbackWaitingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderModel(OrderActionListener headerModel);

  public abstract void setFooterModel(RetryListener footerModel);

  public abstract void setStateModel(CloseAccessPoint stateModel);

  public static WaitingFallbackBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; the deprecated overload below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitingFallbackBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.waitingFallback, root, attachToRoot, component);
  }
}
