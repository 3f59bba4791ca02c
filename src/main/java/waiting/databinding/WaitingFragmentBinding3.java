/*
 * Describes the waiting screen's binding: a root layout that nests many included layouts, each
 * exposed as its own binding field, alongside plain views such as the two ComposeViews, a
 * HandshakeView and a NestedScrollView. It also declares the screen's layout variables, which are
 * several view models plus state, action and listener objects. Each is set through an abstract
 * setter that a concrete subclass implements, with the value held in a protected m-prefixed field.
 * The constructor only stores what it receives, so a subclass must resolve every view and nested
 * binding before calling it. Four of the variables also have getters that return the stored field.
 */
package waiting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.binding.ui.ItemBinding;
import app.databinding10.DetailPanelBinding;
import app.feedprofile.view.FeedProfileView;
import app.order.action.ChatAction;
import app.order.action.OrderDetailEvent;
import app.order.action.MellaRaAction;
import app.order.action.ScreenAction;
import app.order.databinding.AddressSectionBaseBinding;
import app.ui.progress.ProgressListener;
import orderstatus.LogisticDetailsListener;
import tipchips.TipChipsListener;
import br.com.miretec.handshake.presentation.view.HandshakeView;
import br.com.miretec.waiting.presentation.view.custom.SmallBadgeView;
import br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingDroneViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingLogisticDetailsViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderCancelledViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderEvaluateViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingReplacementProductViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingTipComponentViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

public abstract class WaitingFragmentBinding3 extends ViewDataBinding {

  /**
   * Nested bindings like this one carry their own views and variables, and the outer binding only
   * holds the reference.
   */
  @NonNull
  public final AddressSectionBaseBinding toolbar;

  @NonNull
  public final FlagCardBinding footer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AbstractWaitingActionBinding headerLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WaitingDetailsBinding droneLayout;

  @NonNull
  public final HandshakeView handshakeView;

  @NonNull
  public final DetailPanelBinding statusView;

  @NonNull
  public final WaitingContentBinding chatLayout;

  @NonNull
  public final AbstractOrderBinding evaluateLayout;

  @NonNull
  public final DroneBinding tipLayout;

  /**
   * Holds an OrderEvaluateListBinding, whose setViewModel takes the same
   * WaitingOrderEvaluateViewModel type that setOrderEvaluateViewModel accepts here.
   */
  @NonNull
  public final OrderEvaluateListBinding evaluateListLayout;

  @NonNull
  public final AbstractCardBinding detailsLayout;

  @NonNull
  public final WaitingLayoutBinding cancelledLayout;

  @NonNull
  public final WaitingOrderRatingBinding ratingLayout;

  @NonNull
  public final WaitingReplacementProductBinding replacementProduct;

  @NonNull
  public final SmallBadgeView smallBadgeView;

  @NonNull
  public final WaitingLogisticBinding logisticsLayout;

  @NonNull
  public final ItemBinding tipComponent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WaitingOrderDetailBinding orderDetail;

  @NonNull
  public final WaitingTakeawayStatusBinding takeawayStatus;

  @NonNull
  public final WaitingPickupInfoBinding pickupInfo;

  @NonNull
  public final WaitingDriverViewBinding driverView;

  @NonNull
  public final WaitingOrderSummaryBinding orderSummary;

  @NonNull
  public final WaitingPreviousOrdersBinding previousOrders;

  @NonNull
  public final WaitingDriverContactBinding driverContact;

  @NonNull
  public final WaitingNotificationBannerBinding notificationBanner;

  @NonNull
  public final WaitingBoxInfoBinding boxInfo;

  /**
   * The second ComposeView, next to composeView. The two share a type, so they are told apart only
   * by constructor position.
   */
  @NonNull
  public final ComposeView deliveredComposeView;

  /**
   * The variable fields start as null, and nothing in this class writes them. Only the subclass's
   * setters change them, and the getters below return them as stored.
   */
  protected WaitingViewModel mViewModel;

  protected WaitingOrderEvaluateViewModel mOrderEvaluateViewModel;

  protected WaitingOrderRatingViewModel mOrderRatingViewModel;

  protected WaitingDroneViewModel mDroneViewModel;

  protected WaitingLogisticDetailsViewModel mLogisticDetailsViewModel;

  protected WaitingOrderCancelledViewModel mOrderCancelledViewModel;

  protected WaitingChatViewModel mChatViewModel;

  protected WaitingTipComponentViewModel mTipComponentViewModel;

  protected ChatAction.CloseChat mCashbackState;

  protected MellaRaAction mItemsState;

  protected WaitingReplacementProductViewModel mReplacementProductViewModel;

  protected OrderDetailEvent.OrderDetailEmptyA mRatingState;

  protected OrderDetailEvent.OrderDetailEmptyB mRatingDetailsState;

  protected ScreenAction.ReloadData mActionNeutralCO2Badge;

  protected ProgressListener mDialogState;

  protected FeedProfileView mPaymentState;

  @Nullable
  protected TipChipsListener mTipChipsListener;

  @Nullable
  protected LogisticDetailsListener mLogisticListener;

  /**
   * Takes 30 views and nested bindings in a fixed order. The two ComposeView parameters share a
   * type, so swapping them would still compile but would put each view in the wrong field.
   */
  protected WaitingFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AddressSectionBaseBinding toolbar, FlagCardBinding footer, ComposeView composeView,
      AbstractWaitingActionBinding headerLayout, LinearLayout container,
      WaitingDetailsBinding droneLayout, HandshakeView handshakeView, DetailPanelBinding statusView,
      WaitingContentBinding chatLayout, AbstractOrderBinding evaluateLayout,
      DroneBinding tipLayout, OrderEvaluateListBinding evaluateListLayout,
      AbstractCardBinding detailsLayout, WaitingLayoutBinding cancelledLayout,
      WaitingOrderRatingBinding ratingLayout, WaitingReplacementProductBinding replacementProduct,
      SmallBadgeView smallBadgeView, WaitingLogisticBinding logisticsLayout, ItemBinding tipComponent,
      NestedScrollView scrollView, WaitingOrderDetailBinding orderDetail, WaitingTakeawayStatusBinding takeawayStatus, WaitingPickupInfoBinding pickupInfo, WaitingDriverViewBinding driverView, WaitingOrderSummaryBinding orderSummary, WaitingPreviousOrdersBinding previousOrders, WaitingDriverContactBinding driverContact, WaitingNotificationBannerBinding notificationBanner, WaitingBoxInfoBinding boxInfo, ComposeView deliveredComposeView) {
    // _localFieldCount is the subclass's number of observed fields and goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.footer = footer;
    this.composeView = composeView;
    this.headerLayout = headerLayout;
    this.container = container;
    this.droneLayout = droneLayout;
    this.handshakeView = handshakeView;
    this.statusView = statusView;
    this.chatLayout = chatLayout;
    this.evaluateLayout = evaluateLayout;
    this.tipLayout = tipLayout;
    this.evaluateListLayout = evaluateListLayout;
    this.detailsLayout = detailsLayout;
    this.cancelledLayout = cancelledLayout;
    this.ratingLayout = ratingLayout;
    this.replacementProduct = replacementProduct;
    this.smallBadgeView = smallBadgeView;
    this.logisticsLayout = logisticsLayout;
    this.tipComponent = tipComponent;
    this.scrollView = scrollView;
    this.orderDetail = orderDetail;
    this.takeawayStatus = takeawayStatus;
    this.pickupInfo = pickupInfo;
    this.driverView = driverView;
    this.orderSummary = orderSummary;
    this.previousOrders = previousOrders;
    this.driverContact = driverContact;
    this.notificationBanner = notificationBanner;
    this.boxInfo = boxInfo;
    this.deliveredComposeView = deliveredComposeView;
  }

  /**
   * Each abstract setter is implemented by the concrete subclass, and this class fixes only its
   * signature and the field behind it.
   */
  public abstract void setViewModel(@Nullable WaitingViewModel ViewModel);

  public abstract void setChatViewModel(@Nullable WaitingChatViewModel ChatViewModel);

  public abstract void setDroneViewModel(@Nullable WaitingDroneViewModel DroneViewModel);

  public abstract void setLogisticDetailsViewModel(
      @Nullable WaitingLogisticDetailsViewModel LogisticDetailsViewModel);

  public abstract void setOrderCancelledViewModel(
      @Nullable WaitingOrderCancelledViewModel OrderCancelledViewModel);

  public abstract void setOrderEvaluateViewModel(
      @Nullable WaitingOrderEvaluateViewModel OrderEvaluateViewModel);

  public abstract void setOrderRatingViewModel(
      @Nullable WaitingOrderRatingViewModel OrderRatingViewModel);

  public abstract void setReplacementProductViewModel(
      @Nullable WaitingReplacementProductViewModel ReplacementProductViewModel);

  public abstract void setTipComponentViewModel(
      @Nullable WaitingTipComponentViewModel TipComponentViewModel);

  /**
   * Returns the field as stored, with no rebind, so it is null unless a subclass has written it.
   */
  @Nullable
  public WaitingTipComponentViewModel getTipComponentViewModel() {
    return mTipComponentViewModel;
  }

  public abstract void setCashbackState(@Nullable ChatAction.CloseChat CashbackState);

  public abstract void setItemsState(@Nullable MellaRaAction ItemsState);

  public abstract void setRatingState(@Nullable OrderDetailEvent.OrderDetailEmptyA RatingState);

  public abstract void setRatingDetailsState(
      @Nullable OrderDetailEvent.OrderDetailEmptyB RatingDetailsState);

  public abstract void setActionNeutralCO2Badge(@Nullable ScreenAction.ReloadData ActionNeutralCO2Badge);

  /**
   * Returns the stored action, which is null until a subclass writes the field.
   */
  @Nullable
  public ScreenAction.ReloadData getActionNeutralCO2Badge() {
    return mActionNeutralCO2Badge;
  }

  public abstract void setDialogState(@Nullable ProgressListener DialogState);

  public abstract void setPaymentState(@Nullable FeedProfileView PaymentState);

  /**
   * Returns the stored listener. Together with getLogisticListener, it lets code outside the
   * binding read a listener set through the binding.
   */
  @Nullable
  public TipChipsListener getTipChipsListener() {
    return mTipChipsListener;
  }

  public abstract void setTipChipsListener(@Nullable TipChipsListener TipChipsListener);

  @Nullable
  public LogisticDetailsListener getLogisticListener() {
    return mLogisticListener;
  }

  /**
   * Stores into mLogisticListener only through the subclass, which getLogisticListener then
   * returns.
   */
  public abstract void setLogisticListener(@Nullable LogisticDetailsListener LogisticListener);
}
