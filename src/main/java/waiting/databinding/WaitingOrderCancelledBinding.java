/*
 * Abstract binding holding nine layout fields, among them a RecyclerView and a LoadingView, plus
 * four variables: an OnCloseClick state, an OrderDialogEvent reorder action and two view models.
 * Every setter is abstract and is implemented by a subclass. The getters return the protected
 * fields directly, without triggering a rebind. Three of the variables carry @Bindable and the
 * reorder action does not.
 */
package waiting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderCancelledViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

import app.order.action.OrderDialogEvent;
import app.order.action.OrderDialogEvent.OnCloseClick;

public abstract class WaitingOrderCancelledBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected OnCloseClick state;

  protected OrderDialogEvent reorderAction;

  @NonNull
  public final MemberStates stubContainer;

  @Bindable
  protected WaitingOrderCancelledViewModel cancelledViewModel;

  @NonNull
  public final RecyclerView recommendedList;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected WaitingViewModel viewModel;

  protected WaitingOrderCancelledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView messageText, Barrier barrier,
      ImageView iconImage, MemberStates stubContainer, RecyclerView recommendedList,
      TextView actionText, LoadingView loadingView, TextView footerText) {
    // Each reference is stored exactly as passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.barrier = barrier;
    this.iconImage = iconImage;
    this.stubContainer = stubContainer;
    this.recommendedList = recommendedList;
    this.actionText = actionText;
    this.loadingView = loadingView;
    this.footerText = footerText;
  }

  public abstract void setState(@Nullable OnCloseClick state);

  public abstract void setCancelledViewModel(
      @Nullable WaitingOrderCancelledViewModel cancelledViewModel);

  public abstract void setViewModel(@Nullable WaitingViewModel viewModel);

  /**
   * Its stored value is what getReorderAction returns, and this getter, like the others below,
   * just reads the field.
   */
  public abstract void setReorderAction(@Nullable OrderDialogEvent reorderAction);

  /**
   * Returns null until the subclass has stored an action.
   */
  public OrderDialogEvent getReorderAction() {
      return reorderAction;
  }

  public OnCloseClick getState() {
      return state;
  }

  public WaitingOrderCancelledViewModel getCancelledViewModel() {
      return cancelledViewModel;
  }

  public WaitingViewModel getViewModel() {
      return viewModel;
  }
}
