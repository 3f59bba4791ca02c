package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import qr.delivery.listeners.QrDeliveryActionListener;

/**
 * Base binding of the action card layout (impl WaitingActionBinding). The subclass passes the
 * views in the constructor's order and stores the variables below from its setters.
 */
public abstract class AbstractWaitingActionBinding extends ViewDataBinding {

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final LoadingButton button;

  @NonNull
  public final CardView actionCard;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView actionTitle;

  @Bindable
  protected Integer count;

  @Bindable
  protected QrDeliveryActionListener viewState;

  @Bindable
  protected Boolean loading;

  @Bindable
  protected WaitingViewModel viewModel;

  protected AbstractWaitingActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier actionBarrier, TextView actionDescription,
      LoadingButton button, CardView actionCard, TextView subtitle, TextView actionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarrier = actionBarrier;
    this.actionDescription = actionDescription;
    this.button = button;
    this.actionCard = actionCard;
    this.subtitle = subtitle;
    this.actionTitle = actionTitle;
  }

  public abstract void setCount(@Nullable Integer count);

  public abstract void setViewState(@Nullable QrDeliveryActionListener viewState);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setViewModel(@Nullable WaitingViewModel viewModel);
}
