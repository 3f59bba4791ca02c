/*
 * Declares the binding type for a success screen. It has ten public view references, including two
 * included ItemHeaderBinding voucher boxes, and three variables: a GarroRexViewModel, a
 * ButtonAction presenter and a Boolean loading flag. The setters are abstract;
 * MarketplaceSuccessBindingImpl stores each value and uses it either while binding views or when a
 * click arrives. No inflate helper is declared.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import actions.ButtonAction;

import app.loadstate.GarroRexViewModel;

public abstract class MarketplaceSuccessBinding extends ViewDataBinding {

  @NonNull public final Barrier barrier;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final Button actionButton;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView titleText;
  @NonNull public final ScrollView scrollView;
  @NonNull public final TextView messageText;
  @NonNull public final TextView footerText;
  /**
   * Bindings of the included layouts. The subclass forwards lifecycle, invalidation and execution
   * to them.
   */
  @NonNull public final ItemHeaderBinding firstVoucher;
  @NonNull public final ItemHeaderBinding secondVoucher;
  /**
   * The subclass reads these while binding and while handling clicks, and any of the three may be
   * null.
   */
  protected GarroRexViewModel viewModel;
  protected ButtonAction presenter;
  protected Boolean loading;

  /**
   * Parameter order differs from field order and fixes which mapped view each field gets.
   */
  protected MarketplaceSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LottieAnimationView animationView, ScrollView scrollView, TextView titleText,
      TextView messageText, Button actionButton, TextView subtitleText, TextView footerText,
      ItemHeaderBinding firstVoucher, ItemHeaderBinding secondVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.firstVoucher = firstVoucher;
    this.secondVoucher = secondVoucher;
  }

  public abstract void setViewModel(@Nullable GarroRexViewModel viewModel);

  public abstract void setPresenter(@Nullable ButtonAction presenter);

  public abstract void setLoading(@Nullable Boolean loading);
}
