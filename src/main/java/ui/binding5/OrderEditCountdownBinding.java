package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.alvaria.OrderDialogAction;
import app.resources8.LayoutIds;
import br.com.miretec.core.toolkit.view.CustomProgressBar;
import br.com.miretec.designsystem.widgets.CountDownWidget;
import br.com.miretec.mellara.presentation.countdown.viewmodel.OrderEditCountdownViewModel;

/**
 * Countdown card binding. It exposes the card and its children and holds two bound variables: the
 * view model and the click action.
 */
public abstract class OrderEditCountdownBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CountDownWidget countDownView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Source of every observable the card renders. While it is null, all bound values resolve to
   * null.
   */
  @Bindable
  protected OrderEditCountdownViewModel mViewModel;

  /**
   * Read only when the card is clicked and passed straight to the view model. It never changes
   * what is displayed.
   */
  @Bindable
  protected OrderDialogAction.CountDownViewClicked mActions;

  /**
   * Six views are taken in this fixed order. The implementation's casts rely on that order.
   */
  protected OrderEditCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iconView, CustomProgressBar progressBar, TextView titleView,
      CountDownWidget countDownView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.countDownView = countDownView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implementations must mark this variable dirty and request a rebind.
   */
  public abstract void setViewModel(
      @Nullable OrderEditCountdownViewModel viewModel);

  @Nullable
  public OrderEditCountdownViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations record the action. A change here re-evaluates no view expressions.
   */
  public abstract void setActions(@Nullable OrderDialogAction.CountDownViewClicked actions);

  @Nullable
  public OrderDialogAction.CountDownViewClicked getActions() {
    return mActions;
  }

  @NonNull
  public static OrderEditCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates detached, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @Deprecated
  @NonNull
  public static OrderEditCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent. The caller attaches the returned root.
    return ViewDataBinding.<OrderEditCountdownBinding>inflateInternal(inflater, LayoutIds.orderEditCountdown, null, false, component);
  }
}
