/*
 * Binds the waiting-payment screen to a WaitingPaymentViewModel. executeBindings reads the
 * presenter's UI state, observes its LiveData, and pushes the values into texts, enablement, click
 * listeners and visibility of the superclass views and three included bindings. Each observed
 * LiveData or include has a local field id whose change handler sets one bit in mDirtyFlags. The
 * variable setters set higher bits, and 0x40000 marks a full rebind. executeBindings tests masks
 * of these bits, so an update touches only the affected views. Five ClickDispatcher listeners
 * carry ids 1 to 5, which onItemClick turns into presenter.dispatchViewAction calls with one of
 * five actions.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.click2.ClickDispatcher;
import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.brarerio.SingleResourceId;
import app.orderdetails.WaitingPaymentViewModel;
import app.progress.binding.BaseProgressBinding;
import app.pix.state.PixScreenAction;
import qualario.state.QualaRioState;
import resource.ids.BindingIds;
import resource.ids.LayoutIds;
import resource.ids.StringIds;
import resource.ids.ViewIds;
import timer.ui.TimerModel;
import ui.models.OrderDetailsUiModel;

import br.com.miretec.designsystem.button.LoadingButton;

import com.airbnb.lottie.LottieAnimationView;

import screen.ScreenState;

public class WaitingPaymentBindingImpl extends DeliveryStatusBinding
        implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener's dispatcher id selects an action in onItemClick: dismiss (3) goes to
     * firstAction, retry (2) to secondAction, close (5) to thirdAction, action (4) to fourthAction
     * and info (1) to fifthAction.
     */
    private final View.OnClickListener callbackDismiss;
    private final View.OnClickListener callbackRetry;
    private final View.OnClickListener callbackClose;
    private final View.OnClickListener callbackInfo;
    private final View.OnClickListener callbackAction;
    private final ConstraintLayout contentLayout;
    private final NestedScrollView scrollContainer;
    /**
     * Bits 0x1 to 0x400 follow local field ids 0 to 10. Bits 0x800 to 0x20000 follow the variable
     * setters. 0x40000 is the full-rebind bit set by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        // The root (slot 0) includes the toolbar into slot 10. The view at slot 2 includes the
        // timer countdown into slot 11 and the order details layout into slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
                new String[]{"common_simple_toolbar"},
                new int[]{10}, new int[]{ToolbarLayout.common_simple_toolbar});
        sIncludes.setIncludes(2,
                new String[]{"timer_count_down", "waiting_payment_order_details"},
                new int[]{11, 12},
                new int[]{SingleResourceId.ID_SINGLE, LayoutIds.waiting_payment_order_details});

        // Id-based views fill slots 13 to 19. The remaining slots below 10 hold the root and views
        // that mapBindings finds through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.animation_view, 13);
        sViewsWithIds.put(ViewIds.heading_text, 14);
        sViewsWithIds.put(ViewIds.header_text, 15);
        sViewsWithIds.put(ViewIds.detail_text, 16);
        sViewsWithIds.put(ViewIds.subheading_text, 17);
        sViewsWithIds.put(ViewIds.hint_text, 18);
        sViewsWithIds.put(ViewIds.hint_container, 19);
    }

    public WaitingPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private WaitingPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields, ids 0 to 10 in onFieldChange. Slots are
        // passed in the superclass order; slot 12 is the order details include and slot 11 the
        // timer include.
        super(bindingComponent, root, 11,
                (TextView)bindings[15],
                (TextView)bindings[18],
                (TextView)bindings[6],
                (LinearLayout)bindings[19],
                (LottieAnimationView)bindings[13],
                (LoadingButton)bindings[7],
                (TextView)bindings[3],
                (LoadingButton)bindings[9],
                (OrderListBinding2) bindings[12],
                (ConstraintLayout)bindings[0],
                (TextView)bindings[16],
                (TextView)bindings[4],
                (ConstraintLayout)bindings[2],
                (LoadingButton)bindings[8],
                (BaseProgressBinding) bindings[11],
                (DetailedItemBinding) bindings[10],
                (TextView)bindings[14],
                (TextView)bindings[17]);
        this.mDirtyFlags = -1L;

        // Clears the layout tags used to locate these views now that they are captured.
        this.status.setTag(null);
        this.primaryButton.setTag(null);
        this.message.setTag(null);

        // scrollContainer and contentLayout are not superclass fields. They are kept here for the
        // visibility updates in executeBindings.
        this.scrollContainer = (NestedScrollView) bindings[1];
        this.scrollContainer.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);

        this.secondaryButton.setTag(null);

        // Each include becomes a contained binding, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.header);
        this.footer.setTag(null);
        this.caption.setTag(null);
        this.caption.setTag(null);
        this.retryButton.setTag(null);
        this.setContainedBinding(this.banner);
        this.setContainedBinding(this.progress);
        this.setRootTag(root);

        this.callbackDismiss = new ClickDispatcher(this, 3);
        this.callbackRetry = new ClickDispatcher(this, 2);
        this.callbackClose = new ClickDispatcher(this, 5);
        this.callbackInfo = new ClickDispatcher(this, 1);
        this.callbackAction = new ClickDispatcher(this, 4);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any of the three includes keeps this binding pending.
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40000 is part of every mask in executeBindings, so this single bit makes every
            // block run.
            this.mDirtyFlags = 262144L;
        }
        // The includes are invalidated before requestRebind so executeBindingsOn finds them dirty
        // in the same pass.
        progress.invalidateAll();
        banner.invalidateAll();
        header.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // LiveData ids here match the updateLiveDataRegistration calls in executeBindings; for
        // example, 0 is the title and 9 is the timer's disabled flag. Each handler sets bit 1 <<
        // id, so id 6 (loading) sets 0x40. Ids 3, 4 and 7 are given include binding types.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData<String>) observable, fieldId);
            case 1:
                return onChangeOrderSummary((MutableLiveData<OrderDetailsUiModel>) observable, fieldId);
            case 2:
                return onChangeButtonEnabled((MutableLiveData<Boolean>) observable, fieldId);
            case 3:
                return onChangeTimer((BaseProgressBinding) observable, fieldId);
            case 4:
                return onChangeOrderDetails((OrderListBinding2) observable, fieldId);
            case 5:
                return onChangeCta((MutableLiveData<TimerModel>) observable, fieldId);
            case 6:
                return onChangeLoading((MutableLiveData<Boolean>) observable, fieldId);
            case 7:
                return onChangeToolbar((DetailedItemBinding) observable, fieldId);
            case 8:
                return onChangeSubtitle((MutableLiveData<String>) observable, fieldId);
            case 9:
                return onChangeDisabled((MutableLiveData<Boolean>) observable, fieldId);
            case 10:
                return onChangeVisible((MutableLiveData<Boolean>) observable, fieldId);
        }
        // Ids outside 0 to 10 report the change as not handled, so no rebind is requested.
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only whole-value notifications count, which is the kind a LiveData emission produces.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting 0x1 lets the base class request a rebind that rereads
            // the title.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeOrderSummary(MutableLiveData<OrderDetailsUiModel> mutableLiveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeButtonEnabled(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 reruns the block that sets the visibility of both the secondary and retry
            // buttons.
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeTimer(BaseProgressBinding content, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeOrderDetails(OrderListBinding2 content, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeCta(MutableLiveData<TimerModel> mutableLiveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // A new TimerModel value rereads the timer and its disabled LiveData. It then resets
            // enablement of the four buttons and the banner data.
            mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 reruns the loading-driven visibility block.
            mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeToolbar(DetailedItemBinding content, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeDisabled(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x200 comes from the timer's nested disabled LiveData. It reruns enablement but
            // does not push the banner, because the banner mask 0x41020 lacks this bit.
            mDirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Propagated so LiveData observers inside the includes follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int numItem, View pView) {
        boolean mDirtyFlagsLocal = false;
        // Each case reads the action field at click time, so the latest setter value is
        // dispatched. A null presenter drops the click, while a null action is still passed
        // through. Ids outside 1 to 5 do nothing.
        switch (numItem) {
            case 1:
                PixScreenAction mFifthActionLocal = fifthAction;
                WaitingPaymentViewModel mPresenterLocal = presenter;
                mDirtyFlagsLocal = mPresenterLocal != null;
                if (mDirtyFlagsLocal) {
                    mPresenterLocal.dispatchViewAction(mFifthActionLocal);
                }
                return;
            case 2:
                PixScreenAction mSecondActionLocal = secondAction;
                WaitingPaymentViewModel mPresenterLocal1 = presenter;
                mDirtyFlagsLocal = mPresenterLocal1 != null;
                if (mDirtyFlagsLocal) {
                    mPresenterLocal1.dispatchViewAction(mSecondActionLocal);
                }
                return;
            case 3:
                PixScreenAction mFirstActionLocal = firstAction;
                WaitingPaymentViewModel mPresenterLocal2 = presenter;
                mDirtyFlagsLocal = mPresenterLocal2 != null;
                if (mDirtyFlagsLocal) {
                    mPresenterLocal2.dispatchViewAction(mFirstActionLocal);
                }
                return;
            case 4:
                PixScreenAction mFourthActionLocal = fourthAction;
                WaitingPaymentViewModel mPresenterLocal3 = presenter;
                mDirtyFlagsLocal = mPresenterLocal3 != null;
                if (mDirtyFlagsLocal) {
                    mPresenterLocal3.dispatchViewAction(mFourthActionLocal);
                }
                return;
            case 5:
                PixScreenAction mThirdActionLocal = thirdAction;
                WaitingPaymentViewModel mPresenterLocal4 = presenter;
                mDirtyFlagsLocal = mPresenterLocal4 != null;
                if (mDirtyFlagsLocal) {
                    mPresenterLocal4.dispatchViewAction(mThirdActionLocal);
                }
                return;
            default:
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not declare, so the caller knows the variable
        // was not set.
        if (BindingIds.firstAction == variableId) {
            setFirstAction((PixScreenAction) variable);
        } else if (BindingIds.secondAction == variableId) {
            setSecondAction((PixScreenAction) variable);
        } else if (BindingIds.thirdAction == variableId) {
            setThirdAction((PixScreenAction) variable);
        } else if (BindingIds.fifthAction == variableId) {
            setFifthAction((PixScreenAction) variable);
        } else if (BindingIds.fourthAction == variableId) {
            setFourthAction((PixScreenAction) variable);
        } else if (BindingIds.screenState == variableId) {
            setScreenState((ScreenState) variable);
        } else if (BindingIds.presenter == variableId) {
            setPresenter((WaitingPaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFirstAction(PixScreenAction firstAction) {
        // The action bits 0x2000 to 0x20000 appear in no executeBindings mask. Setting an action
        // only marks the binding pending, and the new value takes effect on the next click.
        this.firstAction = firstAction;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged informs observers of this binding itself, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BindingIds.firstAction);
        super.requestRebind();
    }

    @Override
    public void setSecondAction(PixScreenAction secondAction) {
        this.secondAction = secondAction;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BindingIds.secondAction);
        super.requestRebind();
    }

    @Override
    public void setThirdAction(PixScreenAction thirdAction) {
        this.thirdAction = thirdAction;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingIds.thirdAction);
        super.requestRebind();
    }

    @Override
    public void setFifthAction(PixScreenAction fifthAction) {
        this.fifthAction = fifthAction;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingIds.fifthAction);
        super.requestRebind();
    }

    @Override
    public void setFourthAction(PixScreenAction fourthAction) {
        this.fourthAction = fourthAction;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingIds.fourthAction);
        super.requestRebind();
    }

    @Override
    public void setScreenState(ScreenState screenState) {
        this.screenState = screenState;
        synchronized (this) {
            // 0x800 is tested only by screenStateDirty, which passes the state to the progress
            // include as its model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.screenState);
        super.requestRebind();
    }

    @Override
    public void setPresenter(WaitingPaymentViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x1000 is in every LiveData mask. A new presenter therefore rereads all of its UI
            // state and moves each observer to the new LiveData.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSafe;
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlagsSafe = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScreenState screenStateLocal = screenState;
        WaitingPaymentViewModel presenterLocal = presenter;
        // 0x40800 covers a full rebind or a setScreenState call.
        long screenStateDirty = 0x40800L & dirtyFlagsSafe;
        boolean retryButtonVisible;
        Boolean loading;
        boolean contentVisible;
        Boolean headerVisible;
        Boolean secondaryButtonVisible;
        String subtitle;
        String title;
        OrderDetailsUiModel orderSummary;
        boolean buttonsEnabled;
        TimerModel timer;
        // 0x41767 joins every LiveData bit with the presenter and full-rebind bits. For example, a
        // title emission sets only 0x1. The outer test passes, and 0x41001 rereads the title.
        // Every other block sees a zero mask and keeps its default, so only the status text
        // changes below.
        if ((0x41767L & dirtyFlagsSafe) != 0L) {
            // A null presenter yields null for every LiveData. This drops the registrations and
            // leaves every value null or false.
            QualaRioState qualaRioState = presenterLocal != null ? presenterLocal.getUiState() : null;

            if ((dirtyFlagsSafe & 0x41001L) != 0L) {
                LiveData<String> titleData = qualaRioState != null ? qualaRioState.getTitle() : null;
                // Registering under id 0 makes later emissions arrive at onFieldChange as id 0.
                // Passing null drops any earlier observer for that id.
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? titleData.getValue() : null;
            } else {
                title = null;
            }

            if ((dirtyFlagsSafe & 0x41002L) != 0L) {
                LiveData<OrderDetailsUiModel> orderSummaryData =
                        qualaRioState != null ? qualaRioState.getOrderSummary() : null;
                updateLiveDataRegistration(1, orderSummaryData);
                orderSummary = orderSummaryData != null ? orderSummaryData.getValue() : null;
            } else {
                orderSummary = null;
            }

            if ((dirtyFlagsSafe & 0x41004L) != 0L) {
                LiveData<Boolean> buttonEnabledData =
                        qualaRioState != null ? qualaRioState.getButtonEnabled() : null;
                updateLiveDataRegistration(2, buttonEnabledData);
                secondaryButtonVisible = buttonEnabledData != null ? buttonEnabledData.getValue() : null;
                // safeUnbox maps null to false, so a missing value shows the retry button: null
                // becomes false, which negates to true.
                retryButtonVisible = !ViewDataBinding.safeUnbox(secondaryButtonVisible);
            } else {
                secondaryButtonVisible = null;
                retryButtonVisible = false;
            }

            if ((dirtyFlagsSafe & 0x41220L) != 0L) {
                LiveData<TimerModel> timerData = qualaRioState != null ? qualaRioState.getTimer() : null;
                updateLiveDataRegistration(5, timerData);
                timer = timerData != null ? timerData.getValue() : null;
                // The disabled LiveData lives inside the current TimerModel, so it is
                // re-registered under id 9 whenever the timer value changes.
                LiveData<Boolean> disabledData = timer != null ? timer.getDisabled() : null;
                // Worked values: disabled null unboxes to false and negates to true, so the
                // buttons are enabled; disabled true gives false.
                updateLiveDataRegistration(9, disabledData);
                // the action buttons stay usable only while the timer does not disable them
                buttonsEnabled = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(disabledData != null ? disabledData.getValue() : null));
            } else {
                timer = null;
                buttonsEnabled = false;
            }

            if ((dirtyFlagsSafe & 0x41040L) != 0L) {
                LiveData<Boolean> loadingData = qualaRioState != null ? qualaRioState.getLoading() : null;
                updateLiveDataRegistration(6, loadingData);
                loading = loadingData != null ? loadingData.getValue() : null;
                // Content shows whenever loading is not true; both null and false give true.
                contentVisible = !ViewDataBinding.safeUnbox(loading);
            } else {
                loading = null;
                contentVisible = false;
            }

            if ((dirtyFlagsSafe & 0x41100L) != 0L) {
                LiveData<String> subtitleData = qualaRioState != null ? qualaRioState.getSubtitle() : null;
                updateLiveDataRegistration(8, subtitleData);
                subtitle = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }

            if ((dirtyFlagsSafe & 0x41400L) != 0L) {
                LiveData<Boolean> visibleData = qualaRioState != null ? qualaRioState.getVisible() : null;
                updateLiveDataRegistration(10, visibleData);
                headerVisible = visibleData != null ? visibleData.getValue() : null;
            } else {
                headerVisible = null;
            }
        } else {
            // These defaults are never applied. Each block below is guarded by a mask inside
            // 0x41767, by the screen-state bits or by the full-rebind bit, and none of those is
            // set here.
            loading = null;
            contentVisible = false;
            secondaryButtonVisible = null;
            headerVisible = null;
            orderSummary = null;
            subtitle = null;
            timer = null;
            buttonsEnabled = false;
            title = null;
            retryButtonVisible = false;
        }

        if ((dirtyFlagsSafe & 0x41001L) != 0L) {
            // The title LiveData feeds the status text view.
            TextViewBindingAdapter.setText(this.status, title);
        }

        // ViewBindingAdapter.setOnClick sets the listener and makes the view clickable only when
        // buttonsEnabled is true. Disabled buttons keep their listener but ignore taps.
        if ((dirtyFlagsSafe & 0x41220L) != 0L) {
            this.primaryButton.setEnabled(buttonsEnabled);
            ViewBindingAdapter.setOnClick(this.primaryButton, this.callbackDismiss, buttonsEnabled);
            this.secondaryButton.setEnabled(buttonsEnabled);
            ViewBindingAdapter.setOnClick(this.secondaryButton, this.callbackClose, buttonsEnabled);
            this.caption.setEnabled(buttonsEnabled);
            ViewBindingAdapter.setOnClick(this.caption, this.callbackRetry, buttonsEnabled);
            this.retryButton.setEnabled(buttonsEnabled);
            ViewBindingAdapter.setOnClick(this.retryButton, this.callbackAction, buttonsEnabled);
        }

        // Loading drives most of these views directly, while contentLayout gets the inverse value.
        if ((dirtyFlagsSafe & 0x41040L) != 0L) {
            ViewExtensionsKt.setVisible(this.primaryButton, loading);
            ViewExtensionsKt.setVisible(this.message, loading);
            ViewExtensionsKt.setVisible(this.scrollContainer, loading);
            ViewExtensionsKt.setVisible(this.contentLayout, contentVisible);
            ViewExtensionsKt.setVisible(this.secondaryButton, loading);
            ViewExtensionsKt.setVisible(this.retryButton, loading);
        }

        // Runs only on a full rebind. This is fixed setup that needs no UI state: the info click
        // listener and the progress include's flags and resource strings.
        if ((0x40000L & dirtyFlagsSafe) != 0L) {
            this.message.setOnClickListener(this.callbackInfo);
            String stringName = getRoot().getResources().getString(StringIds.toolbar_description);
            progress.setDescription(stringName);
            progress.setFlagFour(Boolean.TRUE);
            progress.setFlagSeven(Boolean.FALSE);
            progress.setBrand(getRoot().getResources().getString(StringIds.toolbar_brand));
        }

        // Runs after the loading block. When both are dirty, as on a full rebind or a presenter
        // change, these values replace the loading-based visibility of the two buttons.
        if ((0x41004L & dirtyFlagsSafe) != 0L) {
            ViewExtensionsKt.setVisible(this.secondaryButton, secondaryButtonVisible);
            ViewExtensionsKt.setVisible(this.retryButton, retryButtonVisible);
        }

        if ((0x41400L & dirtyFlagsSafe) != 0L) {
            // Visibility is applied to the include's root view.
            ViewExtensionsKt.setVisible(this.header.getRoot(), headerVisible);
        }

        if ((dirtyFlagsSafe & 0x41002L) != 0L) {
            this.header.setViewState(orderSummary);
        }

        if ((0x41100L & dirtyFlagsSafe) != 0L) {
            TextViewBindingAdapter.setText(this.caption, subtitle);
        }

        // The banner mask lacks 0x200, so a change to the disabled flag alone does not resend the
        // timer.
        if ((dirtyFlagsSafe & 0x41020L) != 0L) {
            this.banner.setViewData(timer);
        }

        if (screenStateDirty != 0L) {
            progress.setModel(screenStateLocal);
        }
        // The includes run their pending bindings now, in the same pass, after receiving the
        // values set above.
        executeBindingsOn(this.progress);
        executeBindingsOn(this.banner);
        executeBindingsOn(this.header);
    }
}
