/*
 * Base binding for the fallback waiting card. It holds seven view references, two of them layout
 * guidelines, and two layout variables: a close action and a view model. Subclasses fill the views
 * through the protected constructor and implement both setters, as FallbackWaitingBinding does.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.order.action.OrderAccessAction;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;

public abstract class FallbackWaitingBaseBinding extends ViewDataBinding {
  public final TextView actionButton;

  public final Guideline bottomGuideline;

  public final AppCompatImageView icon;

  public final TextView message;

  public final TextView subtitle;

  public final TextView titleText;

  public final Guideline topGuideline;

  /**
   * In FallbackWaitingBinding this value is read when the action button is clicked, not while
   * binding views.
   */
  protected OrderAccessAction.CloseAccessPoint mViewAction;

  protected FallbackWaitingViewModel mViewModel;

  protected FallbackWaitingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Guideline bottomGuideline, Guideline topGuideline,
      AppCompatImageView icon, TextView message, TextView actionButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
    this.icon = icon;
    this.message = message;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
  }

  public abstract void setViewAction(OrderAccessAction.CloseAccessPoint viewAction);

  public abstract void setViewModel(FallbackWaitingViewModel viewModel);
}
