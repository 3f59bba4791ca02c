/*
 * Abstract binding that exposes the thirteen views of an order progress layout, including two
 * LottieAnimationView instances and an OrderProgressBar, together with one bindable
 * FallbackWaitingViewModel. A subclass supplies the views once through the protected constructor
 * and implements setViewModel. getViewModel returns the field as it stands. No inflate helpers are
 * declared in this type.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OrderProgressBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final OrderProgressBar progressBar;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected FallbackWaitingViewModel viewModel;

  protected OrderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, TextView titleText, Barrier barrier,
      TextView subtitleText, Guideline startGuideline, Guideline centerGuideline,
      Guideline endGuideline, TextView statusText, OrderProgressBar progressBar,
      LottieAnimationView successAnimation, Barrier barrier2, ConstraintLayout rootLayout,
      TextView footerText) {
    // The view arguments are stored in the order the caller passes them, with no null check, so
    // the @NonNull fields rely on the caller supplying real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.titleText = titleText;
    this.barrier = barrier;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.successAnimation = successAnimation;
    this.barrier2 = barrier2;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable FallbackWaitingViewModel viewModel);
  /**
   * A plain field read that triggers no rebind and returns null if no view model was stored.
   */
  public FallbackWaitingViewModel getViewModel() {
      return viewModel;
  }
}
