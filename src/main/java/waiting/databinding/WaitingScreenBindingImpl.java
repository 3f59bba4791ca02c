/*
 * Binds the waiting screen's layout (a nested scroll view, a linear container holding twenty-four
 * included layouts, and a few plain views) to a set of view models and state objects. Setters and
 * LiveData observers only set bits in one dirty-flag long and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the LiveData whose bits are set,
 * re-registers them under their local field ids, and pushes the values into views and included
 * bindings. onFieldChange routes each change by field id to a handler that sets the matching bit,
 * so ids, bits and the masks in executeBindings must stay in step. Clicks on the small badge view
 * come back through onItemClick and go to the logistic details view model.
 */
package waiting.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.order.action.ChatAction;
import app.order.action.OrderDetailEvent;
import app.order.action.MellaRaAction;
import app.order.action.ScreenAction;
import app.order.databinding.AddressSectionBaseBinding;
import app.resources9.GamifiedCashbackLayout;
import app.order.waiting.WaitingAddressUIModel;
import app.ids.ToolbarLayout;
import app.databinding10.DetailPanelBinding;
import app.ui.click3.PositionClickListener;
import app.designsystem.binding.ViewExtensionsKt;
import app.feedprofile.view.FeedProfileView;
import handshake.ui2.HandshakeViewUiModel;
import app.livedata.DistinctLiveData;
import app.livedata.NonNullLiveData;
import app.order.display.DeliveryInfoViewModel;
import app.order.display.SmallBadgeUIModel;
import app.ui.progress.ProgressListener;
import app.binding.ui.ItemBinding;
import resources.ids.Layouts;
import tip.model.TipWaitingComponentUiModel;
import app.delivery9.HandshakeViewModel;
import app.delivery9.ReplacementViewModel;
import app.delivery9.TipViewModel;
import app.delivery9.WaitingViewState;
import waiting.BindingVariables;
import layouts.LayoutIds;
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

/**
 * Data-binding implementation for the waiting screen. A single long, mDirtyFlags, records which
 * inputs changed since the last executeBindings. Bits 0x1 through 0x20000000000 (bits 0 to 41)
 * belong to the 42 observed fields and included bindings that onFieldChange dispatches on. Bits
 * 0x40000000000 through 0x200000000000000 (bits 42 to 57) belong to the sixteen setter variables.
 * Bit 0x400000000000000 (bit 58) is the "rebind everything" bit. Bits 59 and 60 belong to the two
 * stored listeners. Bit 61 belongs to field 42 (shareVisible). Any new field or variable needs a
 * free bit, and no mask may overlap a bit it does not mean.
 */
public class WaitingScreenBindingImpl extends WaitingFragmentBinding3 implements PositionClickListener.ClickCallback {

    /**
     * Built once in the static block and shared by every instance. mapBindings reads it to learn
     * which included layout belongs in which slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1, with every bit set, so any pending-bindings check reports work until the
     * constructor's invalidateAll narrows it to the single rebind bit. Every method in this class
     * that reads or writes it does so inside synchronized(this), including the snapshot-and-clear
     * at the start of executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * The one click listener this binding owns. It is built in the constructor as a
     * PositionClickListener with id 1 and attached to smallBadgeView during a full pass. Its
     * clicks arrive in onItemClick.
     */
    private final View.OnClickListener mCallback;

    static {
        // There are 30 binding slots in all. Slots 5 to 28 hold the included layouts listed below,
        // and slots 0 to 4 and 29 (deliveredComposeView) hold the plain views. The private constructor casts bindings[i] using
        // the same indices, so this table and that cast list must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The three arrays run in parallel: the include tag, its slot in the bindings array, and
        // its layout resource. They all hang under slot 1, the LinearLayout that the constructor
        // passes as container. Reordering any one array without the others would put the wrong
        // binding class in a slot.
        sIncludes.setIncludes(
            1,
            new String[]{
                "waiting_delivery_concluded",
                "ifood_drone",
                "waiting_card_cancel_confirm",
                "ifood_box",
                "waiting_driver",
                "tip_component_waiting",
                "waiting_take_away",
                "waiting_confirm_takeaway_at_park",
                "waiting_order_rating",
                "waiting_address_container",
                "qr_delivery",
                "waiting_replacement_product_card",
                "waiting_order_detail",
                "waiting_order_evaluate",
                "card_notification_view",
                "waiting_card_order_detail",
                "waiting_card_takeaway_status",
                "waiting_card_pickup_info",
                "waiting_card_driver_view",
                "waiting_card_order_summary",
                "waiting_card_previous_orders",
                "waiting_card_driver_contact",
                "waiting_card_notification_banner",
                "waiting_card_box_info"
            },
            new int[]{
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14,
                15,
                16,
                17,
                18,
                19,
                20,
                21,
                22,
                23,
                24,
                25,
                26,
                27,
                28
            },
            new int[]{
                LayoutIds.waiting_delivery_concluded,
                LayoutIds.ifood_drone,
                LayoutIds.waiting_card_cancel_confirm,
                ToolbarLayout.brand_box,
                LayoutIds.waiting_driver,
                Layouts.subtitleId,
                LayoutIds.waiting_take_away,
                LayoutIds.waiting_confirm_takeaway_at_park,
                LayoutIds.waiting_order_rating,
                GamifiedCashbackLayout.waiting_address_container,
                LayoutIds.qr_delivery,
                LayoutIds.waiting_replacement_product_card,
                LayoutIds.waiting_order_detail,
                LayoutIds.waiting_order_evaluate,
                LayoutIds.card_notification_view,
                LayoutIds.waiting_card_order_detail,
                LayoutIds.waiting_card_takeaway_status,
                LayoutIds.waiting_card_pickup_info,
                LayoutIds.waiting_card_driver_view,
                LayoutIds.waiting_card_order_summary,
                LayoutIds.waiting_card_previous_orders,
                LayoutIds.waiting_card_driver_contact,
                LayoutIds.waiting_card_notification_banner,
                LayoutIds.waiting_card_box_info
            }
        );
        // Null means no slot is found by view id alone. Every plain view is found by its binding
        // tag, and every include through sIncludes.
        sViewsWithIds = null;
    }

    /**
     * Takes an already inflated root view. All the wiring happens in the private constructor,
     * which receives the slot array that mapBindings fills from the view tags and the include
     * table.
     */
    public WaitingScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 30-element array from the tagged views and the includes. The private
        // constructor then casts each element by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Registered under field id 30 for the included WaitingLayoutBinding. On a whole-object change
     * it sets bit 30 (0x40000000) and returns true, which tells the base class that a rebind is
     * needed. Any other property id returns false and marks nothing, so partial property
     * notifications from the child never trigger a pass here.
     */
    private boolean onChangeDeliveryViewState(WaitingLayoutBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 14, the included WaitingOrderRatingBinding. A whole-object change sets bit 14
     * (0x4000). Other property ids return false.
     */
    private boolean onChangeCancelViewState(WaitingOrderRatingBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 38, the included WaitingReplacementProductBinding. A whole-object change sets bit
     * 38 (0x4000000000, which is 4 × 16^9 = 2^38).
     */
    private boolean onChangeTakeAwayViewState(WaitingReplacementProductBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 19, the included WaitingLogisticBinding. A whole-object change sets bit 19
     * (0x80000).
     */
    private boolean onChangeQrViewState(WaitingLogisticBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 5, the included ItemBinding. A whole-object change sets bit 5 (0x20).
     */
    private boolean onChangeAddressViewState(ItemBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 23. executeBindings registers the handshake view state's delivery-mode-dialog
     * LiveData under this id. Bit 23 (0x800000) is part of mask 0x401000000800000, which re-reads
     * that value and passes it to toolbar.setViewModel.
     */
    private boolean onChangeNotificationObservable(DistinctLiveData<WaitingAddressUIModel> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 13, the handshake view state's access-point-info LiveData. Bit 13 (0x2000) makes
     * the next pass re-read it and hand the model to handshakeView.setHandshakeUIModel.
     */
    private boolean onChangeHandshakeObservable(DistinctLiveData<HandshakeViewUiModel> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 24, the handshake view state's map UI state LiveData. Bit 24 (0x1000000) makes the
     * next pass take only the title from the current model and set it on smallBadgeView.
     */
    private boolean onChangeTitleObservable(MutableLiveData<SmallBadgeUIModel> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 8, the handshake view state's submitting LiveData. Bit 8 (0x100) drives the
     * visibility of composeView on the next pass.
     */
    private boolean onChangeButtonEnabledObservable(DistinctLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The base class calls this with the field id that was used when the object was registered,
     * the object that changed, and the property id. A true result makes the base class schedule a
     * rebind. Ids 0 to 41 each set the bit with the same number. For example, id 11 from the tip
     * visibility LiveData sets 0x800, and the mask 0x400800000000800 tests that bit before calling
     * tipComponent.setSelected.
     */
    @Override
    protected boolean onFieldChange(int _l, Object _p, int _a) {
        // Each case casts to the type registered under that id. Registering an object of another
        // type under an existing id would throw ClassCastException here.
        switch (_l) {
        case 0:
            return onChangeMainObservable((LiveData) _p, _a);
        case 1:
            return onChangeDriverViewState((WaitingDetailsBinding) _p, _a);
        case 2:
            return onChangeDroneViewState((AbstractCardBinding) _p, _a);
        case 3:
            return onChangeContainerViewState((FlagCardBinding) _p, _a);
        case 4:
            return onChangeBadgeViewState((DetailPanelBinding) _p, _a);
        case 5:
            return onChangeAddressViewState((ItemBinding) _p, _a);
        case 6:
            return onChangeCheckedObservable((NonNullLiveData) _p, _a);
        case 7:
            return onChangeEnabledLiveData((LiveData) _p, _a);
        case 8:
            return onChangeButtonEnabledObservable((DistinctLiveData) _p, _a);
        case 9:
            return onChangeChatViewState((OrderEvaluateListBinding) _p, _a);
        case 10:
            return onChangeHeaderViewState((AddressSectionBaseBinding) _p, _a);
        case 11:
            return onChangeRatingVisibleObservable((DistinctLiveData) _p, _a);
        case 12:
            return onChangeLabelObservable((DistinctLiveData) _p, _a);
        case 13:
            return onChangeHandshakeObservable((DistinctLiveData) _p, _a);
        case 14:
            return onChangeCancelViewState((WaitingOrderRatingBinding) _p, _a);
        case 15:
            return onChangeCollapsedObservable((MutableLiveData) _p, _a);
        case 16:
            return onChangeLoadingObservable((DistinctLiveData) _p, _a);
        case 17:
            return onChangeTipViewState((DroneBinding) _p, _a);
        case 18:
            return onChangeDriverVisibleObservable((DistinctLiveData) _p, _a);
        case 19:
            return onChangeQrViewState((WaitingLogisticBinding) _p, _a);
        case 20:
            return onChangeTextObservable((DistinctLiveData) _p, _a);
        case 21:
            return onChangeSubtitleObservable((DistinctLiveData) _p, _a);
        case 22:
            return onChangeFlagObservable((DistinctLiveData) _p, _a);
        case 23:
            return onChangeNotificationObservable((DistinctLiveData) _p, _a);
        case 24:
            return onChangeTitleObservable((MutableLiveData) _p, _a);
        case 25:
            return onChangeSelectedObservable((LiveData) _p, _a);
        case 26:
            return onChangeActiveLiveData((LiveData) _p, _a);
        case 27:
            return onChangeShownObservable((DistinctLiveData) _p, _a);
        case 28:
            return onChangeProductViewState((WaitingContentBinding) _p, _a);
        case 29:
            return onChangeImageObservable((DistinctLiveData) _p, _a);
        case 30:
            return onChangeDeliveryViewState((WaitingLayoutBinding) _p, _a);
        case 31:
            return onChangeIndexObservable((DistinctLiveData) _p, _a);
        case 32:
            return onChangeCountLiveData((LiveData) _p, _a);
        case 33:
            return onChangeLoadingLiveData((LiveData) _p, _a);
        case 34:
            return onChangeProgressObservable((DistinctLiveData) _p, _a);
        case 35:
            return onChangeFooterViewState((WaitingBinding) _p, _a);
        case 36:
            return onChangeVisibleObservable((MutableLiveData) _p, _a);
        case 37:
            return onChangeRatingViewState((AbstractOrderBinding) _p, _a);
        case 38:
            return onChangeTakeAwayViewState((WaitingReplacementProductBinding) _p, _a);
        case 39:
            return onChangeHiddenObservable((DistinctLiveData) _p, _a);
        case 40:
            // Id 40 is the tip result model passed to tipComponent.setItem.
            return onChangeStatusObservable((MutableLiveData) _p, _a);
        case 41:
            return onChangeExpandedLiveData((LiveData) _p, _a);
        case 42:
            // Id 42 is shareVisible, the takeaway cards' visibility; its dirty bit is 61.
            return onChangeShareVisible((LiveData) _p, _a);
        }
        // Ids without a case report no change, so no rebind is requested for them.
        return false;
    }

    /**
     * Field id 1, the included WaitingDetailsBinding. A whole-object change sets bit 1 (0x2).
     */
    private boolean onChangeDriverViewState(WaitingDetailsBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 2, the included AbstractCardBinding. A whole-object change sets bit 2 (0x4).
     */
    private boolean onChangeDroneViewState(AbstractCardBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 3, the included FlagCardBinding. A whole-object change sets bit 3 (0x8).
     */
    private boolean onChangeContainerViewState(FlagCardBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 4, the included DetailPanelBinding. A whole-object change sets bit 4 (0x10).
     */
    private boolean onChangeBadgeViewState(DetailPanelBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 6, the replacement view state's loading LiveData. Bit 6 (0x40) is part of
     * replacementFlags, so the next pass re-reads it and calls replacementProduct.setShowLoading.
     */
    private boolean onChangeCheckedObservable(NonNullLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 7, the main view state's status-enabled LiveData. Bit 7 (0x80) drives both
     * statusView.setEnabled and the visibility of boxInfo's root.
     */
    private boolean onChangeEnabledLiveData(LiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 9, the included OrderEvaluateListBinding. A whole-object change sets bit 9 (0x200).
     */
    private boolean onChangeChatViewState(OrderEvaluateListBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 10, the included AddressSectionBaseBinding. A whole-object change sets bit 10
     * (0x400).
     */
    private boolean onChangeHeaderViewState(AddressSectionBaseBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 11, the tip view state's visibility LiveData. Its value is passed to
     * tipComponent.setSelected rather than used as a visibility.
     */
    private boolean onChangeRatingVisibleObservable(DistinctLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 12, the main view state's cancelled-title LiveData. Bit 12 (0x1000) leads to
     * cancelledLayout.setTitle.
     */
    private boolean onChangeLabelObservable(DistinctLiveData<String> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 15, the tip view state's isVisible LiveData. Bit 15 (0x8000) controls whether the
     * tip component's root view is shown.
     */
    private boolean onChangeCollapsedObservable(MutableLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 16, the footer-visible LiveData. One value drives both footer.setVisibleFlag and
     * the visibility of notificationBanner's root.
     */
    private boolean onChangeLoadingObservable(DistinctLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 17, the included DroneBinding. A whole-object change sets bit 17 (0x20000).
     */
    private boolean onChangeTipViewState(DroneBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 18, the show-pin-dialog LiveData. Bit 18 (0x40000) controls whether handshakeView
     * is shown.
     */
    private boolean onChangeDriverVisibleObservable(DistinctLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 20, the main view state's status-title LiveData. Bit 20 leads to
     * statusView.setTitle.
     */
    private boolean onChangeTextObservable(DistinctLiveData<String> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 21, the status-subtitle LiveData. Bit 21 leads to statusView.setSubtitle.
     */
    private boolean onChangeSubtitleObservable(DistinctLiveData<String> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 22, the cancelled-action-enabled LiveData. Bit 22 leads to
     * cancelledLayout.setActionEnabled.
     */
    private boolean onChangeFlagObservable(DistinctLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 26, the header-loading LiveData, read through getLoadingVisible. Bit 26 leads to
     * headerLayout.setLoading.
     */
    private boolean onChangeActiveLiveData(LiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 27, the cancelled-loading LiveData. Bit 27 leads to cancelledLayout.setLoading.
     */
    private boolean onChangeShownObservable(DistinctLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 29, the status image LiveData. Bit 29 (0x20000000) passes the Bitmap, null
     * included, to statusView.setImage.
     */
    private boolean onChangeImageObservable(DistinctLiveData<Bitmap> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 31, the cancelled-progress LiveData. Bit 31 (0x80000000) passes the Integer to
     * cancelledLayout.setProgress.
     */
    private boolean onChangeIndexObservable(DistinctLiveData<Integer> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 32, the count LiveData. Bit 32 fans one value out to three includes: headerLayout
     * and statusView through setCount, and tipLayout through setBadgeCount.
     */
    private boolean onChangeCountLiveData(LiveData<Integer> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 25, the status-collapsed LiveData. Bit 25 (0x2000000) leads to
     * statusView.setCollapsed.
     */
    private boolean onChangeSelectedObservable(LiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 33, the handshake view state's can-proceed LiveData. Bit 33 controls whether the
     * toolbar include's root view is shown.
     */
    private boolean onChangeLoadingLiveData(LiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 34, the order-cancelled view state's isVisible LiveData. Bit 34 is part of
     * orderCancelledFlags, and the value is passed to detailsLayout.setChecked.
     */
    private boolean onChangeProgressObservable(DistinctLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 36, the handshake view state's refreshing LiveData. Its value is unboxed into the
     * primitive hasDriverInfo passed to handshakeView.
     */
    private boolean onChangeVisibleObservable(MutableLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 39, the second getLoadingVisible registration. Bit 39 recomputes contentVisible as
     * the negation of that value and applies it to the container.
     */
    private boolean onChangeHiddenObservable(DistinctLiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 40, the tip view state's tip-result LiveData. Bit 40 (0x10000000000) is part of
     * mask 0x400810000000000, which re-reads the model and passes it to tipComponent.setItem.
     */
    private boolean onChangeStatusObservable(MutableLiveData<TipWaitingComponentUiModel> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 42 cannot use bit 42, because bits 42 to 60 already belong to the setters, the
     * rebind bit and the listeners, so it uses the next free bit, 61. Both the main view state's
     * outer mask (0x26000081ae711081) and its own mask (0x2600000000000000) include
     * 0x2000000000000000.
     */
    private boolean onChangeShareVisible(LiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 41, the handshake view state's map-visible LiveData. Bit 41 controls whether
     * smallBadgeView is shown.
     */
    private boolean onChangeExpandedLiveData(LiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 0, the main view state's background-visible LiveData. Bit 0 (0x1) controls whether
     * scrollView is shown.
     */
    private boolean onChangeMainObservable(LiveData<Boolean> _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 28, the included WaitingContentBinding. A whole-object change sets bit 28
     * (0x10000000).
     */
    private boolean onChangeProductViewState(WaitingContentBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 37, the included AbstractOrderBinding. A whole-object change sets bit 37
     * (0x2000000000).
     */
    private boolean onChangeRatingViewState(AbstractOrderBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 35, the included WaitingBinding. A whole-object change sets bit 35 (0x800000000).
     */
    private boolean onChangeFooterViewState(WaitingBinding _p, int _a) {
        if (_a == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any of its twenty-four included
     * bindings has pending work. The own flags are read under the lock, and the children are asked
     * afterwards, outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children count because their pending bindings run from the end of this binding's
        // executeBindings. A pending child alone is reason enough to schedule a pass.
        if (chatLayout.hasPendingBindings()) {
            return true;
        }
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        if (detailsLayout.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (droneLayout.hasPendingBindings()) {
            return true;
        }
        if (tipComponent.hasPendingBindings()) {
            return true;
        }
        if (logisticsLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (ratingLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cancelledLayout.hasPendingBindings()) {
            return true;
        }
        if (replacementProduct.hasPendingBindings()) {
            return true;
        }
        if (evaluateLayout.hasPendingBindings()) {
            return true;
        }
        if (evaluateListLayout.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (orderDetail.hasPendingBindings()) {
            return true;
        }
        if (takeawayStatus.hasPendingBindings()) {
            return true;
        }
        if (pickupInfo.hasPendingBindings()) {
            return true;
        }
        if (driverView.hasPendingBindings()) {
            return true;
        }
        if (orderSummary.hasPendingBindings()) {
            return true;
        }
        if (previousOrders.hasPendingBindings()) {
            return true;
        }
        if (driverContact.hasPendingBindings()) {
            return true;
        }
        if (notificationBanner.hasPendingBindings()) {
            return true;
        }
        if (boxInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 288230376151711744 equals 1L << 58, the rebind-everything bit. Every mask in
            // executeBindings includes bit 58, so the next pass re-reads every view model and
            // LiveData and reattaches the click listener. Assigning instead of OR-ing drops any
            // single bits already set, which the full pass covers anyway.
            mDirtyFlags = 288230376151711744L;
        }
        // Each included binding is invalidated as well, so when executeBindingsOn runs it at the
        // end of this pass, all of its own views are refreshed, not only those whose inputs
        // changed.
        chatLayout.invalidateAll();
        tipLayout.invalidateAll();
        detailsLayout.invalidateAll();
        statusView.invalidateAll();
        droneLayout.invalidateAll();
        tipComponent.invalidateAll();
        logisticsLayout.invalidateAll();
        headerLayout.invalidateAll();
        ratingLayout.invalidateAll();
        toolbar.invalidateAll();
        cancelledLayout.invalidateAll();
        replacementProduct.invalidateAll();
        evaluateLayout.invalidateAll();
        evaluateListLayout.invalidateAll();
        footer.invalidateAll();
        orderDetail.invalidateAll();
        takeawayStatus.invalidateAll();
        pickupInfo.invalidateAll();
        driverView.invalidateAll();
        orderSummary.invalidateAll();
        previousOrders.invalidateAll();
        driverContact.invalidateAll();
        notificationBanner.invalidateAll();
        boxInfo.invalidateAll();
        // Only schedules the pass. Nothing is bound synchronously here.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base call makes this binding's LiveData registrations observe with the new owner.
        // Passing the same owner to every include keeps their LiveData on the same lifecycle. A
        // null owner is passed to all of them unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        chatLayout.setLifecycleOwner(lifecycleOwner);
        tipLayout.setLifecycleOwner(lifecycleOwner);
        detailsLayout.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
        droneLayout.setLifecycleOwner(lifecycleOwner);
        tipComponent.setLifecycleOwner(lifecycleOwner);
        logisticsLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        ratingLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        cancelledLayout.setLifecycleOwner(lifecycleOwner);
        replacementProduct.setLifecycleOwner(lifecycleOwner);
        evaluateLayout.setLifecycleOwner(lifecycleOwner);
        evaluateListLayout.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        orderDetail.setLifecycleOwner(lifecycleOwner);
        takeawayStatus.setLifecycleOwner(lifecycleOwner);
        pickupInfo.setLifecycleOwner(lifecycleOwner);
        driverView.setLifecycleOwner(lifecycleOwner);
        orderSummary.setLifecycleOwner(lifecycleOwner);
        previousOrders.setLifecycleOwner(lifecycleOwner);
        driverContact.setLifecycleOwner(lifecycleOwner);
        notificationBanner.setLifecycleOwner(lifecycleOwner);
        boxInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Index and view are ignored. The only callback this class creates is the one with id 1 on
        // smallBadgeView, so every click stands for that badge. The action is read from the field
        // at click time, so the latest value from setActionNeutralCO2Badge is dispatched, null
        // included.
        ScreenAction.ReloadData tipState = this.mActionNeutralCO2Badge;

        WaitingLogisticDetailsViewModel logisticDetailsViewModel = this.mLogisticDetailsViewModel;
        // Without a logistic details view model the click does nothing.
        boolean hasViewModel = logisticDetailsViewModel != null;
        if (hasViewModel) {
            logisticDetailsViewModel.dispatchViewAction(tipState);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps a variable id to its typed setter. Each branch casts, so a value of the wrong type
        // throws ClassCastException. The method returns true for the nineteen ids this layout
        // declares and false for any other, which lets a caller probe support. The tipState id is
        // routed to setActionNeutralCO2Badge.
        if (BindingVariables.paymentState == variableId) {
            setPaymentState((FeedProfileView) variable);
        } else if (BindingVariables.cashbackState == variableId) {
            setCashbackState((ChatAction.CloseChat) variable);
        } else if (BindingVariables.itemsState == variableId) {
            setItemsState((MellaRaAction) variable);
        } else if (BindingVariables.ratingState == variableId) {
            setRatingState((OrderDetailEvent.OrderDetailEmptyA) variable);
        } else if (BindingVariables.ratingDetailsState == variableId) {
            setRatingDetailsState((OrderDetailEvent.OrderDetailEmptyB) variable);
        } else if (BindingVariables.tipState == variableId) {
            setActionNeutralCO2Badge((ScreenAction.ReloadData) variable);
        } else if (BindingVariables.dialogState == variableId) {
            setDialogState((ProgressListener) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((WaitingViewModel) variable);
        } else if (BindingVariables.chatViewModel == variableId) {
            setChatViewModel((WaitingChatViewModel) variable);
        } else if (BindingVariables.droneViewModel == variableId) {
            setDroneViewModel((WaitingDroneViewModel) variable);
        } else if (BindingVariables.logisticDetailsViewModel == variableId) {
            setLogisticDetailsViewModel((WaitingLogisticDetailsViewModel) variable);
        } else if (BindingVariables.orderCancelledViewModel == variableId) {
            setOrderCancelledViewModel((WaitingOrderCancelledViewModel) variable);
        } else if (BindingVariables.orderEvaluateViewModel == variableId) {
            setOrderEvaluateViewModel((WaitingOrderEvaluateViewModel) variable);
        } else if (BindingVariables.orderRatingViewModel == variableId) {
            setOrderRatingViewModel((WaitingOrderRatingViewModel) variable);
        } else if (BindingVariables.replacementProductViewModel == variableId) {
            setReplacementProductViewModel((WaitingReplacementProductViewModel) variable);
        } else if (BindingVariables.tipComponentViewModel == variableId) {
            setTipComponentViewModel((WaitingTipComponentViewModel) variable);
        } else if (BindingVariables.tipChipsListener == variableId) {
            setTipChipsListener((TipChipsListener) variable);
        } else if (BindingVariables.logisticListener == variableId) {
            setLogisticListener((LogisticDetailsListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The two listeners are held for the fragment and read back through the getters; no view of
     * this layout binds them. Bits 59 and 60 mark them.
     */
    @Override
    public void setTipChipsListener(TipChipsListener tipChipsListener) {
        // Like every setter here, it stores the field first, then marks its bit (59 here),
        // notifies property-change observers, and requests a rebind. Storing first means the pass
        // that runs later reads the new value.
        this.mTipChipsListener = tipChipsListener;
        synchronized (this) {
            mDirtyFlags |= 0x800000000000000L;
        }
        notifyPropertyChanged(BindingVariables.tipChipsListener);
        super.requestRebind();
    }

    @Override
    public void setLogisticListener(LogisticDetailsListener logisticListener) {
        // Marks bit 60 (0x1000000000000000), the second listener bit, just below shareVisible's
        // bit 61.
        this.mLogisticListener = logisticListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000000000L;
        }
        notifyPropertyChanged(BindingVariables.logisticListener);
        super.requestRebind();
    }

    /**
     * Bit 50 (0x4000000000000). paymentStateFlags picks it up together with bit 58, and the stored
     * object is passed to toolbar.setHandler.
     */
    @Override
    public void setPaymentState(FeedProfileView dialogState) {
        this.mPaymentState = dialogState;
        synchronized (this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        notifyPropertyChanged(BindingVariables.paymentState);
        super.requestRebind();
    }
    /**
     * Bit 54 (0x40000000000000). cashbackStateFlags gates evaluateLayout.setViewAction with this
     * object.
     */
    @Override
    public void setCashbackState(ChatAction.CloseChat itemsState) {
        this.mCashbackState = itemsState;
        synchronized (this) {
            mDirtyFlags |= 0x40000000000000L;
        }
        notifyPropertyChanged(BindingVariables.cashbackState);
        super.requestRebind();
    }
    /**
     * Bit 55 (0x80000000000000). itemsStateFlags gates tipLayout.setDroneState with this object.
     */
    @Override
    public void setItemsState(MellaRaAction itemsState) {
        this.mItemsState = itemsState;
        synchronized (this) {
            mDirtyFlags |= 0x80000000000000L;
        }
        notifyPropertyChanged(BindingVariables.itemsState);
        super.requestRebind();
    }
    /**
     * Bit 43 (0x80000000000). ratingStateFlags gates replacementProduct.setItemModel.
     */
    @Override
    public void setRatingState(OrderDetailEvent.OrderDetailEmptyA ratingState) {
        this.mRatingState = ratingState;
        synchronized (this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(BindingVariables.ratingState);
        super.requestRebind();
    }
    /**
     * Bit 45 (0x200000000000). ratingDetailsStateFlags gates replacementProduct.setListModel.
     */
    @Override
    public void setRatingDetailsState(OrderDetailEvent.OrderDetailEmptyB ratingDetailsState) {
        this.mRatingDetailsState = ratingDetailsState;
        synchronized (this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(BindingVariables.ratingDetailsState);
        super.requestRebind();
    }
    /**
     * Bit 49 (0x2000000000000). The stored action reaches the logistic details view model through
     * onItemClick, which reads this field when the badge is clicked.
     */
    @Override
    public void setActionNeutralCO2Badge(ScreenAction.ReloadData tipState) {
        this.mActionNeutralCO2Badge = tipState;
        synchronized (this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(BindingVariables.tipState);
        super.requestRebind();
    }
    /**
     * Bit 44 (0x100000000000). dialogStateFlags gates tipComponent.setHandler.
     */
    @Override
    public void setDialogState(ProgressListener dialogState) {
        this.mDialogState = dialogState;
        synchronized (this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(BindingVariables.dialogState);
        super.requestRebind();
    }
    /**
     * Bit 57 (0x200000000000000) is in every mask that reads the main waiting view state, for
     * example 0x600000000000001 for background visibility. Replacing the view model therefore
     * re-reads all fifteen of its LiveData, re-registers them against the new view state, and
     * hands the view model to seven includes.
     */
    @Override
    public void setViewModel(WaitingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000000000000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 42 (0x40000000000). chatViewModelFlags then passes the view model to both droneLayout
     * and evaluateLayout.
     */
    @Override
    public void setChatViewModel(WaitingChatViewModel chatViewModel) {
        this.mChatViewModel = chatViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(BindingVariables.chatViewModel);
        super.requestRebind();
    }
    /**
     * Bit 52 (0x10000000000000). droneViewModelFlags then passes the view model to
     * tipLayout.setDroneViewModel.
     */
    @Override
    public void setDroneViewModel(WaitingDroneViewModel droneViewModel) {
        this.mDroneViewModel = droneViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        notifyPropertyChanged(BindingVariables.droneViewModel);
        super.requestRebind();
    }
    /**
     * Bit 48 (0x1000000000000) is in every handshake mask, so a new view model re-reads all eight
     * handshake LiveData and is passed to droneLayout. onItemClick also reads this field directly
     * at click time.
     */
    @Override
    public void setLogisticDetailsViewModel(WaitingLogisticDetailsViewModel logisticDetailsViewModel) {
        this.mLogisticDetailsViewModel = logisticDetailsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(BindingVariables.logisticDetailsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 53. orderCancelledFlags re-reads the cancelled view state's visibility and passes it to
     * detailsLayout.setChecked.
     */
    @Override
    public void setOrderCancelledViewModel(WaitingOrderCancelledViewModel orderCancelledViewModel) {
        this.mOrderCancelledViewModel = orderCancelledViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000000000000L;
        }
        notifyPropertyChanged(BindingVariables.orderCancelledViewModel);
        super.requestRebind();
    }
    /**
     * Bit 46. orderEvaluateFlags passes the view model to evaluateListLayout.setViewModel.
     */
    @Override
    public void setOrderEvaluateViewModel(WaitingOrderEvaluateViewModel orderEvaluateViewModel) {
        this.mOrderEvaluateViewModel = orderEvaluateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(BindingVariables.orderEvaluateViewModel);
        super.requestRebind();
    }
    /**
     * Bit 56. orderRatingFlags passes the view model to ratingLayout.setViewModel.
     */
    @Override
    public void setOrderRatingViewModel(WaitingOrderRatingViewModel orderRatingViewModel) {
        this.mOrderRatingViewModel = orderRatingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000000000000L;
        }
        notifyPropertyChanged(BindingVariables.orderRatingViewModel);
        super.requestRebind();
    }
    /**
     * Bit 51. It is part of replacementFlags and of mask 0x408000000000000, so the loading
     * LiveData is re-registered and the view model reaches replacementProduct.
     */
    @Override
    public void setReplacementProductViewModel(WaitingReplacementProductViewModel replacementProductViewModel) {
        this.mReplacementProductViewModel = replacementProductViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(BindingVariables.replacementProductViewModel);
        super.requestRebind();
    }
    /**
     * Bit 47 (0x800000000000) is in all three tip masks, so a new view model re-reads visibility,
     * isVisible and tip result from its view state.
     */
    @Override
    public void setTipComponentViewModel(WaitingTipComponentViewModel tipComponentViewModel) {
        this.mTipComponentViewModel = tipComponentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(BindingVariables.tipComponentViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any reading. A change that lands
        // after the snapshot sets its bit again and is picked up by the next pass. Clearing after
        // the pass instead would erase such a change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from a single read even if
        // a setter replaces a field while it runs.
        WaitingChatViewModel chatViewModel = this.mChatViewModel;
        OrderDetailEvent.OrderDetailEmptyA ratingState = this.mRatingState;
        ProgressListener dialogState = this.mDialogState;
        OrderDetailEvent.OrderDetailEmptyB ratingDetailsState = this.mRatingDetailsState;
        WaitingOrderEvaluateViewModel orderEvaluateViewModel = this.mOrderEvaluateViewModel;
        WaitingTipComponentViewModel tipComponentViewModel = this.mTipComponentViewModel;
        WaitingLogisticDetailsViewModel logisticDetailsViewModel = this.mLogisticDetailsViewModel;
        FeedProfileView paymentState = this.mPaymentState;
        WaitingReplacementProductViewModel replacementProductViewModel = this.mReplacementProductViewModel;
        WaitingDroneViewModel droneViewModel = this.mDroneViewModel;
        WaitingOrderCancelledViewModel orderCancelledViewModel = this.mOrderCancelledViewModel;
        ChatAction.CloseChat cashbackState = this.mCashbackState;
        MellaRaAction itemsState = this.mItemsState;
        WaitingOrderRatingViewModel orderRatingViewModel = this.mOrderRatingViewModel;
        WaitingViewModel viewModel = this.mViewModel;

        // Each of these masks is bit 58 plus one setter's bit. For example, dirty &
        // 0x400040000000000 is nonzero after setChatViewModel (bit 42) or invalidateAll (bit 58),
        // and zero when only some LiveData changed.
        long chatViewModelFlags = dirtyFlags & 0x400040000000000L;
        long ratingStateFlags = dirtyFlags & 0x400080000000000L;
        long dialogStateFlags = dirtyFlags & 0x400100000000000L;
        long ratingDetailsStateFlags = dirtyFlags & 0x400200000000000L;
        long orderEvaluateFlags = dirtyFlags & 0x400400000000000L;

        // values read from the tip component view state
        Boolean tipVisibility = null;
        Boolean tipVisible = null;
        TipWaitingComponentUiModel tipResult = null;
        // Outer mask 0x400810000008800 combines bits 58, 47, 40, 15 and 11. The tip view state is
        // fetched when the view model was replaced or any of its three LiveData fired. Each inner
        // block then tests its own subset, so only the affected value is re-read.
        if ((dirtyFlags & 0x400810000008800L) != 0) {
            TipViewModel tipViewState = null;
            if (tipComponentViewModel != null) {
                tipViewState = tipComponentViewModel.getViewState();
            }

            if ((dirtyFlags & 0x400800000000800L) != 0) {
                LiveData<Boolean> visibilityData = null;
                if (tipViewState != null) {
                    visibilityData = tipViewState.getVisibility();
                }
                // Registering under id 11 replaces the LiveData held for that id, and a null
                // unregisters it, so a new view model or view state moves the observer to the new
                // source. The id must match case 11 in onFieldChange, which sets the bit this
                // block tests.
                updateLiveDataRegistration(11, visibilityData);

                // Without a view state or LiveData the value stays null and reaches
                // tipComponent.setSelected as null.
                if (visibilityData != null) {
                    tipVisibility = visibilityData.getValue();
                }
            }
            if ((dirtyFlags & 0x400800000008000L) != 0) {
                LiveData<Boolean> visibleData = null;
                if (tipViewState != null) {
                    visibleData = tipViewState.isVisible();
                }
                updateLiveDataRegistration(15, visibleData);

                if (visibleData != null) {
                    tipVisible = visibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x400810000000000L) != 0) {
                LiveData<TipWaitingComponentUiModel> tipResultData = null;
                if (tipViewState != null) {
                    tipResultData = tipViewState.getTipResult();
                }
                // Id 40 lies within the 43 ids given to the super constructor. Any new
                // registration id past 42 needs that count raised, plus a case in onFieldChange
                // and a free dirty bit.
                updateLiveDataRegistration(40, tipResultData);

                if (tipResultData != null) {
                    tipResult = tipResultData.getValue();
                }
            }
        }

        // values read from the logistic details view state
        Boolean mapVisible = null;
        Boolean submitting = null;
        String mapTitle = null;
        Boolean canProceed = null;
        HandshakeViewUiModel accessPointInfo = null;
        WaitingAddressUIModel deliveryModeDialog = null;
        boolean hasDriverInfo = false;
        Boolean showPinDialog = null;
        // Outer mask 0x401021201842100 is bits 58 and 48 plus field bits 8, 13, 18, 23, 24, 33, 36
        // and 41, one for each handshake LiveData read below. If any one of them is set, the view
        // state is fetched once and shared by the inner blocks.
        if ((dirtyFlags & 0x401021201842100L) != 0) {
            HandshakeViewModel handshakeViewState = null;
            if (logisticDetailsViewModel != null) {
                handshakeViewState = logisticDetailsViewModel.getViewState();
            }

            if ((dirtyFlags & 0x401000000000100L) != 0) {
                LiveData<Boolean> submittingData = null;
                if (handshakeViewState != null) {
                    submittingData = handshakeViewState.getSubmitting();
                }
                updateLiveDataRegistration(8, submittingData);

                if (submittingData != null) {
                    submitting = submittingData.getValue();
                }
            }
            if ((dirtyFlags & 0x401000000002000L) != 0) {
                LiveData<HandshakeViewUiModel> accessPointData = null;
                if (handshakeViewState != null) {
                    accessPointData = handshakeViewState.getAccessPointInfo();
                }
                updateLiveDataRegistration(13, accessPointData);

                if (accessPointData != null) {
                    accessPointInfo = accessPointData.getValue();
                }
            }
            if ((dirtyFlags & 0x401000000040000L) != 0) {
                LiveData<Boolean> pinDialogData = null;
                if (handshakeViewState != null) {
                    pinDialogData = handshakeViewState.getShowPinDialog();
                }
                updateLiveDataRegistration(18, pinDialogData);

                if (pinDialogData != null) {
                    showPinDialog = pinDialogData.getValue();
                }
            }
            if ((dirtyFlags & 0x401000000800000L) != 0) {
                LiveData<WaitingAddressUIModel> deliveryModeData = null;
                if (handshakeViewState != null) {
                    deliveryModeData = handshakeViewState.getDeliveryModeDialog();
                }
                updateLiveDataRegistration(23, deliveryModeData);

                if (deliveryModeData != null) {
                    deliveryModeDialog = deliveryModeData.getValue();
                }
            }
            if ((dirtyFlags & 0x401000001000000L) != 0) {
                LiveData<SmallBadgeUIModel> mapUiData = null;
                if (handshakeViewState != null) {
                    mapUiData = handshakeViewState.getMapUiState();
                }
                updateLiveDataRegistration(24, mapUiData);
                // Only the title is taken from the map UI model. A null LiveData, value or model
                // leaves mapTitle null, and that null is passed to smallBadgeView.setTitle.
                SmallBadgeUIModel badgeModel = null;
                if (mapUiData != null) {
                    badgeModel = mapUiData.getValue();
                }

                if (badgeModel != null) {
                    mapTitle = badgeModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x401000200000000L) != 0) {
                LiveData<Boolean> canProceedData = null;
                if (handshakeViewState != null) {
                    canProceedData = handshakeViewState.getCanProceed();
                }
                updateLiveDataRegistration(33, canProceedData);

                if (canProceedData != null) {
                    canProceed = canProceedData.getValue();
                }
            }
            if ((dirtyFlags & 0x401001000000000L) != 0) {
                LiveData<Boolean> refreshingData = null;
                if (handshakeViewState != null) {
                    refreshingData = handshakeViewState.getRefreshing();
                }
                updateLiveDataRegistration(36, refreshingData);

                // safeUnbox turns a missing LiveData or a null value into false. hasDriverInfo
                // stays a primitive, so setHasDriverInfo always receives true or false.
                hasDriverInfo = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            }
            if ((dirtyFlags & 0x401020000000000L) != 0) {
                LiveData<Boolean> mapVisibleData = null;
                if (handshakeViewState != null) {
                    mapVisibleData = handshakeViewState.getMapVisible();
                }
                updateLiveDataRegistration(41, mapVisibleData);

                if (mapVisibleData != null) {
                    mapVisible = mapVisibleData.getValue();
                }
            }
        }

        // Bits 58 and 50. Unlike the masks around it, paymentStateFlags has no LiveData bit,
        // because the payment state is a plain stored object.
        long paymentStateFlags = dirtyFlags & 0x404000000000000L;
        // Mask 0x408000000000040 is bits 58, 51 and 6. The loading LiveData is re-read both on its
        // own change and on a new view model, and the same mask gates setShowLoading further down.
        long replacementFlags = dirtyFlags & 0x408000000000040L;
        Boolean replacementLoading = null;
        if (replacementFlags != 0) {
            ReplacementViewModel replacementViewState = null;
            if (replacementProductViewModel != null) {
                replacementViewState = replacementProductViewModel.getViewState();
            }
            LiveData<Boolean> loadingData = null;
            if (replacementViewState != null) {
                loadingData = replacementViewState.getLoading();
            }
            updateLiveDataRegistration(6, loadingData);

            if (loadingData != null) {
                replacementLoading = loadingData.getValue();
            }
        }

        // Bits 58 and 52 only. The drone view model is passed through as it is, and no LiveData is
        // read from it.
        long droneViewModelFlags = dirtyFlags & 0x410000000000000L;
        // Bits 58, 53 and 34. The cancelled view state's visibility is re-read on its own change
        // (id 34) or on a new view model.
        long orderCancelledFlags = dirtyFlags & 0x420000400000000L;
        Boolean cancelledVisible = null;
        if (orderCancelledFlags != 0) {
            DeliveryInfoViewModel cancelledViewState = null;
            if (orderCancelledViewModel != null) {
                cancelledViewState = orderCancelledViewModel.getViewState();
            }
            LiveData<Boolean> visibleData = null;
            if (cancelledViewState != null) {
                visibleData = cancelledViewState.isVisible();
            }
            updateLiveDataRegistration(34, visibleData);

            if (visibleData != null) {
                cancelledVisible = visibleData.getValue();
            }
        }

        // These three masks pair bit 58 with bits 54, 55 and 56 respectively. Each gates a single
        // setter call near the end of the pass.
        long cashbackStateFlags = dirtyFlags & 0x440000000000000L;
        long itemsStateFlags = dirtyFlags & 0x480000000000000L;
        long orderRatingFlags = dirtyFlags & 0x500000000000000L;

        // values read from the main waiting view state
        boolean contentVisible = false;
        Integer count = null;
        Boolean scrollVisible = null;
        Boolean statusEnabled = null;
        String cancelledTitle = null;
        Boolean footerVisible = null;
        Boolean shareVisible = null;
        String statusTitle = null;
        String statusSubtitle = null;
        Boolean cancelledActionEnabled = null;
        Boolean statusCollapsed = null;
        Boolean headerLoading = null;
        Boolean cancelledLoading = null;
        Bitmap statusImage = null;
        Integer cancelledProgress = null;
        // Mask 0x26000081ae711081 is bits 61, 58 and 57 plus the fifteen field bits 0, 7, 12, 16,
        // 20, 21, 22, 25, 26, 27, 29, 31, 32 and 39. Any one of them causes the main view state to
        // be fetched once. Each inner mask is 0x600000000000000 (bits 57 and 58) plus that block's
        // own field bit.
        if ((dirtyFlags & 0x26000081ae711081L) != 0) {
            WaitingViewState waitingViewState = null;
            if (viewModel != null) {
                waitingViewState = viewModel.getViewState();
            }
            if ((dirtyFlags & 0x600000000000001L) != 0) {
                LiveData<Boolean> scrollVisibleData = null;
                if (waitingViewState != null) {
                    scrollVisibleData = waitingViewState.getBackgroundVisible();
                }
                updateLiveDataRegistration(0, scrollVisibleData);

                if (scrollVisibleData != null) {
                    scrollVisible = scrollVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000000080L) != 0) {
                LiveData<Boolean> statusEnabledData = null;
                if (waitingViewState != null) {
                    statusEnabledData = waitingViewState.getStatusEnabled();
                }
                updateLiveDataRegistration(7, statusEnabledData);

                if (statusEnabledData != null) {
                    statusEnabled = statusEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000001000L) != 0) {
                LiveData<String> cancelledTitleData = null;
                if (waitingViewState != null) {
                    cancelledTitleData = waitingViewState.getCancelledTitle();
                }
                updateLiveDataRegistration(12, cancelledTitleData);

                if (cancelledTitleData != null) {
                    cancelledTitle = cancelledTitleData.getValue();
                }
            }
            // shareVisible is tested with bit 61 rather than 42. 0x2600000000000000 is bits 61, 58
            // and 57, so this block also runs on a new view model or a full pass.
            if ((dirtyFlags & 0x2600000000000000L) != 0) {
                LiveData<Boolean> shareVisibleData = null;
                if (waitingViewState != null) {
                    shareVisibleData = waitingViewState.getShareVisible();
                }
                updateLiveDataRegistration(42, shareVisibleData);

                if (shareVisibleData != null) {
                    shareVisible = shareVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000010000L) != 0) {
                LiveData<Boolean> footerVisibleData = null;
                if (waitingViewState != null) {
                    footerVisibleData = waitingViewState.getFooterVisible();
                }
                updateLiveDataRegistration(16, footerVisibleData);

                if (footerVisibleData != null) {
                    footerVisible = footerVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000100000L) != 0) {
                LiveData<String> statusTitleData = null;
                if (waitingViewState != null) {
                    statusTitleData = waitingViewState.getStatusTitle();
                }
                updateLiveDataRegistration(20, statusTitleData);

                if (statusTitleData != null) {
                    statusTitle = statusTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000200000L) != 0) {
                LiveData<String> statusSubtitleData = null;
                if (waitingViewState != null) {
                    statusSubtitleData = waitingViewState.getStatusSubtitle();
                }
                updateLiveDataRegistration(21, statusSubtitleData);

                if (statusSubtitleData != null) {
                    statusSubtitle = statusSubtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000000400000L) != 0) {
                LiveData<Boolean> actionEnabledData = null;
                if (waitingViewState != null) {
                    actionEnabledData = waitingViewState.getCancelledActionEnabled();
                }
                updateLiveDataRegistration(22, actionEnabledData);

                if (actionEnabledData != null) {
                    cancelledActionEnabled = actionEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000002000000L) != 0) {
                LiveData<Boolean> collapsedData = null;
                if (waitingViewState != null) {
                    collapsedData = waitingViewState.getStatusCollapsed();
                }
                updateLiveDataRegistration(25, collapsedData);

                if (collapsedData != null) {
                    statusCollapsed = collapsedData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000004000000L) != 0) {
                LiveData<Boolean> headerLoadingData = null;
                if (waitingViewState != null) {
                    headerLoadingData = waitingViewState.getLoadingVisible();
                }
                updateLiveDataRegistration(26, headerLoadingData);

                if (headerLoadingData != null) {
                    headerLoading = headerLoadingData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000008000000L) != 0) {
                LiveData<Boolean> cancelledLoadingData = null;
                if (waitingViewState != null) {
                    cancelledLoadingData = waitingViewState.getCancelledLoading();
                }
                updateLiveDataRegistration(27, cancelledLoadingData);

                if (cancelledLoadingData != null) {
                    cancelledLoading = cancelledLoadingData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000020000000L) != 0) {
                LiveData<Bitmap> statusImageData = null;
                if (waitingViewState != null) {
                    statusImageData = waitingViewState.getStatusImage();
                }
                updateLiveDataRegistration(29, statusImageData);

                if (statusImageData != null) {
                    statusImage = statusImageData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000080000000L) != 0) {
                LiveData<Integer> progressData = null;
                if (waitingViewState != null) {
                    progressData = waitingViewState.getCancelledProgress();
                }
                updateLiveDataRegistration(31, progressData);

                if (progressData != null) {
                    cancelledProgress = progressData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000100000000L) != 0) {
                LiveData<Integer> countData = null;
                if (waitingViewState != null) {
                    countData = waitingViewState.getCount();
                }
                updateLiveDataRegistration(32, countData);

                if (countData != null) {
                    count = countData.getValue();
                }
            }
            // This block reads the same getLoadingVisible getter as the header-loading block, but
            // under id 39 instead of 26. Its value feeds the container, not the header.
            if ((dirtyFlags & 0x600008000000000L) != 0) {
                LiveData<Boolean> loadingData = null;
                if (waitingViewState != null) {
                    loadingData = waitingViewState.getLoadingVisible();
                }
                updateLiveDataRegistration(39, loadingData);

                // content is shown while not loading
                contentVisible = !ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            }
        }
        // From here on each value is pushed only where its mask is set, so views whose inputs did
        // not change keep their state. On a full pass every mask matches and each setter below
        // runs once.
        if (paymentStateFlags != 0) {
            this.toolbar.setHandler(paymentState);
        }
        // The delivery-mode-dialog model becomes the toolbar include's view model whenever that
        // LiveData fires or the logistic details view model changes.
        if ((dirtyFlags & 0x401000000800000L) != 0) {
            this.toolbar.setViewModel(deliveryModeDialog);
        }
        if ((dirtyFlags & 0x401000200000000L) != 0) {
            ViewExtensionsKt.setVisible(this.toolbar.getRoot(), canProceed);
        }
        // One Boolean drives two targets. A change to the footer-visible LiveData updates both the
        // footer flag and the notification banner's root visibility.
        if ((dirtyFlags & 0x600000000010000L) != 0) {
            this.footer.setVisibleFlag(footerVisible);
            ViewExtensionsKt.setVisible(this.notificationBanner.getRoot(), footerVisible);
        }
        // The takeaway status and pickup info roots share the shareVisible value, so they are
        // always shown or hidden together.
        if ((dirtyFlags & 0x2600000000000000L) != 0) {
            ViewExtensionsKt.setVisible(this.takeawayStatus.getRoot(), shareVisible);
            ViewExtensionsKt.setVisible(this.pickupInfo.getRoot(), shareVisible);
        }
        if ((dirtyFlags & 0x401000000000100L) != 0) {
            ViewExtensionsKt.setVisible(this.composeView, submitting);
        }
        // The same Integer goes to three includes. A null count is passed through to all three.
        if ((dirtyFlags & 0x600000100000000L) != 0) {
            this.headerLayout.setCount(count);
            this.statusView.setCount(count);
            this.tipLayout.setBadgeCount(count);
        }
        if ((dirtyFlags & 0x600000004000000L) != 0) {
            this.headerLayout.setLoading(headerLoading);
        }
        // Mask 0x600000000000000 is bits 57 and 58 only. The view model reaches these seven
        // includes on setViewModel or a full pass, not on every LiveData change.
        if ((dirtyFlags & 0x600000000000000L) != 0) {
            this.headerLayout.setViewModel(viewModel);
            this.droneLayout.setWaitingViewModel(viewModel);
            this.statusView.setHelpCallback(viewModel);
            this.chatLayout.setViewModel(viewModel);
            this.evaluateLayout.setViewModel(viewModel);
            this.cancelledLayout.setState(viewModel);
            this.logisticsLayout.setWaitingViewModel(viewModel);
        }
        if ((dirtyFlags & 0x600008000000000L) != 0) {
            // The container is the LinearLayout that hosts all twenty-four includes, so hiding it
            // hides every card at once.
            ViewExtensionsKt.setVisible(this.container, contentVisible);
        }
        if (chatViewModelFlags != 0) {
            this.droneLayout.setChatViewModel(chatViewModel);
            this.evaluateLayout.setChatViewModel(chatViewModel);
        }
        // Bits 58 and 48. droneLayout gets the logistic details view model whenever it is
        // replaced.
        if ((dirtyFlags & 0x401000000000000L) != 0) {
            this.droneLayout.setLogisticViewModel(logisticDetailsViewModel);
        }
        if ((dirtyFlags & 0x401000000002000L) != 0) {
            this.handshakeView.setHandshakeUIModel(accessPointInfo);
        }
        // Mask 0x401001000000000 (bits 58, 48, 36) follows the refreshing LiveData, unboxed
        // earlier into hasDriverInfo.
        if ((dirtyFlags & 0x401001000000000L) != 0) {
            this.handshakeView.setHasDriverInfo(hasDriverInfo);
        }
        if ((dirtyFlags & 0x401000000040000L) != 0) {
            ViewExtensionsKt.setVisible(this.handshakeView, showPinDialog);
        }
        if ((dirtyFlags & 0x600000000200000L) != 0) {
            this.statusView.setSubtitle(statusSubtitle);
        }
        if ((dirtyFlags & 0x600000000100000L) != 0) {
            this.statusView.setTitle(statusTitle);
        }
        // statusEnabled both enables statusView and decides whether boxInfo's root is shown.
        if ((dirtyFlags & 0x600000000000080L) != 0) {
            this.statusView.setEnabled(statusEnabled);
            ViewExtensionsKt.setVisible(this.boxInfo.getRoot(), statusEnabled);
        }
        if ((dirtyFlags & 0x600000020000000L) != 0) {
            this.statusView.setImage(statusImage);
        }
        if ((dirtyFlags & 0x600000002000000L) != 0) {
            this.statusView.setCollapsed(statusCollapsed);
        }
        if (cashbackStateFlags != 0) {
            this.evaluateLayout.setViewAction(cashbackState);
        }
        if (itemsStateFlags != 0) {
            this.tipLayout.setDroneState(itemsState);
        }
        if (droneViewModelFlags != 0) {
            this.tipLayout.setDroneViewModel(droneViewModel);
        }
        if (orderEvaluateFlags != 0) {
            this.evaluateListLayout.setViewModel(orderEvaluateViewModel);
        }
        // The cancelled view state's visibility is passed to detailsLayout as its checked value.
        if (orderCancelledFlags != 0) {
            this.detailsLayout.setChecked(cancelledVisible);
        }
        if ((dirtyFlags & 0x600000080000000L) != 0) {
            this.cancelledLayout.setProgress(cancelledProgress);
        }
        if ((dirtyFlags & 0x600000008000000L) != 0) {
            this.cancelledLayout.setLoading(cancelledLoading);
        }
        if ((dirtyFlags & 0x600000000001000L) != 0) {
            this.cancelledLayout.setTitle(cancelledTitle);
        }
        if ((dirtyFlags & 0x600000000400000L) != 0) {
            this.cancelledLayout.setActionEnabled(cancelledActionEnabled);
        }
        if (orderRatingFlags != 0) {
            this.ratingLayout.setViewModel(orderRatingViewModel);
        }
        if (replacementFlags != 0) {
            this.replacementProduct.setShowLoading(replacementLoading);
        }
        if (ratingStateFlags != 0) {
            this.replacementProduct.setItemModel(ratingState);
        }
        if (ratingDetailsStateFlags != 0) {
            this.replacementProduct.setListModel(ratingDetailsState);
        }
        // Bits 58 and 51. The view model itself goes to replacementProduct, separately from the
        // loading flag pushed above.
        if ((dirtyFlags & 0x408000000000000L) != 0) {
            this.replacementProduct.setReplacementViewModel(replacementProductViewModel);
        }
        // Bit 58 alone gates this, so the listener is attached only on a full pass, such as the
        // one requested by the constructor's invalidateAll. It is not reattached on ordinary
        // changes.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            this.smallBadgeView.setOnClickListener(mCallback);
        }
        // Visibility and title of smallBadgeView come from two different handshake LiveData,
        // map-visible (id 41) and map UI state (id 24), with separate masks.
        if ((dirtyFlags & 0x401020000000000L) != 0) {
            ViewExtensionsKt.setVisible(this.smallBadgeView, mapVisible);
        }
        if ((dirtyFlags & 0x401000001000000L) != 0) {
            this.smallBadgeView.setTitle(mapTitle);
        }
        if ((dirtyFlags & 0x400800000000800L) != 0) {
            this.tipComponent.setSelected(tipVisibility);
        }
        if (dialogStateFlags != 0) {
            this.tipComponent.setHandler(dialogState);
        }
        if ((dirtyFlags & 0x400800000008000L) != 0) {
            ViewExtensionsKt.setVisible(this.tipComponent.getRoot(), tipVisible);
        }
        // tipResult was read under id 40, whose dirty bit 40 matches case 40 in onFieldChange.
        if ((dirtyFlags & 0x400810000000000L) != 0) {
            this.tipComponent.setItem(tipResult);
        }
        if ((dirtyFlags & 0x600000000000001L) != 0) {
            ViewExtensionsKt.setVisible(this.scrollView, scrollVisible);
        }
        // Children run after this binding has pushed its values into them, so each child binds
        // with what was set in this pass. Running them earlier would leave children bound to the
        // previous inputs until their next pass.
        ViewDataBinding.executeBindingsOn(this.chatLayout);
        ViewDataBinding.executeBindingsOn(this.tipLayout);
        ViewDataBinding.executeBindingsOn(this.detailsLayout);
        ViewDataBinding.executeBindingsOn(this.statusView);
        ViewDataBinding.executeBindingsOn(this.droneLayout);
        ViewDataBinding.executeBindingsOn(this.tipComponent);
        ViewDataBinding.executeBindingsOn(this.logisticsLayout);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.ratingLayout);
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.cancelledLayout);
        ViewDataBinding.executeBindingsOn(this.replacementProduct);
        ViewDataBinding.executeBindingsOn(this.evaluateLayout);
        ViewDataBinding.executeBindingsOn(this.evaluateListLayout);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.orderDetail);
        ViewDataBinding.executeBindingsOn(this.takeawayStatus);
        ViewDataBinding.executeBindingsOn(this.pickupInfo);
        ViewDataBinding.executeBindingsOn(this.driverView);
        ViewDataBinding.executeBindingsOn(this.orderSummary);
        ViewDataBinding.executeBindingsOn(this.previousOrders);
        ViewDataBinding.executeBindingsOn(this.driverContact);
        ViewDataBinding.executeBindingsOn(this.notificationBanner);
        ViewDataBinding.executeBindingsOn(this.boxInfo);
    }

    private WaitingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 43 is the number of local field ids, 0 to 42, which onFieldChange handles. The
        // bindings[] indices below must match the slots given in sIncludes and the view tags.
        super(bindingComponent, root, 43
            , (AddressSectionBaseBinding) bindings[14]
            , (FlagCardBinding) bindings[19]
            , (ComposeView) bindings[2]
            , (AbstractWaitingActionBinding) bindings[12]
            , (LinearLayout) bindings[1]
            , (WaitingDetailsBinding) bindings[9]
            , (HandshakeView) bindings[3]
            , (DetailPanelBinding) bindings[8]
            , (WaitingContentBinding) bindings[5]
            , (AbstractOrderBinding) bindings[17]
            , (DroneBinding) bindings[6]
            , (OrderEvaluateListBinding) bindings[18]
            , (AbstractCardBinding) bindings[7]
            , (WaitingLayoutBinding) bindings[15]
            , (WaitingOrderRatingBinding) bindings[13]
            , (WaitingReplacementProductBinding) bindings[16]
            , (SmallBadgeView) bindings[4]
            , (WaitingLogisticBinding) bindings[11]
            , (ItemBinding) bindings[10]
            , (NestedScrollView) bindings[0]
            , (WaitingOrderDetailBinding) bindings[20]
            , (WaitingTakeawayStatusBinding) bindings[21]
            , (WaitingPickupInfoBinding) bindings[22]
            , (WaitingDriverViewBinding) bindings[23]
            , (WaitingOrderSummaryBinding) bindings[24]
            , (WaitingPreviousOrdersBinding) bindings[25]
            , (WaitingDriverContactBinding) bindings[26]
            , (WaitingNotificationBannerBinding) bindings[27]
            , (WaitingBoxInfoBinding) bindings[28]
            , (ComposeView) bindings[29]
        );
        // setContainedBinding makes each include a child of this binding, so a rebind the child
        // requests is routed through this binding and runs in this binding's pass.
        this.setContainedBinding(toolbar);
        this.setContainedBinding(footer);
        // Clearing the tag removes the binding marker that mapBindings used to find this plain
        // view, so it is not left on the view.
        this.composeView.setTag(null);
        this.setContainedBinding(headerLayout);
        this.container.setTag(null);
        this.setContainedBinding(droneLayout);
        this.handshakeView.setTag(null);
        this.setContainedBinding(statusView);
        this.setContainedBinding(chatLayout);
        this.setContainedBinding(evaluateLayout);
        this.setContainedBinding(tipLayout);
        this.setContainedBinding(evaluateListLayout);
        this.setContainedBinding(detailsLayout);
        this.setContainedBinding(cancelledLayout);
        this.setContainedBinding(ratingLayout);
        this.setContainedBinding(replacementProduct);
        this.smallBadgeView.setTag(null);
        this.setContainedBinding(logisticsLayout);
        this.setContainedBinding(tipComponent);
        this.scrollView.setTag(null);
        this.setContainedBinding(orderDetail);
        this.setContainedBinding(takeawayStatus);
        this.setContainedBinding(pickupInfo);
        this.setContainedBinding(driverView);
        this.setContainedBinding(orderSummary);
        this.setContainedBinding(previousOrders);
        this.setContainedBinding(driverContact);
        this.setContainedBinding(notificationBanner);
        this.setContainedBinding(boxInfo);
        this.deliveredComposeView.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the root
        // later.
        this.setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first full pass,
        // triggered by bit 58, attaches it to smallBadgeView.
        this.mCallback = new PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 58 and schedules the first pass. That pass
        // registers every LiveData, binds every view, and invalidates every include.
        invalidateAll();
    }
}
