/*
 * Binds a driver-status panel to three view models: the waiting view model supplies text, badge,
 * status-icon and expansion state; the chat view model supplies the chat button; the logistic view
 * model supplies the alert banner, handshake code and group visibility. Each LiveData a view model
 * exposes is observed under a local field id from 0 to 15. A change sets one bit in dirtyFlags and
 * asks for a rebind. executeBindings then reads only the LiveData whose bits are set and pushes
 * their values into the views and the included alert banner. The four click listeners all route
 * back into onItemClick, which forwards each tap to the view model that handles it.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.delivery9.ChatViewModel;
import app.delivery9.HandshakeViewModel;
import app.delivery9.WaitingViewState;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.order.databinding.AlertBannerBaseBinding;
import app.order.display.OrderItem2;
import app.order.display.WaitingChatComponent;
import app.order.state.StatusBottomSheet;
import app.ui.click3.PositionClickListener;
import app.ui.viewext.ViewExtensions;
import handshake.ui2.HandshakeViewUiModel;
import ui.binding6.ViewBindingKt;
import ui.richtext.RichTextViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import waiting.BR;
import br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingLogisticDetailsViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

/**
 * Extends the base binding that declares the view fields and view-model fields. It also implements
 * the click callback so one method can serve all four clickable views.
 */
public class WaitingDriverBinding extends WaitingDetailsBinding implements PositionClickListener.ClickCallback {

    /**
     * Records that binding slot 0, the root container, includes one layout, the alert banner,
     * whose binding lands in slot 12 of the 18-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slots, 13 to 17, so mapBindings
     * can fill those slots too.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.Group driverGroup;
    // click listeners
    private final android.view.View.OnClickListener seeMoreClickListener;
    /**
     * The listener fields are final and are created once in the constructor. executeBindings only
     * attaches them; it never recreates them.
     */
    private final android.view.View.OnClickListener chatActionClickListener;
    private final android.view.View.OnClickListener driverPhotoClickListener;
    private final android.view.View.OnClickListener driverInfoClickListener;
    // last expanded state, passed as the old value on the next change
    private boolean checkedState;
    /**
     * The starting value of -1 is replaced by invalidateAll at the end of the constructor, so the
     * first real pass sees only the full-rebind bit 0x80000.
     */
    private long dirtyFlags = -1L;

    static {
        // The 18 here must equal the slot count passed to mapBindings, and slot 12 must stay the
        // index cast to AlertBannerBaseBinding in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                0,
                new String[]{"waiting_alert_banner"},
                new int[]{12},
                new int[]{app.resources.R.layout.waiting_alert_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.miretec.waiting.R.id.btn_safe_delivery, 13);
        sViewsWithIds.put(br.com.miretec.waiting.R.id.ic_handshake, 14);
        sViewsWithIds.put(br.com.miretec.waiting.R.id.ic_need_help, 15);
        sViewsWithIds.put(br.com.miretec.waiting.R.id.cancel_order_info_icon, 16);
        sViewsWithIds.put(br.com.miretec.waiting.R.id.avatar_background, 17);
    }

    public WaitingDriverBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated view tree once and collects every bound, included or id-bearing view
        // into an Object array indexed by slot, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WaitingDriverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local field ids that can be observed. It must cover every id
        // used by updateLiveDataRegistration and by the switch in onFieldChange, which are 0 to
        // 15.
        super(bindingComponent, root, 16
                , (android.widget.TextView) bindings[8]
                , (app.order.databinding.AlertBannerBaseBinding) bindings[12]
                , (android.view.View) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (br.com.miretec.waiting.presentation.view.custom.CustomImageButton) bindings[9]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[15]
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clearing each tag after mapBindings has read it leaves the views' tags free for other
        // use. The same is done for every bound view below.
        this.driverName.setTag(null);
        // Makes the included banner a child of this binding, so its pending work is tracked
        // alongside this one.
        setContainedBinding(this.alertBanner);
        this.statusIcon.setTag(null);
        this.chatButton.setTag(null);
        this.driverInfo.setTag(null);
        this.badgeView.setTag(null);
        this.subtitle.setTag(null);
        this.driverPhoto.setTag(null);
        this.title.setTag(null);
        this.handshakeCode.setTag(null);
        // driverGroup is read here rather than in the base constructor because only this class
        // binds it; slot 11 holds the constraint Group whose visibility is driven by the logistic
        // view model.
        this.driverGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.driverGroup.setTag(null);
        this.seeMore.setTag(null);
        this.container.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        this.seeMoreClickListener = new app.ui.click3.PositionClickListener(this, 3);
        this.chatActionClickListener = new app.ui.click3.PositionClickListener(this, 4);
        this.driverPhotoClickListener = new app.ui.click3.PositionClickListener(this, 1);
        this.driverInfoClickListener = new app.ui.click3.PositionClickListener(this, 2);
        // Must run last, after every view field is assigned, because it schedules a pass that
        // touches all of them.
        invalidateAll();
    }

    /**
     * Called when an observed value changes. localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings, so each case must stay paired with the getter
     * registered under that id. Returning true tells the base class that a rebind is needed;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBannerChanged((app.order.databinding.AlertBannerBaseBinding) object, fieldId);
            case 1:
                return onIsLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onIsExpandedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onDriverNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onIsRefreshingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onIsOpenChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onIsCollapsedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onDriverDataChanged((androidx.lifecycle.LiveData<handshake.ui2.HandshakeViewUiModel>) object, fieldId);
            case 8:
                return onIsSheetVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onViewStateChanged((androidx.lifecycle.LiveData<app.order.display.WaitingChatComponent>) object, fieldId);
            case 10:
                return onStatusChanged((androidx.lifecycle.LiveData<app.order.state.StatusBottomSheet>) object, fieldId);
            case 11:
                return onIsButtonEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onBadgeCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13:
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14:
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15:
                return onChatMessageChanged((androidx.lifecycle.LiveData<app.order.display.OrderItem2>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to a whole-object change, which is the id LiveData
     * observers report. It ORs in the handler's own bit, 1 shifted left by the local field id: id
     * 0 gives 0x1, id 15 gives 0x8000. No mask in executeBindings tests bit 0x1; the banner is
     * refreshed by the executeBindingsOn call that ends every pass.
     */
    private boolean onBannerChanged(AlertBannerBaseBinding Banner, int fieldId) {
        if (fieldId == BR._all) {
            // The lock guards dirtyFlags because changes may arrive from other threads while
            // executeBindings reads and clears it.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 is registered on the waiting view state's getLoadingVisible, and its value drives
     * badgeView visibility.
     */
    private boolean onIsLoadingChanged(LiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 carries the expanded flag that feeds setExpanded on driverInfo.
     */
    private boolean onIsExpandedChanged(LiveData<Boolean> IsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDriverNameChanged(LiveData<String> DriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 is registered on the logistic view state's getDriverAlert, whose value becomes the
     * banner's enabled state.
     */
    private boolean onIsRefreshingChanged(LiveData<Boolean> IsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsOpenChanged(LiveData<Boolean> IsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 is registered on getHandshakeExpanded, whose value drives container visibility.
     */
    private boolean onIsCollapsedChanged(MutableLiveData<Boolean> IsCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onDriverDataChanged(LiveData<HandshakeViewUiModel> DriverData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 is registered on the chat view state's getChatEnabled, which decides whether the chat
     * button is shown.
     */
    private boolean onIsSheetVisibleChanged(MutableLiveData<Boolean> IsSheetVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 is registered on getChatStatusText. The same LiveData is read again at click time in
     * onItemClick.
     */
    private boolean onViewStateChanged(LiveData<WaitingChatComponent> ViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(LiveData<StatusBottomSheet> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11 is registered on getCanProceed, which decides driverGroup visibility.
     */
    private boolean onIsButtonEnabledChanged(LiveData<Boolean> IsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onBadgeCountChanged(LiveData<Integer> BadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(LiveData<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15 is registered on the logistic view state's getAlertBanner, which supplies the banner's
     * count and text.
     */
    private boolean onChatMessageChanged(LiveData<OrderItem2> ChatMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (alertBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80000 marks every binding as dirty
            dirtyFlags = 0x80000L;
        }
        // The banner keeps its own dirty flags, so it has to be invalidated separately.
        alertBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the banner's own LiveData observations follow the same lifecycle
        // as this binding's.
        alertBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int phase, View item) {
        switch (phase) {
            case 1:
                WaitingViewModel handler = waitingViewModel;
                if (handler != null) {
                    handler.onDriverPhotoClick();
                }
                break;
            case 2:
                WaitingViewModel vm = waitingViewModel;
                if (vm != null) {
                    vm.onDriverInfoClick();
                }
                break;
            // The action is read from the current chat status value at tap time, not from what was
            // last bound. If the view model, its view state, the LiveData or its value is null,
            // nothing is dispatched.
            case 4:
                WaitingChatViewModel handler1 = chatViewModel;
                if (handler1 != null) {
                    ChatViewModel chatState = handler1.getViewState();
                    if (chatState != null) {
                        LiveData<WaitingChatComponent> data = chatState.getChatStatusText();
                        if (data != null) {
                            WaitingChatComponent viewState = data.getValue();
                            if (viewState != null) {
                                handler1.dispatchViewAction(viewState.getAction());
                            }
                        }
                    }
                }
                break;
            case 3:
                WaitingViewModel handler2 = waitingViewModel;
                if (handler2 != null) {
                    handler2.onSeeMoreClick();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setWaitingViewModel((WaitingViewModel) variable);
        } else if (BR.chatViewModel == variableId) {
            setChatViewModel((WaitingChatViewModel) variable);
        } else if (BR.logisticDetailsViewModel == variableId) {
            setLogisticViewModel((WaitingLogisticDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setWaitingViewModel(WaitingViewModel WaitingViewModel) {
        // Each setter stores the model, sets its own bit (waiting 0x20000, chat 0x10000, logistic
        // 0x40000) and schedules a pass. That pass re-reads every LiveData of that model and
        // re-registers observers on them. With a null model, null is registered, so the old
        // observers are dropped and the views get null or default values.
        this.waitingViewModel = WaitingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setChatViewModel(WaitingChatViewModel ChatViewModel) {
        this.chatViewModel = ChatViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    public void setLogisticViewModel(WaitingLogisticDetailsViewModel LogisticViewModel) {
        this.logisticViewModel = LogisticViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.logisticDetailsViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long DIRTY_FLAGS;
        synchronized (this) {
            DIRTY_FLAGS = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The three view models are read once into locals, so a setter call during the pass cannot
        // mix two models in one update.
        WaitingChatViewModel chatVM = chatViewModel;
        WaitingViewModel detailsVM = waitingViewModel;
        WaitingLogisticDetailsViewModel progressVM = logisticViewModel;

        // Each value starts at a default: 0, false or null. It keeps that default when its
        // LiveData or the object holding it is null, and it is only written to a view when that
        // view's mask matches.
        int TextColorRes2Def = 0;
        Boolean ChatViewStateGetIsLoading1 = null;
        int ContentDescriptionRes2Def = 0;
        int TextRes2Def = 0;

        Boolean Safe2GetValue = null;
        Boolean IsCollapsedGetValueBoolean = null;
        boolean StatusGetValueLet = false;
        boolean IsExpandedGetValueBoolean = false;
        String DriverGetValue = null;
        boolean Boolean_0 = false;
        Boolean IsLoadingGetValue = null;
        String DeliveryTextGetValue = null;
        String PaymentTextGetValue = null;
        String HandshakeCodeGetValueLetLogisticFragmentTextWaitingFragm = null;
        int BadgeCountGetValueLetLogisticFragmentBadgeCount = 0;
        int alertItemAlertCount = 0;
        String TitleGetValueLet = null;
        Boolean IsRefreshingGetValue = null;
        // 0x90300 is full rebind, chat model, and ids 8 and 9. A change to either chat LiveData,
        // or a new chat model, enters here, and each inner mask narrows the work to just the
        // LiveData concerned.
        if ((DIRTY_FLAGS & 0x90300L) != 0) {
            ChatViewModel ChatViewModelGetViewState = null;
            if (chatVM != null) {
                ChatViewModelGetViewState = chatVM.getViewState();
            }
            if ((DIRTY_FLAGS & 0x90100L) != 0) {
                LiveData<Boolean> isSheetVisible =
                        ChatViewModelGetViewState != null ? ChatViewModelGetViewState.getChatEnabled() : null;
                // Registering also swaps the observer: if the view state now returns a different
                // LiveData, id 8 follows the new one.
                updateLiveDataRegistration(8, isSheetVisible);
                ChatViewStateGetIsLoading1 = isSheetVisible != null ? isSheetVisible.getValue() : null;
            }
            if ((DIRTY_FLAGS & 0x90200L) != 0) {
                LiveData<WaitingChatComponent> buttonState =
                        ChatViewModelGetViewState != null ? ChatViewModelGetViewState.getChatStatusText() : null;
                updateLiveDataRegistration(9, buttonState);
                WaitingChatComponent buttonStateValue = buttonState != null ? buttonState.getValue() : null;
                // A null chat status leaves the text, content-description and color resource ids
                // at 0, and those zeros are still pushed to the chat button below.
                if (buttonStateValue != null) {
                    TextRes2Def = buttonStateValue.getText();
                    ContentDescriptionRes2Def = buttonStateValue.getContentDescription();
                    TextColorRes2Def = buttonStateValue.getColor();
                }
            }
        }
        // 0xa742e is full rebind, waiting model, and ids 1, 2, 3, 5, 10, 12, 13 and 14. For
        // example, a title change sets 0x2000; 0xa742e & 0x2000 is nonzero, so the block runs, but
        // of the inner masks only 0xa2000 matches, so only the title is re-read and only
        // title.setText runs.
        if ((DIRTY_FLAGS & 0xa742eL) != 0) {
            WaitingViewState detailsVMGetViewState = null;
            if (detailsVM != null) {
                detailsVMGetViewState = detailsVM.getViewState();
            }
            if ((DIRTY_FLAGS & 0xa0002L) != 0) {
                LiveData<Boolean> isLoading =
                        detailsVMGetViewState != null ? detailsVMGetViewState.getLoadingVisible() : null;
                updateLiveDataRegistration(1, isLoading);
                IsRefreshingGetValue = isLoading != null ? isLoading.getValue() : null;
            }
            if ((DIRTY_FLAGS & 0xa0004L) != 0) {
                LiveData<Boolean> isExpanded =
                        detailsVMGetViewState != null ? detailsVMGetViewState.isExpanded() : null;
                updateLiveDataRegistration(2, isExpanded);
                // safeUnbox turns a null value into false, so an unset expanded flag reads as
                // collapsed.
                IsExpandedGetValueBoolean = ViewDataBinding.safeUnbox(isExpanded != null ? isExpanded.getValue() : null);
            }
            if ((DIRTY_FLAGS & 0xa0008L) != 0) {
                LiveData<String> driverName =
                        detailsVMGetViewState != null ? detailsVMGetViewState.getDriverName() : null;
                updateLiveDataRegistration(3, driverName);
                DriverGetValue = driverName != null ? driverName.getValue() : null;
            }
            if ((DIRTY_FLAGS & 0xa0020L) != 0) {
                LiveData<Boolean> isOpen =
                        detailsVMGetViewState != null ? detailsVMGetViewState.isOpen() : null;
                updateLiveDataRegistration(5, isOpen);
                Boolean_0 = ViewDataBinding.safeUnbox(isOpen != null ? isOpen.getValue() : null);
            }
            if ((DIRTY_FLAGS & 0xa0400L) != 0) {
                LiveData<StatusBottomSheet> status =
                        detailsVMGetViewState != null ? detailsVMGetViewState.getBottomSheetStatus() : null;
                updateLiveDataRegistration(10, status);
                StatusBottomSheet statusValue = status != null ? status.getValue() : null;
                if (statusValue != null) {
                    // The icon is hidden both when the status says not visible and when there is
                    // no status at all.
                    StatusGetValueLet = statusValue.isVisible();
                }
            }
            if ((DIRTY_FLAGS & 0xa1000L) != 0) {
                LiveData<Integer> badgeCount =
                        detailsVMGetViewState != null ? detailsVMGetViewState.getBadgeCount() : null;
                updateLiveDataRegistration(12, badgeCount);
                // A null badge count is unboxed to 0 before it reaches setNumberText.
                BadgeCountGetValueLetLogisticFragmentBadgeCount =
                        ViewDataBinding.safeUnbox(badgeCount != null ? badgeCount.getValue() : null);
            }
            if ((DIRTY_FLAGS & 0xa2000L) != 0) {
                LiveData<String> title =
                        detailsVMGetViewState != null ? detailsVMGetViewState.getTitle() : null;
                updateLiveDataRegistration(13, title);
                DeliveryTextGetValue = title != null ? title.getValue() : null;
            }
            if ((DIRTY_FLAGS & 0xa4000L) != 0) {
                LiveData<String> subtitle =
                        detailsVMGetViewState != null ? detailsVMGetViewState.getSubtitle() : null;
                updateLiveDataRegistration(14, subtitle);
                PaymentTextGetValue = subtitle != null ? subtitle.getValue() : null;
            }
        }
        // 0xc88d0 is full rebind, logistic model, and ids 4, 6, 7, 11 and 15.
        if ((DIRTY_FLAGS & 0xc88d0L) != 0) {
            HandshakeViewModel progressVMGetViewState = null;
            if (progressVM != null) {
                progressVMGetViewState = progressVM.getViewState();
            }
            if ((DIRTY_FLAGS & 0xc0010L) != 0) {
                LiveData<Boolean> isRefreshing =
                        progressVMGetViewState != null ? progressVMGetViewState.getDriverAlert() : null;
                updateLiveDataRegistration(4, isRefreshing);
                IsLoadingGetValue = isRefreshing != null ? isRefreshing.getValue() : null;
            }
            if ((DIRTY_FLAGS & 0xc0040L) != 0) {
                LiveData<Boolean> isCollapsed =
                        progressVMGetViewState != null ? progressVMGetViewState.getHandshakeExpanded() : null;
                updateLiveDataRegistration(6, isCollapsed);
                IsCollapsedGetValueBoolean = isCollapsed != null ? isCollapsed.getValue() : null;
            }
            if ((DIRTY_FLAGS & 0xc0080L) != 0) {
                LiveData<HandshakeViewUiModel> driverData =
                        progressVMGetViewState != null ? progressVMGetViewState.getAccessPointInfo() : null;
                updateLiveDataRegistration(7, driverData);
                HandshakeViewUiModel driverDataValue = driverData != null ? driverData.getValue() : null;
                String DriverDataGetValueLetLogisticFragmentTextWaitingFragmentV =
                        driverDataValue != null ? driverDataValue.getHandshakeCode() : null;
                // The handshake code is formatted into a string resource using the view's own
                // Resources. This runs even when the code is null, so the view always receives the
                // formatted string.
                HandshakeCodeGetValueLetLogisticFragmentTextWaitingFragm = this.handshakeCode.getResources().getString(
                        br.com.miretec.waiting.R.string.waiting_fragment_text_waiting_fragment_v,
                        DriverDataGetValueLetLogisticFragmentTextWaitingFragmentV);
            }
            if ((DIRTY_FLAGS & 0xc0800L) != 0) {
                LiveData<Boolean> isButtonEnabled =
                        progressVMGetViewState != null ? progressVMGetViewState.getCanProceed() : null;
                updateLiveDataRegistration(11, isButtonEnabled);
                Safe2GetValue = isButtonEnabled != null ? isButtonEnabled.getValue() : null;
            }
            if ((DIRTY_FLAGS & 0xc8000L) != 0) {
                LiveData<OrderItem2> chatMessage =
                        progressVMGetViewState != null ? progressVMGetViewState.getAlertBanner() : null;
                updateLiveDataRegistration(15, chatMessage);
                OrderItem2 alertItem = chatMessage != null ? chatMessage.getValue() : null;
                // Without a banner item, the count stays 0 and the text stays null, and both are
                // still passed to the banner.
                if (alertItem != null) {
                    alertItemAlertCount = alertItem.getImageRes();
                    TitleGetValueLet = alertItem.getText();
                }
            }
        }
        // Each update below uses the same mask that computed its value. A view is touched only
        // when its source changed or a full, model-level rebind was requested.
        if ((DIRTY_FLAGS & 0xa0008L) != 0) {
            TextViewBindingAdapter.setText(this.driverName, DriverGetValue);
        }
        if ((DIRTY_FLAGS & 0xc0010L) != 0) {
            // Passes the Boolean as read, which may be null when the LiveData or its value is
            // missing.
            this.alertBanner.setEnabled(IsLoadingGetValue);
        }
        if ((DIRTY_FLAGS & 0xc8000L) != 0) {
            this.alertBanner.setCount(alertItemAlertCount);
            this.alertBanner.setText(TitleGetValueLet);
        }
        if ((DIRTY_FLAGS & 0xa0400L) != 0) {
            ViewExtensionsKt.setVisible(this.statusIcon, StatusGetValueLet);
        }
        // Only the full-rebind bit attaches the listeners; a view-model change alone does not
        // reattach them, because the listeners never change.
        if ((DIRTY_FLAGS & 0x80000L) != 0) {
            // listeners are attached once, on the full rebind
            this.chatButton.setOnClickListener(chatActionClickListener);
            this.driverInfo.setOnClickListener(driverInfoClickListener);
            this.driverPhoto.setOnClickListener(driverPhotoClickListener);
            this.seeMore.setOnClickListener(seeMoreClickListener);
        }
        if ((DIRTY_FLAGS & 0x90200L) != 0) {
            this.chatButton.setContentDescription(ContentDescriptionRes2Def);
            // The same color resource tints both the icon and the text of the chat button.
            this.chatButton.setImageColor(TextColorRes2Def);
            this.chatButton.setText(TextRes2Def);
            this.chatButton.setTextColor(TextColorRes2Def);
        }
        if ((DIRTY_FLAGS & 0x90100L) != 0) {
            ViewExtensionsKt.setVisible(this.chatButton, ChatViewStateGetIsLoading1);
        }
        if ((DIRTY_FLAGS & 0xa0004L) != 0) {
            // checkedState still holds the value from the previous pass here. For example, from
            // collapsed to expanded the call gets false and true; the next collapse gets true and
            // false.
            ViewExtensions.setExpanded(this.driverInfo, checkedState, IsExpandedGetValueBoolean);
        }
        if ((DIRTY_FLAGS & 0xa1000L) != 0) {
            ViewBindingKt.setNumberText(this.badgeView, BadgeCountGetValueLetLogisticFragmentBadgeCount);
        }
        if ((DIRTY_FLAGS & 0xa0002L) != 0) {
            ViewExtensionsKt.setVisible(this.badgeView, IsRefreshingGetValue);
        }
        if ((DIRTY_FLAGS & 0xa4000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, PaymentTextGetValue);
        }
        if ((DIRTY_FLAGS & 0xa2000L) != 0) {
            TextViewBindingAdapter.setText(this.title, DeliveryTextGetValue);
        }
        if ((DIRTY_FLAGS & 0xc0080L) != 0) {
            RichTextViewKt.setRichText(this.handshakeCode, HandshakeCodeGetValueLetLogisticFragmentTextWaitingFragm);
        }
        if ((DIRTY_FLAGS & 0xc0800L) != 0) {
            ViewExtensionsKt.setVisible(this.driverGroup, Safe2GetValue);
        }
        if ((DIRTY_FLAGS & 0xa0020L) != 0) {
            ViewBindingKt.setActive(this.seeMore, Boolean_0);
        }
        if ((DIRTY_FLAGS & 0xc0040L) != 0) {
            ViewExtensionsKt.setVisible(this.container, IsCollapsedGetValueBoolean);
        }
        // Updated only after setExpanded has used the old value. Moving this above that call would
        // make both arguments equal.
        if ((DIRTY_FLAGS & 0xa0004L) != 0) {
            this.checkedState = IsExpandedGetValueBoolean;
        }
        // Runs every pass, after the banner's enabled state, count and text were set above, so the
        // banner applies them without waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.alertBanner);
    }
}
