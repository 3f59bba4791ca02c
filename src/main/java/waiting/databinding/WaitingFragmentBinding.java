/*
 * Abstract data-binding base for the waiting screen. It exposes the screen's views, and the
 * bindings of its nested layouts, as public final fields, and declares the screen's view models
 * and action objects as binding variables. The getters here return the protected fields directly,
 * while every setter is abstract and left to the subclass. The static inflate methods create an
 * instance by inflating LayoutIds.waiting_fragment through the data-binding runtime.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DeprecatedCommonErrorStateBinding;
import app.order.action.ChatAction;
import app.order.action.ScreenAction;
import app.order.action.OrderDetailEvent;
import app.order.action.MellaRaAction;
import app.order.databinding.LoadingBinding;
import app.order.databinding.OrderWaitingBinding;

import br.com.miretec.chat.toolkit.ChatFloatingActionButton;
import br.com.miretec.waiting.presentation.view.custom.OrderMap;
import br.com.miretec.waiting.presentation.viewmodel.WaitingBottomSheetViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingDroneViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingLogisticDetailsViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderCancelledViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderEvaluateViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderStatusViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingReplacementProductViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingTimelineViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

import com.google.android.material.card.MaterialCardView;

import layouts.LayoutIds;

public abstract class WaitingFragmentBinding extends ViewDataBinding {

    public final MaterialCardView bottomCard;

    /**
     * Fields typed as other binding classes, such as this one, hold the bindings of nested layouts
     * and give access to those layouts' own views and variables.
     */
    public final WaitingFragmentBinding3 cardContent;

    public final AppCompatImageView headerImage;

    public final ThreeTextViewBinding includedDelivery;

    public final ChatFloatingActionButton chatButton;

    public final CoordinatorLayout rootLayout;

    public final WaitingOrderCancelledBinding cancelledOrder;
    /**
     * Declared next to cancelledOrder but passed last to the constructor. The constructor assigns
     * by name, so only the parameter order matters, not the declaration order.
     */
    public final DeprecatedCommonErrorStateBinding errorView;

    public final OrderMap orderMap;

    public final OrderWaitingBinding orderStatus;

    public final StatusEventsBinding orderTimelineStatus;

    public final LoadingBinding includedContent;

    /**
     * Each view-model field stays null until its setter runs, and the getter then returns that
     * null as is.
     */
    protected WaitingViewModel mViewModel;

    protected WaitingTimelineViewModel mTimelineViewModel;

    protected WaitingOrderStatusViewModel mOrderStatusViewModel;

    protected WaitingOrderEvaluateViewModel mOrderEvaluateViewModel;

    protected WaitingOrderRatingViewModel mOrderRatingViewModel;

    protected WaitingDroneViewModel mDroneViewModel;

    protected WaitingLogisticDetailsViewModel mLogisticDetailsViewModel;

    protected WaitingOrderCancelledViewModel mOrderCancelledViewModel;

    protected WaitingChatViewModel mChatViewModel;

    protected WaitingBottomSheetViewModel mBottomSheetViewModel;

    protected WaitingReplacementProductViewModel mReplacementProductViewModel;

    protected ChatAction.OpenChatHome mLogisticState;

    protected ChatAction.CloseChat mDeliveryState;

    protected MellaRaAction mDroneState;

    protected ChatAction mMimeRaAction;

    protected ScreenAction mHelpAction;

    protected OrderDetailEvent.OrderDetailEmptyA mOrderCancelledState;

    protected OrderDetailEvent.OrderDetailEmptyB mRatingState;

    /**
     * Subclasses must pass views in exactly this order: card, card content, header image, delivery
     * binding, chat button, root, cancelled order, map, status, timeline, loading binding, error
     * view.
     */
    protected WaitingFragmentBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView bottomCard, WaitingFragmentBinding3 cardContent, AppCompatImageView headerImage, ThreeTextViewBinding includedDelivery, ChatFloatingActionButton chatButton, CoordinatorLayout rootLayout, WaitingOrderCancelledBinding cancelledOrder, OrderMap orderMap, OrderWaitingBinding orderStatus, StatusEventsBinding orderTimelineStatus, LoadingBinding includedContent, DeprecatedCommonErrorStateBinding errorView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomCard = bottomCard;
        this.cardContent = cardContent;
        this.headerImage = headerImage;
        this.includedDelivery = includedDelivery;
        this.chatButton = chatButton;
        this.rootLayout = rootLayout;
        this.cancelledOrder = cancelledOrder;
        this.errorView = errorView;
        this.orderMap = orderMap;
        this.orderStatus = orderStatus;
        this.orderTimelineStatus = orderTimelineStatus;
        this.includedContent = includedContent;
    }

    /**
     * Plain accessors with no side effects; they return the field as it stands, without triggering
     * a rebind or checking for pending bindings.
     */
    public WaitingViewModel getViewModel() {
        return this.mViewModel;
    }

    public WaitingTimelineViewModel getTimelineViewModel() {
        return this.mTimelineViewModel;
    }

    public WaitingOrderStatusViewModel getOrderStatusViewModel() {
        return this.mOrderStatusViewModel;
    }

    public WaitingOrderEvaluateViewModel getOrderEvaluateViewModel() {
        return this.mOrderEvaluateViewModel;
    }

    public WaitingOrderRatingViewModel getOrderRatingViewModel() {
        return this.mOrderRatingViewModel;
    }

    public WaitingDroneViewModel getDroneViewModel() {
        return this.mDroneViewModel;
    }

    public WaitingLogisticDetailsViewModel getLogisticDetailsViewModel() {
        return this.mLogisticDetailsViewModel;
    }

    public WaitingOrderCancelledViewModel getOrderCancelledViewModel() {
        return this.mOrderCancelledViewModel;
    }

    public WaitingChatViewModel getChatViewModel() {
        return this.mChatViewModel;
    }

    public WaitingBottomSheetViewModel getBottomSheetViewModel() {
        return this.mBottomSheetViewModel;
    }

    public WaitingReplacementProductViewModel getReplacementProductViewModel() {
        return this.mReplacementProductViewModel;
    }

    /**
     * Abstract so the subclass can store the value, mark its dirty bits and schedule a rebind, in
     * the way StatusCardBindingImpl does for its one variable.
     */
    public abstract void setViewModel(WaitingViewModel vm);

    public abstract void setTimelineViewModel(WaitingTimelineViewModel timelineViewModel);

    public abstract void setOrderStatusViewModel(WaitingOrderStatusViewModel orderStatusViewModel);

    public abstract void setOrderEvaluateViewModel(WaitingOrderEvaluateViewModel orderEvaluateViewModel);

    public abstract void setOrderRatingViewModel(WaitingOrderRatingViewModel orderRatingViewModel);

    public abstract void setDroneViewModel(WaitingDroneViewModel droneViewModel);

    public abstract void setLogisticDetailsViewModel(WaitingLogisticDetailsViewModel logisticDetailsViewModel);

    public abstract void setOrderCancelledViewModel(WaitingOrderCancelledViewModel orderCancelledViewModel);

    public abstract void setChatViewModel(WaitingChatViewModel chatViewModel);

    public abstract void setBottomSheetViewModel(WaitingBottomSheetViewModel bottomSheetViewModel);

    public abstract void setReplacementProductViewModel(WaitingReplacementProductViewModel replacementProductViewModel);

    /**
     * Returns mLogisticState, the only field of type ChatAction.OpenChatHome.
     */
    public ChatAction.OpenChatHome getOpenChatAction() {
        return this.mLogisticState;
    }

    public abstract void setOpenChatAction(ChatAction.OpenChatHome openChatAction);

    public abstract void setDeliveryState(ChatAction.CloseChat deliveryState);

    public abstract void setDroneState(MellaRaAction droneState);

    public ChatAction getMimeRaAction() {
        return mMimeRaAction;
    }

    public abstract void setMimeRaAction(ChatAction mimeRaAction);

    public ScreenAction getHelpAction() {
        return mHelpAction;
    }

    public abstract void setHelpAction(ScreenAction helpAction);

    /**
     * Returns mOrderCancelledState, the field of type OrderDetailEvent.OrderDetailEmptyA.
     */
    public OrderDetailEvent.OrderDetailEmptyA getDeclineReplacementAction() {
        return mOrderCancelledState;
    }

    public abstract void setDeclineReplacementAction(OrderDetailEvent.OrderDetailEmptyA declineReplacementAction);

    /**
     * Returns mRatingState, the field of type OrderDetailEvent.OrderDetailEmptyB.
     */
    public OrderDetailEvent.OrderDetailEmptyB getShowReplacementsAction() {
        return mRatingState;
    }

    public abstract void setShowReplacementsAction(OrderDetailEvent.OrderDetailEmptyB showReplacementsAction);

    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set globally.
     */
    public static WaitingFragmentBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a container and the caller must add the root view itself. The cast relies
     * on the runtime mapping waiting_fragment to a WaitingFragmentBinding subclass.
     */
    @Deprecated
    public static WaitingFragmentBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (WaitingFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.waiting_fragment, null, false, bindingComponent);
    }
}
