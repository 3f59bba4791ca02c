/*
 * Base binding for the waiting screen's card, with a title, subtitle, footer, loading button and a
 * barrier for layout. It also holds four layout variables (a count, a loading flag, a view model
 * and a view state), which subclasses store and apply through the abstract setters. The
 * constructor only keeps the view references passed to it.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import qr.delivery.listeners.QrDeliveryActionListener;

public abstract class WaitingBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final LoadingButton button;

  public final CardView card;

  public final TextView footer;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Boxed, so null is a possible state distinct from 0.
   */
  protected Integer mCount;

  protected Boolean mLoading;

  protected WaitingViewModel mViewModel;

  protected QrDeliveryActionListener mViewState;

  protected WaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView title, LoadingButton button, CardView card, TextView subtitle,
      TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.title = title;
    this.button = button;
    this.card = card;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  public abstract void setCount(Integer count);

  public abstract void setViewState(QrDeliveryActionListener viewState);

  public abstract void setLoading(Boolean loading);

  public abstract void setViewModel(WaitingViewModel viewModel);
}
