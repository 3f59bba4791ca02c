/*
 * Abstract binding for the waiting content layout. It holds a barrier, four bindings of included
 * layouts and a WaitingViewModel variable that is set through the abstract setViewModel. The error
 * view's binding class has the same simple name as this class, so its type is written fully
 * qualified to keep the two apart.
 */
package waiting.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import app.binding.ui.ChipCardBinding;
import app.databinding10.DetailPanelBinding;

public abstract class WaitingContentBinding extends ViewDataBinding {
  protected WaitingViewModel mViewModel;

  public final Barrier contentBarrier;

  public final ChipCardBinding loadingView;

  public final DetailPanelBinding emptyView;

  public final EstimatedDeliveryTimeBindingBase footerView;

  public final app.order.databinding.WaitingContentBinding errorView;

  protected WaitingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier contentBarrier, ChipCardBinding loadingView, DetailPanelBinding emptyView,
      EstimatedDeliveryTimeBindingBase footerView, app.order.databinding.WaitingContentBinding errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBarrier = contentBarrier;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.footerView = footerView;
    this.errorView = errorView;
  }

  public abstract void setViewModel(WaitingViewModel viewModel);
}
