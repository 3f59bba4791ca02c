/*
 * Holds handles to nineteen parts of a layout: text views, four guidelines, a barrier, a spacer,
 * an image, a custom close button, a background view and one included binding of type
 * FallbackWaitingBinding6. It also holds two bound values, a RetryListener and the view model. A
 * subclass supplies the views from its layout and implements both setters.
 */
package waiting.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.waiting.presentation.view.custom.CustomImageButton;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import qr.delivery.listeners.RetryListener;

public abstract class FallbackWaitingLayoutBindingBase extends ViewDataBinding {
  // fields
  public final View backgroundView;
  public final Guideline centerGuideline;
  public final Guideline startGuideline;
  public final Space spacer;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final TextView detailText;
  public final Guideline endGuideline;
  public final AppCompatImageView arrowImage;
  public final TextView titleView;
  public final TextView timeView;
  public final Guideline topGuideline;
  /**
   * This is the binding of an included layout rather than a view; the subclass passes it from its
   * own mapping.
   */
  public final FallbackWaitingBinding6 footerBinding;
  public final Barrier actionBarrier;
  public final CustomImageButton closeButton;
  public final TextView actionView;
  public final TextView headerView;
  public final TextView messageView;
  public final ConstraintLayout rootLayout;
  // variables
  protected RetryListener waitingInfo;
  protected FallbackWaitingViewModel viewModel;

  /**
   * The parameters come in a different order from the field declarations, and each is stored in
   * the field of the same name. Eight TextViews and four Guidelines share types, so a subclass
   * that passes a view in the wrong position still compiles but binds the wrong view.
   */
  protected FallbackWaitingLayoutBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, Guideline centerGuideline,
      ConstraintLayout rootLayout, Guideline endGuideline, CustomImageButton closeButton,
      TextView titleView, TextView headerView, TextView messageView, TextView timeView,
      FallbackWaitingBinding6 footerBinding, AppCompatImageView arrowImage, TextView primaryText,
      TextView secondaryText, Space spacer, Guideline topGuideline, TextView actionView,
      Barrier actionBarrier, TextView detailText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.rootLayout = rootLayout;
    this.endGuideline = endGuideline;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.headerView = headerView;
    this.messageView = messageView;
    this.timeView = timeView;
    this.footerBinding = footerBinding;
    this.arrowImage = arrowImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.spacer = spacer;
    this.topGuideline = topGuideline;
    this.actionView = actionView;
    this.actionBarrier = actionBarrier;
    this.detailText = detailText;
    this.backgroundView = backgroundView;
  }
  public abstract void setWaitingInfo(RetryListener WaitingInfo);

  public abstract void setViewModel(FallbackWaitingViewModel ViewModel);
}
