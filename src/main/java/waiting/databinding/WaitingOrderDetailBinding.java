package waiting.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.order.action.OrderState;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderDetailViewModel;
import orderdetail.OrderDetailView;

/**
 * Binding for the order detail section of the waiting card: the expandable order detail view, its view model and the action sent when the section is clicked.
 * The variables are stored by the generated subclass, which applies them on the next rebind.
 */
public abstract class WaitingOrderDetailBinding extends ViewDataBinding {

  public final OrderDetailView orderDetailView;

  @Nullable
  protected WaitingOrderDetailViewModel mViewModel;

  @Nullable
  protected OrderState mClickAction;

  protected WaitingOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderDetailView orderDetailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailView = orderDetailView;
  }

  @Nullable
  public WaitingOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WaitingOrderDetailViewModel viewModel);

  @Nullable
  public OrderState getClickAction() {
    return mClickAction;
  }

  public abstract void setClickAction(@Nullable OrderState clickAction);
}
