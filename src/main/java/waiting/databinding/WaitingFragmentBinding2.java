/*
 * Binds the waiting screen's layout to a set of view models and action values, and keeps the views
 * in step with them. Each setter stores its variable, raises that variable's bit in the
 * mDirtyFlags bitmask and asks for a rebind. LiveData observers registered in executeBindings send
 * their changes through onFieldChange, which raises the low bits of the same mask. executeBindings
 * takes and clears the mask under the object's lock and re-reads only the LiveData whose bits are
 * set. It then pushes the values into the chat button, the map, the background view and the
 * included layouts. invalidateAll runs at the end of construction and sets only 0x20000000000, a
 * bit that every mask in executeBindings includes, so the first pass computes everything.
 */
package waiting.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.delivery9.HandshakeScreenState;
import app.delivery9.ChatViewModel;
import app.delivery9.HandshakeViewModel;
import app.delivery9.ChatSessionViewModel;
import app.delivery9.DeliveryStatusViewModel;
import app.delivery9.WaitingViewState;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.livedata.NonNullLiveData;
import app.map.LatLng2;
import app.order.action.ChatAction;
import app.order.action.OrderDetailEvent;
import app.order.action.MellaRaAction;
import app.order.databinding.LoadingBinding;
import app.order.databinding.OrderWaitingBinding;
import app.order.display.OrderItem2;
import app.order.waiting.WaitingOrderStatusUiModel;
import app.resources9.GamifiedCashbackLayout;
import app.ui.click3.PositionClickListener;
import app.waiting.map.OrderMapExtensionsKt;
import app.databinding10.DeprecatedCommonErrorStateBinding;
import app.ids.ToolbarLayout;
import app.order.action.ScreenAction;
import ui.binding6.ViewBindingKt;

import br.com.miretec.chat.toolkit.ChatFloatingActionButton;
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent;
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

import waiting.BR;
import waiting.LayoutIds;
import waiting.ViewIds;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

/**
 * A bound implementation of {@link WaitingFragmentBinding}.
 */
public class WaitingFragmentBinding2 extends WaitingFragmentBinding implements PositionClickListener.ClickCallback {
    /**
     * Lists which layouts are included, inside which view, and into which slot of the bindings
     * array each included binding goes. It is filled once in the static block and handed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression but still need a slot. Here the coordinator
     * goes to slot 11 and the logo image to slot 12, so the constructor can take them out of the
     * array by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way half of the chat button binding: when the button reports a change in its dragged
     * attribute, that value is written into the chat view state's callEnabled LiveData. Each link
     * of the chain (view model, view state, LiveData) is null-checked, so a drag that happens
     * before a chat view model is set is dropped. Writing callEnabled fires the slot 8 observer,
     * which sets bit 0x100 and rebinds, and setDragged then receives the same value back.
     */
    private InverseBindingListener draggedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatViewModel.viewState.callEnabled
            //         is chatButton.dragged
            boolean draggedGet = chatButton.getDragged();
            // viewModel
            WaitingChatViewModel viewModel = mChatViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState
            ChatViewModel viewModelViewState = null;
            // viewModel.viewState.callEnabled
            MutableLiveData<Boolean> viewModelViewStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                if (viewModelViewState != null) {
                    viewModelViewStateValue = viewModelViewState.getCallEnabled();
                    if (viewModelViewStateValue != null) {
                        viewModelViewStateValue.setValue(draggedGet);
                    }
                }
            }
        }
    };
    // views
    private final View backgroundView;
    /**
     * Root ConstraintLayout taken from slot 0; the first group of includes in sIncludes sits
     * inside this view.
     */
    private final ConstraintLayout rootLayout5;
    // listeners
    private final android.view.View.OnClickListener mDirtyFlags1;
    /**
     * Bitmask of pending work. Bits 0x1 to 0x800000 are 1 shifted by the local field id used in
     * onFieldChange, and bits from 0x1000000 to 0x10000000000 belong to the settable variables.
     * 0x20000000000 means invalidate everything. The mask starts at -1L until the constructor's
     * invalidateAll replaces it with the full-invalidate bit. Every read and write is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 is the number of mapped views, the same count passed to mapBindings; indices 0..13
        // address the bindings array in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Includes inside view 0 land in bindings slots 5, 8, 9, 10 and 13; the slot numbers must
        // match the casts in the private constructor.
        sIncludes.setIncludes(0, new String[]{"waiting_order_status_view", "waiting_timeline_fragment", "waiting_empty_state", "waiting_loading", "deprecated_common_error_state"}, new int[]{5, 8, 9, 10, 13}, new int[]{GamifiedCashbackLayout.ORDER_STATUS_VIEW, LayoutIds.TIMELINE_FRAGMENT, LayoutIds.emptyState, GamifiedCashbackLayout.LOADING, ToolbarLayout.deprecated_common_error_state});
        // View 2 is the bottom card; its two includes land in slots 6 and 7, which the constructor
        // casts to WaitingFragmentBinding3 and WaitingOrderCancelledBinding.
        sIncludes.setIncludes(2, new String[]{"waiting_card_content", "waiting_delivery_cancelled"}, new int[]{6, 7}, new int[]{LayoutIds.CARD_CONTENT, LayoutIds.DELIVERY_CANCELLED});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.COORDINATOR_LAYOUT, 11);
        sViewsWithIds.put(ViewIds.LOGO_IMAGE, 12);
    }

    public WaitingFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a 14-slot array before delegating; the slot order is fixed
        // by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array filled by mapBindings. Each cast in the super call must agree with the
     * slot numbers in sIncludes and sViewsWithIds, or construction fails with a
     * ClassCastException.
     */
    private WaitingFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local observable field slots, matching cases 0 to 23 in
        // onFieldChange.
        super(bindingComponent, root, 24
                , (MaterialCardView) bindings[2]
                , (WaitingFragmentBinding3) bindings[6]
                , (AppCompatImageView) bindings[12]
                , (ThreeTextViewBinding) bindings[9]
                , (ChatFloatingActionButton) bindings[4]
                , (CoordinatorLayout) bindings[11]
                , (WaitingOrderCancelledBinding) bindings[7]
                , (OrderMap) bindings[1]
                , (OrderWaitingBinding) bindings[5]
                , (StatusEventsBinding) bindings[8]
                , (LoadingBinding) bindings[10]
                , (DeprecatedCommonErrorStateBinding) bindings[13]
        );
        // mapBindings found views through marker tags; clearing them here leaves each view's tag
        // free for other use.
        this.bottomCard.setTag(null);
        // Registers each included binding as a child of this one; the same children are later
        // flushed at the end of executeBindings.
        setContainedBinding(this.cardContent);
        setContainedBinding(this.includedDelivery);
        this.chatButton.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.backgroundView = (View) bindings[3];
        this.backgroundView.setTag(null);
        setContainedBinding(this.cancelledOrder);
        this.orderMap.setTag(null);
        setContainedBinding(this.orderStatus);
        setContainedBinding(this.orderTimelineStatus);
        setContainedBinding(this.includedContent);
        setContainedBinding(this.errorView);
        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mDirtyFlags1 = new app.ui.click3.PositionClickListener(this, 1);
        // Must come last, because the first pass it schedules reads every field assigned above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if any bit of this binding's own mask is set or if any of the six children
        // checked below still has work. The own mask is read under the lock, and the children are
        // asked outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderStatus.hasPendingBindings()) {
            return true;
        }
        if (cardContent.hasPendingBindings()) {
            return true;
        }
        if (cancelledOrder.hasPendingBindings()) {
            return true;
        }
        if (orderTimelineStatus.hasPendingBindings()) {
            return true;
        }
        if (includedDelivery.hasPendingBindings()) {
            return true;
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the single bit 0x20000000000 rather than OR-ing it
            // in. Because every mask in executeBindings contains that bit, the next pass
            // recomputes every value and re-registers every observer anyway.
            mDirtyFlags = 0x20000000000L;
        }
        // Children are invalidated before the rebind request so that their flush at the end of the
        // next pass is also complete.
        orderStatus.invalidateAll();
        cardContent.invalidateAll();
        cancelledOrder.invalidateAll();
        orderTimelineStatus.invalidateAll();
        includedDelivery.invalidateAll();
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks the change as accepted so a rebind follows; slots outside 0 to 23
        // fall through to false.
        switch (localFieldId) {
            case 0:
                return onRootViewChanged((StatusEventsBinding) object, fieldId);
            case 1:
                return onStatusEventChanged((DistinctLiveData<WaitingOrderStatusUiModel>) object, fieldId);
            case 2:
                return onImageChanged((DistinctLiveData<Bitmap>) object, fieldId);
            case 3:
                return onOrderCardChanged((WaitingFragmentBinding3) object, fieldId);
            case 4:
                return onUnreadCountChanged((LiveData<Integer>) object, fieldId);
            case 5:
                return onFooterChanged((OrderWaitingBinding) object, fieldId);
            case 6:
                return onCardExpandedChanged((DistinctLiveData<Boolean>) object, fieldId);
            case 7:
                return onDeliveryCancelledChanged((LiveData<Boolean>) object, fieldId);
            case 8:
                return onSheetVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onOrderStatusVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onLoadingStateChanged((LoadingBinding) object, fieldId);
            case 11:
                return onTimelineChanged((DistinctLiveData<LatLng2>) object, fieldId);
            case 12:
                return onBannerVisibleChanged((DistinctLiveData<Boolean>) object, fieldId);
            case 13:
                return onChatEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onDetailsChanged((DistinctLiveData<LatLng2>) object, fieldId);
            case 15:
                return onStatusEventsChanged((DistinctLiveData<List<StatusEvent>>) object, fieldId);
            case 16:
                return onMapChanged((LiveData<OrderMap.DeliveryType>) object, fieldId);
            case 17:
                return onDraggedChanged((NonNullLiveData<Boolean>) object, fieldId);
            case 18:
                return onEmptyStateChanged((DistinctLiveData<Boolean>) object, fieldId);
            case 19:
                return onRatingChanged((DistinctLiveData<LatLng2>) object, fieldId);
            case 20:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 21:
                return onContentCardChanged((ThreeTextViewBinding) object, fieldId);
            case 22:
                return onItemChanged((DistinctLiveData<OrderItem2>) object, fieldId);
            case 23:
                return onCancelledCardChanged((WaitingOrderCancelledBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below sets exactly one bit, 1 shifted by its slot number (slot 0 gives 0x1,
     * slot 23 gives 0x800000). It reacts only to whole-object notifications (BR.all); any other
     * field id returns false and causes no rebind.
     */
    private boolean onRootViewChanged(StatusEventsBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOrderCardChanged(WaitingFragmentBinding3 object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterChanged(OrderWaitingBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets 0x400.
     */
    private boolean onLoadingStateChanged(LoadingBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 belongs to the map visibility mask 0x20020002000, so a new bottom sheet loading
     * value re-evaluates only the map's visibility.
     */
    private boolean onChatEnabledChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is the callEnabled value; with the chat bits it selects the re-read of callEnabled
     * and the setDragged push.
     */
    private boolean onSheetVisibleChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads the chat-visible value and re-applies the chat button's visibility.
     */
    private boolean onOrderStatusVisibleChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is part of orderStatusDirty (0x20200000002), so a new sessions value is re-read and
     * handed to the orderStatus include as its progress model.
     */
    private boolean onStatusEventChanged(DistinctLiveData<WaitingOrderStatusUiModel> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is one of three field bits (with 0x40 and 0x4000) in mask 0x28000004044. Any one of
     * them re-reads logo, marker visibility and driver position and updates the driver marker.
     */
    private boolean onImageChanged(DistinctLiveData<Bitmap> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads only the unread counter and pushes it to the chat button.
     */
    private boolean onUnreadCountChanged(LiveData<Integer> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 is the destination LiveData; bit 0x80000 and bit 0x10000 together make up the route
     * mask 0x28000090000.
     */
    private boolean onRatingChanged(DistinctLiveData<LatLng2> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onBannerVisibleChanged(DistinctLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentCardChanged(ThreeTextViewBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is the delivery type; a change redraws the route together with the current
     * destination.
     */
    private boolean onMapChanged(LiveData<OrderMap.DeliveryType> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is the timeline loading flag; bit 0x20000 selects its re-read and the setFlag push.
     */
    private boolean onDraggedChanged(NonNullLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onCancelledCardChanged(WaitingOrderCancelledBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onDeliveryCancelledChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimelineChanged(DistinctLiveData<LatLng2> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 is the alert banner visibility from the logistic details view state.
     */
    private boolean onLoadingChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is the loading-visible value pushed to includedContent.
     */
    private boolean onEmptyStateChanged(DistinctLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is the driver position, one of the three inputs of the driver marker update.
     */
    private boolean onDetailsChanged(DistinctLiveData<LatLng2> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardExpandedChanged(DistinctLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is the alert banner item shown on the map.
     */
    private boolean onItemChanged(DistinctLiveData<OrderItem2> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is the list of status events passed to the timeline include.
     */
    private boolean onStatusEventsChanged(DistinctLiveData<List<StatusEvent>> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every child so that the LiveData they observe follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        orderStatus.setLifecycleOwner(lifecycleOwner);
        cardContent.setLifecycleOwner(lifecycleOwner);
        cancelledOrder.setLifecycleOwner(lifecycleOwner);
        orderTimelineStatus.setLifecycleOwner(lifecycleOwner);
        includedDelivery.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // logisticState
        app.order.action.ChatAction.OpenChatHome logisticState1 = mLogisticState;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // chatViewModel
        WaitingChatViewModel chatViewModel1 = mChatViewModel;


        viewModelJavaLangObjectNull = (chatViewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


            chatViewModel1.dispatchViewAction(logisticState1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.deliveryState == variableId) {
            setDeliveryState((app.order.action.ChatAction.CloseChat) variable);
        } else if (BR.droneState == variableId) {
            setDroneState((app.order.action.MellaRaAction) variable);
        } else if (BR.logisticState == variableId) {
            setOpenChatAction((app.order.action.ChatAction.OpenChatHome) variable);
        } else if (BR.orderCancelledState == variableId) {
            setDeclineReplacementAction((app.order.action.OrderDetailEvent.OrderDetailEmptyA) variable);
        } else if (BR.ratingState == variableId) {
            setShowReplacementsAction((app.order.action.OrderDetailEvent.OrderDetailEmptyB) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel) variable);
        } else if (BR.bottomSheetViewModel == variableId) {
            setBottomSheetViewModel((WaitingBottomSheetViewModel) variable);
        } else if (BR.chatViewModel == variableId) {
            setChatViewModel((WaitingChatViewModel) variable);
        } else if (BR.droneViewModel == variableId) {
            setDroneViewModel((WaitingDroneViewModel) variable);
        } else if (BR.logisticDetailsViewModel == variableId) {
            setLogisticDetailsViewModel((WaitingLogisticDetailsViewModel) variable);
        } else if (BR.orderCancelledViewModel == variableId) {
            setOrderCancelledViewModel((WaitingOrderCancelledViewModel) variable);
        } else if (BR.orderEvaluateViewModel == variableId) {
            setOrderEvaluateViewModel((WaitingOrderEvaluateViewModel) variable);
        } else if (BR.orderRatingViewModel == variableId) {
            setOrderRatingViewModel((WaitingOrderRatingViewModel) variable);
        } else if (BR.orderStatusViewModel == variableId) {
            setOrderStatusViewModel((WaitingOrderStatusViewModel) variable);
        } else if (BR.replacementProductViewModel == variableId) {
            setReplacementProductViewModel((WaitingReplacementProductViewModel) variable);
        } else if (BR.timelineViewModel == variableId) {
            setTimelineViewModel((br.com.miretec.waiting.presentation.viewmodel.WaitingTimelineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDeliveryState(app.order.action.ChatAction.CloseChat deliveryState) {
        this.mDeliveryState = deliveryState;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(BR.deliveryState);
        super.requestRebind();
    }

    @Override
    public void setDroneState(app.order.action.MellaRaAction droneState) {
        this.mDroneState = droneState;
        synchronized (this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(BR.droneState);
        super.requestRebind();
    }

    @Override
    public void setOpenChatAction(app.order.action.ChatAction.OpenChatHome openChatAction) {
        this.mLogisticState = openChatAction;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.logisticState);
        super.requestRebind();
    }

    @Override
    public void setMimeRaAction(app.order.action.ChatAction mimeRaAction) {
        this.mMimeRaAction = mimeRaAction;
    }

    @Override
    public void setHelpAction(ScreenAction helpAction) {
        this.mHelpAction = helpAction;
    }

    public void setDeclineReplacementAction(app.order.action.OrderDetailEvent.OrderDetailEmptyA orderCancelledState) {
        // Bit 0x10000000 pushes this value to the card content's rating state on the next pass.
        this.mOrderCancelledState = orderCancelledState;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.orderCancelledState);
        super.requestRebind();
    }

    @Override
    public void setShowReplacementsAction(app.order.action.OrderDetailEvent.OrderDetailEmptyB ratingState) {
        this.mRatingState = ratingState;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.ratingState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBottomSheetViewModel(WaitingBottomSheetViewModel bottomSheetViewModel) {
        this.mBottomSheetViewModel = bottomSheetViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.bottomSheetViewModel);
        super.requestRebind();
    }

    @Override
    public void setChatViewModel(WaitingChatViewModel chatViewModel) {
        this.mChatViewModel = chatViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    public void setDroneViewModel(WaitingDroneViewModel droneViewModel) {
        this.mDroneViewModel = droneViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(BR.droneViewModel);
        super.requestRebind();
    }

    @Override
    public void setLogisticDetailsViewModel(WaitingLogisticDetailsViewModel logisticDetailsViewModel) {
        this.mLogisticDetailsViewModel = logisticDetailsViewModel;
        // Bit 0x10000000000 is in both logistic masks (0x30000...), so the banner visibility and
        // banner item are re-read from the new view state.
        synchronized (this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(BR.logisticDetailsViewModel);
        super.requestRebind();
    }

    @Override
    public void setOrderCancelledViewModel(WaitingOrderCancelledViewModel orderCancelledViewModel) {
        // Bit 0x800000000 sends the view model to both the card content and the cancelled-order
        // include.
        this.mOrderCancelledViewModel = orderCancelledViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BR.orderCancelledViewModel);
        super.requestRebind();
    }

    @Override
    public void setOrderEvaluateViewModel(WaitingOrderEvaluateViewModel orderEvaluateViewModel) {
        this.mOrderEvaluateViewModel = orderEvaluateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.orderEvaluateViewModel);
        super.requestRebind();
    }

    @Override
    public void setOrderRatingViewModel(WaitingOrderRatingViewModel orderRatingViewModel) {
        this.mOrderRatingViewModel = orderRatingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(BR.orderRatingViewModel);
        super.requestRebind();
    }

    @Override
    public void setOrderStatusViewModel(WaitingOrderStatusViewModel orderStatusViewModel) {
        this.mOrderStatusViewModel = orderStatusViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.orderStatusViewModel);
        super.requestRebind();
    }

    @Override
    public void setReplacementProductViewModel(WaitingReplacementProductViewModel replacementProductViewModel) {
        this.mReplacementProductViewModel = replacementProductViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.replacementProductViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock before any work. Bits raised by setters or
        // observers while this pass runs are then kept for the next pass instead of being wiped at
        // its end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindingVariables
        WaitingChatViewModel chatViewModel = this.mChatViewModel;
        WaitingTimelineViewModel timelineViewModel = this.mTimelineViewModel;
        OrderDetailEvent.OrderDetailEmptyA orderCancelledState = this.mOrderCancelledState;
        WaitingBottomSheetViewModel bottomSheetViewModel = this.mBottomSheetViewModel;
        OrderDetailEvent.OrderDetailEmptyB ratingState = this.mRatingState;
        WaitingOrderEvaluateViewModel orderEvaluateViewModel = this.mOrderEvaluateViewModel;
        WaitingReplacementProductViewModel replacementProductViewModel = this.mReplacementProductViewModel;
        WaitingOrderStatusViewModel orderStatusViewModel = this.mOrderStatusViewModel;
        WaitingDroneViewModel droneViewModel = this.mDroneViewModel;
        WaitingOrderCancelledViewModel orderCancelledViewModel = this.mOrderCancelledViewModel;
        ChatAction.CloseChat deliveryState = this.mDeliveryState;
        MellaRaAction droneState = this.mDroneState;
        WaitingOrderRatingViewModel orderRatingViewModel = this.mOrderRatingViewModel;
        WaitingViewModel viewModel = this.mViewModel;
        WaitingLogisticDetailsViewModel logisticDetailsViewModel = this.mLogisticDetailsViewModel;
        // These two start at false and null because the logistic block assigns them only inside
        // its inner tests.
        boolean itemVisible = false;
        OrderItem2 item = null;
        int unreadCounter;
        boolean callEnabled;
        Boolean chatVisible;
        // Chat block mask 0x20002000310 is full invalidate, the chat view model bit 0x2000000 and
        // the field bits 0x10, 0x100 and 0x200. Each inner mask keeps one field bit. For example,
        // a pass caused only by 0x10 re-reads the unread counter and leaves callEnabled false, but
        // setDragged is skipped too because its push mask does not match.
        if ((dirtyFlags & 0x20002000310L) != 0L) {
            ChatViewModel chatViewState;
            if (chatViewModel != null) {
                chatViewState = chatViewModel.getViewState();
            } else {
                chatViewState = null;
            }
            if ((dirtyFlags & 0x20002000010L) != 0L) {
                LiveData<Integer> unreadCounterData;
                if (chatViewState != null) {
                    unreadCounterData = chatViewState.getUnreadCount();
                } else {
                    unreadCounterData = null;
                }
                // Points the observer in slot 4 at the current LiveData, dropping any from an
                // older view state; null leaves the slot unobserved.
                updateLiveDataRegistration(4, unreadCounterData);
                // safeUnbox turns a missing LiveData or a null value into 0.
                unreadCounter = ViewDataBinding.safeUnbox(unreadCounterData != null ? unreadCounterData.getValue() : null);
            } else {
                unreadCounter = 0;
            }
            if ((dirtyFlags & 0x20002000100L) != 0L) {
                MutableLiveData<Boolean> callEnabledData;
                if (chatViewState != null) {
                    callEnabledData = chatViewState.getCallEnabled();
                } else {
                    callEnabledData = null;
                }
                updateLiveDataRegistration(8, callEnabledData);
                // A missing LiveData or null value becomes false.
                callEnabled = ViewDataBinding.safeUnbox(callEnabledData != null ? callEnabledData.getValue() : null);
            } else {
                callEnabled = false;
            }
            if ((dirtyFlags & 0x20002000200L) != 0L) {
                MutableLiveData<Boolean> chatVisibleData;
                if (chatViewState != null) {
                    chatVisibleData = chatViewState.getChatEnabled();
                } else {
                    chatVisibleData = null;
                }
                updateLiveDataRegistration(9, chatVisibleData);
                // Kept as a nullable Boolean and passed unchanged to setVisible.
                if (chatVisibleData != null) {
                    chatVisible = chatVisibleData.getValue();
                } else {
                    chatVisible = null;
                }
            } else {
                chatVisible = null;
            }
        } else {
            chatVisible = null;
            callEnabled = false;
            unreadCounter = 0;
        }
        List<StatusEvent> statusEvents;
        Boolean timelineLoading;
        // Timeline block mask 0x20008028000 combines full invalidate, the timeline view model bit
        // 0x8000000 and the field bits 0x8000 (status events, slot 15) and 0x20000 (loading flag,
        // slot 17).
        if ((dirtyFlags & 0x20008028000L) != 0L) {
            DeliveryStatusViewModel timelineViewState;
            if (timelineViewModel != null) {
                timelineViewState = timelineViewModel.getViewState();
            } else {
                timelineViewState = null;
            }
            if ((dirtyFlags & 0x20008008000L) != 0L) {
                DistinctLiveData<List<StatusEvent>> statusEventsData;
                if (timelineViewState != null) {
                    statusEventsData = timelineViewState.getStatusEvents();
                } else {
                    statusEventsData = null;
                }
                updateLiveDataRegistration(15, statusEventsData);
                if (statusEventsData != null) {
                    statusEvents = statusEventsData.getValue();
                } else {
                    statusEvents = null;
                }
            } else {
                statusEvents = null;
            }
            if ((dirtyFlags & 0x20008020000L) != 0L) {
                NonNullLiveData<Boolean> timelineLoadingData;
                if (timelineViewState != null) {
                    timelineLoadingData = timelineViewState.getLoading();
                } else {
                    timelineLoadingData = null;
                }
                updateLiveDataRegistration(17, timelineLoadingData);
                if (timelineLoadingData != null) {
                    timelineLoading = timelineLoadingData.getValue();
                } else {
                    timelineLoading = null;
                }
            } else {
                timelineLoading = null;
            }
        } else {
            timelineLoading = null;
            statusEvents = null;
        }
        // Bits for the plain variables are picked out once here and tested again in the push phase
        // below.
        long orderCancelledStateDirty = dirtyFlags & 0x20010000000L;
        // Map visibility depends on the bottom sheet view model (0x20000000) and its loading
        // LiveData in slot 13 (0x2000); a missing value becomes false after safeUnbox.
        long mapVisibleDirty = dirtyFlags & 0x20020002000L;
        boolean mapVisible;
        if (mapVisibleDirty != 0L) {
            HandshakeScreenState bottomSheetViewState;
            if (bottomSheetViewModel != null) {
                bottomSheetViewState = bottomSheetViewModel.getViewState();
            } else {
                bottomSheetViewState = null;
            }
            MutableLiveData<Boolean> mapVisibleData;
            if (bottomSheetViewState != null) {
                mapVisibleData = bottomSheetViewState.getLoading();
            } else {
                mapVisibleData = null;
            }
            updateLiveDataRegistration(13, mapVisibleData);
            mapVisible = ViewDataBinding.safeUnbox(mapVisibleData != null ? mapVisibleData.getValue() : null);
        } else {
            mapVisible = false;
        }
        long ratingStateDirty = dirtyFlags & 0x20040000000L;
        long orderEvaluateDirty = dirtyFlags & 0x20080000000L;
        long replacementProductDirty = dirtyFlags & 0x20100000000L;
        // orderStatusDirty combines the order status view model bit 0x200000000, field bit 0x2 and
        // full invalidate. The view state's sessions LiveData is observed in slot 1, and its value
        // becomes the progress model.
        long orderStatusDirty = dirtyFlags & 0x20200000002L;
        WaitingOrderStatusUiModel orderStatus;
        if (orderStatusDirty != 0L) {
            ChatSessionViewModel orderStatusViewState;
            if (orderStatusViewModel != null) {
                orderStatusViewState = orderStatusViewModel.getViewState();
            } else {
                orderStatusViewState = null;
            }
            DistinctLiveData<WaitingOrderStatusUiModel> orderStatusData;
            if (orderStatusViewState != null) {
                orderStatusData = orderStatusViewState.getSessions();
            } else {
                orderStatusData = null;
            }
            updateLiveDataRegistration(1, orderStatusData);
            if (orderStatusData != null) {
                orderStatus = orderStatusData.getValue();
            } else {
                orderStatus = null;
            }
        } else {
            orderStatus = null;
        }
        long droneDirty = dirtyFlags & 0x20400000000L;
        long orderCancelledViewModelDirty = dirtyFlags & 0x20800000000L;
        long deliveryStateDirty = dirtyFlags & 0x21000000000L;
        long droneStateDirty = dirtyFlags & 0x22000000000L;
        long orderRatingDirty = dirtyFlags & 0x24000000000L;
        Boolean loadingVisible;
        OrderMap.DeliveryType deliveryType;
        LatLng2 driverPosition;
        LatLng2 destination;
        Boolean backgroundVisible;
        Boolean emptyStateVisible;
        Boolean driverMarkerVisible;
        LatLng2 markerPosition;
        Bitmap logoBitmap;
        // Main view-state block, entered on full invalidate, the view model bit 0x8000000000, or
        // any of its nine field bits 0xd58c4. That value works out as 0x80000 + 0x40000 + 0x10000
        // + 0x4000 + 0x1000 + 0x800 + 0x80 + 0x40 + 0x4.
        if ((dirtyFlags & 0x280000d58c4L) != 0L) {
            WaitingViewState waitingViewState;
            if (viewModel != null) {
                waitingViewState = viewModel.getViewState();
            } else {
                waitingViewState = null;
            }
            // Logo, marker visibility and driver position are read and registered together (slots
            // 2, 6 and 14) because the marker update needs all three at once. A change to one of
            // them re-reads the other two.
            if ((dirtyFlags & 0x28000004044L) != 0L) {
                DistinctLiveData<Bitmap> logoBitmapData;
                DistinctLiveData<Boolean> driverMarkerVisibleData;
                DistinctLiveData<LatLng2> driverPositionData;
                if (waitingViewState != null) {
                    logoBitmapData = waitingViewState.getLogoBitmap();
                    driverMarkerVisibleData = waitingViewState.getDriverMarkerVisible();
                    driverPositionData = waitingViewState.getDriverPosition();
                } else {
                    logoBitmapData = null;
                    driverMarkerVisibleData = null;
                    driverPositionData = null;
                }
                updateLiveDataRegistration(2, logoBitmapData);
                updateLiveDataRegistration(6, driverMarkerVisibleData);
                updateLiveDataRegistration(14, driverPositionData);
                if (logoBitmapData != null) {
                    logoBitmap = logoBitmapData.getValue();
                } else {
                    logoBitmap = null;
                }
                if (driverMarkerVisibleData != null) {
                    driverMarkerVisible = driverMarkerVisibleData.getValue();
                } else {
                    driverMarkerVisible = null;
                }
                if (driverPositionData != null) {
                    driverPosition = driverPositionData.getValue();
                } else {
                    driverPosition = null;
                }
            } else {
                logoBitmap = null;
                driverMarkerVisible = null;
                driverPosition = null;
            }
            // Background visibility uses slot 7, bit 0x80.
            if ((dirtyFlags & 0x28000000080L) != 0L) {
                LiveData<Boolean> backgroundVisibleData;
                if (waitingViewState != null) {
                    backgroundVisibleData = waitingViewState.getBackgroundVisible();
                } else {
                    backgroundVisibleData = null;
                }
                updateLiveDataRegistration(7, backgroundVisibleData);
                if (backgroundVisibleData != null) {
                    backgroundVisible = backgroundVisibleData.getValue();
                } else {
                    backgroundVisible = null;
                }
            } else {
                backgroundVisible = null;
            }
            // Marker position uses slot 11, bit 0x800, and centers the map.
            if ((dirtyFlags & 0x28000000800L) != 0L) {
                DistinctLiveData<LatLng2> markerPositionData;
                if (waitingViewState != null) {
                    markerPositionData = waitingViewState.getMarkerPosition();
                } else {
                    markerPositionData = null;
                }
                updateLiveDataRegistration(11, markerPositionData);
                if (markerPositionData != null) {
                    markerPosition = markerPositionData.getValue();
                } else {
                    markerPosition = null;
                }
            } else {
                markerPosition = null;
            }
            // Empty-state visibility uses slot 12, bit 0x1000, and feeds two views in the push
            // phase.
            if ((dirtyFlags & 0x28000001000L) != 0L) {
                DistinctLiveData<Boolean> emptyStateVisibleData;
                if (waitingViewState != null) {
                    emptyStateVisibleData = waitingViewState.getEmptyStateVisible();
                } else {
                    emptyStateVisibleData = null;
                }
                updateLiveDataRegistration(12, emptyStateVisibleData);
                if (emptyStateVisibleData != null) {
                    emptyStateVisible = emptyStateVisibleData.getValue();
                } else {
                    emptyStateVisible = null;
                }
            } else {
                emptyStateVisible = null;
            }
            // Destination (slot 19) and delivery type (slot 16) are read together because
            // showRouteFor takes both.
            if ((dirtyFlags & 0x28000090000L) != 0L) {
                LiveData<OrderMap.DeliveryType> deliveryTypeData;
                DistinctLiveData<LatLng2> destinationData;
                if (waitingViewState != null) {
                    deliveryTypeData = waitingViewState.getDeliveryType();
                    destinationData = waitingViewState.getDestination();
                } else {
                    destinationData = null;
                    deliveryTypeData = null;
                }
                updateLiveDataRegistration(16, deliveryTypeData);
                updateLiveDataRegistration(19, destinationData);
                if (deliveryTypeData != null) {
                    deliveryType = deliveryTypeData.getValue();
                } else {
                    deliveryType = null;
                }
                if (destinationData != null) {
                    destination = destinationData.getValue();
                } else {
                    destination = null;
                }
            } else {
                destination = null;
                deliveryType = null;
            }
            // Loading visibility uses slot 18, bit 0x40000.
            if ((dirtyFlags & 0x28000040000L) != 0L) {
                DistinctLiveData<Boolean> loadingVisibleData;
                if (waitingViewState != null) {
                    loadingVisibleData = waitingViewState.getLoadingVisible();
                } else {
                    loadingVisibleData = null;
                }
                updateLiveDataRegistration(18, loadingVisibleData);
                if (loadingVisibleData != null) {
                    loadingVisible = loadingVisibleData.getValue();
                } else {
                    loadingVisible = null;
                }
            } else {
                loadingVisible = null;
            }
        } else {
            emptyStateVisible = null;
            backgroundVisible = null;
            markerPosition = null;
            logoBitmap = null;
            destination = null;
            loadingVisible = null;
            driverMarkerVisible = null;
            deliveryType = null;
            driverPosition = null;
        }
        // Logistic block mask 0x30000500000 is full invalidate, the logistic details view model
        // bit 0x10000000000 and the field bits 0x100000 (banner visibility, slot 20) and 0x400000
        // (banner item, slot 22).
        if ((dirtyFlags & 0x30000500000L) != 0L) {
            HandshakeViewModel logisticDetailsViewState;
            if (logisticDetailsViewModel != null) {
                logisticDetailsViewState = logisticDetailsViewModel.getViewState();
            } else {
                logisticDetailsViewState = null;
            }
            if ((dirtyFlags & 0x30000100000L) != 0L) {
                LiveData<Boolean> itemVisibleData;
                if (logisticDetailsViewState != null) {
                    itemVisibleData = logisticDetailsViewState.getMapAlert();
                } else {
                    itemVisibleData = null;
                }
                updateLiveDataRegistration(20, itemVisibleData);
                // If only 0x400000 is dirty, itemVisible keeps its initial false, but the
                // visibility push for 0x30000100000 is skipped as well, so the map is not changed
                // by it.
                itemVisible = ViewDataBinding.safeUnbox(itemVisibleData != null ? itemVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x30000400000L) != 0L) {
                DistinctLiveData<OrderItem2> itemData;
                if (logisticDetailsViewState != null) {
                    itemData = logisticDetailsViewState.getAlertBanner();
                } else {
                    itemData = null;
                }
                updateLiveDataRegistration(22, itemData);
                if (itemData != null) {
                    item = itemData.getValue();
                }
            }
        } else {
            item = null;
            itemVisible = false;
        }
        // Push phase: each value reaches its view only when its own mask matches, so a pass
        // started by one LiveData touches only the views that depend on it.
        if (deliveryStateDirty != 0L) {
            cardContent.setCashbackState(deliveryState);
        }
        if (droneStateDirty != 0L) {
            cardContent.setItemsState(droneState);
        }
        if (orderCancelledStateDirty != 0L) {
            cardContent.setRatingState(orderCancelledState);
        }
        if (ratingStateDirty != 0L) {
            cardContent.setRatingDetailsState(ratingState);
        }
        // Full invalidate or a new view model hands the view model to the card content.
        if ((0x28000000000L & dirtyFlags) != 0L) {
            cardContent.setViewModel(viewModel);
        }
        if ((0x20002000000L & dirtyFlags) != 0L) {
            cardContent.setChatViewModel(chatViewModel);
        }
        if (droneDirty != 0L) {
            cardContent.setDroneViewModel(droneViewModel);
        }
        // Full invalidate or a new logistic details view model hands it to the card content.
        if ((0x30000000000L & dirtyFlags) != 0L) {
            cardContent.setLogisticDetailsViewModel(logisticDetailsViewModel);
        }
        if (orderCancelledViewModelDirty != 0L) {
            // The cancelled view model goes both to the card content and to the cancelled-order
            // include.
            cardContent.setOrderCancelledViewModel(orderCancelledViewModel);
            cancelledOrder.setCancelledViewModel(orderCancelledViewModel);
        }
        if (orderEvaluateDirty != 0L) {
            cardContent.setOrderEvaluateViewModel(orderEvaluateViewModel);
        }
        if (orderRatingDirty != 0L) {
            cardContent.setOrderRatingViewModel(orderRatingViewModel);
        }
        if (replacementProductDirty != 0L) {
            cardContent.setReplacementProductViewModel(replacementProductViewModel);
        }
        // One value drives both the expanded flag of includedDelivery and the visibility of the
        // error view's root.
        if ((dirtyFlags & 0x28000001000L) != 0L) {
            includedDelivery.setExpanded(emptyStateVisible);
            ViewExtensionsKt.setVisible(errorView.getRoot(), emptyStateVisible);
        }
        // The click listener and the inverse-binding callback are attached only on full-invalidate
        // passes, the first of which the constructor triggers, not on every change.
        if ((0x20000000000L & dirtyFlags) != 0L) {
            chatButton.setOnClickListener(mDirtyFlags1);
            chatButton.setDraggedAttrChanged(draggedCallback);
        }
        if ((dirtyFlags & 0x20002000100L) != 0L) {
            // Forward half of the two-way dragged binding that draggedCallback completes.
            chatButton.setDragged(callEnabled);
        }
        if ((dirtyFlags & 0x20002000200L) != 0L) {
            ViewExtensionsKt.setVisible(chatButton, chatVisible);
        }
        if ((dirtyFlags & 0x20002000010L) != 0L) {
            chatButton.setUnreadCounter(unreadCounter);
        }
        if ((dirtyFlags & 0x28000000080L) != 0L) {
            ViewExtensionsKt.setVisible(backgroundView, backgroundVisible);
        }
        if ((dirtyFlags & 0x30000100000L) != 0L) {
            // Banner visibility and banner item are pushed separately, each under its own mask.
            OrderMapExtensionsKt.setAlertBannerVisible(orderMap, itemVisible);
        }
        if ((dirtyFlags & 0x30000400000L) != 0L) {
            OrderMapExtensionsKt.setAlertBanner(orderMap, item);
        }
        if ((dirtyFlags & 0x28000000800L) != 0L) {
            OrderMapExtensionsKt.centerOnLocation(orderMap, markerPosition);
        }
        if (mapVisibleDirty != 0L) {
            // Map visibility comes from the bottom sheet loading value computed above.
            ViewExtensionsKt.setVisible(orderMap, mapVisible);
        }
        if ((dirtyFlags & 0x28000004044L) != 0L) {
            // All three marker inputs are passed together, so the marker never mixes a new
            // position with an old logo or visibility.
            OrderMapExtensionsKt.updateDriverMarker(orderMap, driverPosition, logoBitmap, driverMarkerVisible);
        }
        if ((dirtyFlags & 0x28000090000L) != 0L) {
            OrderMapExtensionsKt.showRouteFor(orderMap, destination, deliveryType);
        }
        if (orderStatusDirty != 0L) {
            // Uses this.orderStatus because the local variable orderStatus hides the included
            // binding of the same name.
            this.orderStatus.setProgressModel(orderStatus);
        }
        if ((dirtyFlags & 0x20008020000L) != 0L) {
            // The timeline loading value reaches the include through setFlag.
            orderTimelineStatus.setFlag(timelineLoading);
        }
        if ((dirtyFlags & 0x20008008000L) != 0L) {
            orderTimelineStatus.setStatusEvents(statusEvents);
        }
        if ((dirtyFlags & 0x28000040000L) != 0L) {
            includedContent.setLoading(loadingVisible);
        }
        // Flushes each child after the values above were pushed into it, so the children reflect
        // them within this same pass.
        executeBindingsOn(this.orderStatus);
        executeBindingsOn(cardContent);
        executeBindingsOn(cancelledOrder);
        executeBindingsOn(orderTimelineStatus);
        executeBindingsOn(includedDelivery);
        executeBindingsOn(includedContent);
    }

    @Override
    public void setTimelineViewModel(br.com.miretec.waiting.presentation.viewmodel.WaitingTimelineViewModel timelineViewModel) {
        this.mTimelineViewModel = timelineViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.timelineViewModel);
        super.requestRebind();
    }

}
