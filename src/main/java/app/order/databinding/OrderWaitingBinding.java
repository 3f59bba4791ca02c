/*
 * Declares the views and bindable state of an order waiting card. The views are an icon, title,
 * subtitle, description and footer texts, a progress bar, several Lottie animations, layout guides
 * and an arrow. Four values drive it: a delivery flag, a FeedProfileRefreshListener, a
 * WaitingOrderStatusUiModel and an OrderStatusListener. The setters are abstract, and a subclass
 * decides how each value reaches the views; only the listener also has a getter here.
 */
package app.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.feedprofile.view.FeedProfileRefreshListener;

import app.order.waiting.WaitingOrderStatusUiModel;

import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar;

import com.airbnb.lottie.LottieAnimationView;

import orderstatus.OrderStatusListener;

public abstract class OrderWaitingBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LottieAnimationView startAnimation;

  public final TextView titleText;

  public final LottieAnimationView progressAnimation;

  public final Barrier topBarrier;

  public final TextView subtitleText;

  public final Guideline topGuideline;

  public final Guideline middleGuideline;

  public final Guideline bottomGuideline;

  public final TextView descriptionText;

  public final LinearLayout contentLayout;

  public final OrderProgressBar progressBar;

  public final LottieAnimationView doneAnimation;

  public final Barrier bottomBarrier;

  public final ConstraintLayout rootLayout;

  public final TextView footerText;

  public final TextView statusText;

  public final ImageView arrow;

  public final LottieAnimationView pulseAnimation;

  public final LottieAnimationView customPulseAnimation;

  /**
   * Boxed, so null is possible in addition to true and false.
   */
  protected Boolean mIsDelivery;

  protected FeedProfileRefreshListener mOrderModel;

  /**
   * The source of the card's texts, progress values and flags; it stays null until a subclass
   * stores a model.
   */
  protected WaitingOrderStatusUiModel mProgressModel;

  /**
   * Hears a tap on the arrow; null leaves the tap without effect.
   */
  protected OrderStatusListener mListener;

  /**
   * Each view reference is kept in a public final field, so the same view objects stay for the
   * binding's lifetime.
   */
  protected OrderWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconImage, LottieAnimationView startAnimation,
                                TextView titleText, LottieAnimationView progressAnimation,
                                Barrier topBarrier, TextView subtitleText, Guideline topGuideline,
                                Guideline middleGuideline, Guideline bottomGuideline,
                                TextView descriptionText, LinearLayout contentLayout,
                                OrderProgressBar progressBar, LottieAnimationView doneAnimation,
                                Barrier bottomBarrier, ConstraintLayout rootLayout,
                                TextView footerText, TextView statusText, ImageView arrow,
                                LottieAnimationView pulseAnimation,
                                LottieAnimationView customPulseAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.startAnimation = startAnimation;
    this.titleText = titleText;
    this.progressAnimation = progressAnimation;
    this.topBarrier = topBarrier;
    this.subtitleText = subtitleText;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.descriptionText = descriptionText;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.doneAnimation = doneAnimation;
    this.bottomBarrier = bottomBarrier;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.statusText = statusText;
    this.arrow = arrow;
    this.pulseAnimation = pulseAnimation;
    this.customPulseAnimation = customPulseAnimation;
  }

  /**
   * Abstract setters; the subclass decides whether each one marks views for rebinding.
   */
  public abstract void setIsDelivery(Boolean isDelivery);

  public abstract void setOrderModel(FeedProfileRefreshListener orderModel);

  public abstract void setProgressModel(WaitingOrderStatusUiModel progressModel);

  /**
   * Returns the listener last stored, or null if none has been set.
   */
  public OrderStatusListener getListener() {
    return mListener;
  }

  public abstract void setListener(OrderStatusListener listener);
}
