/*
 * Binds the cancelled-order screen to two view models. The cancelled view model's view state
 * supplies LiveData for the message parts, title and button text, and the loading and visibility
 * flags, each on its own local id and dirty bit. WaitingViewModel is only forwarded to an included
 * order-detail binding. executeBindings takes and clears the bits, rereads only the affected
 * LiveData, applies them to the views and then runs the included binding. Two click listeners
 * route back through onItemClick, which reads the view model and close state at click time to
 * dispatch an OrderDialogEvent.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding6.ViewBindingKt;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderCancelledViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import app.ui.click3.PositionClickListener;
import app.order.display.DeliveryInfoViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import order.progress.view.WaitingViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import waiting.BindingVariables;
import layouts.LayoutIds;
import waiting.ViewIds;
import app.order.action.OrderDialogEvent;

public class WaitingOrderCancelledBinding2 extends WaitingOrderCancelledBinding implements PositionClickListener.ClickCallback {

    /**
     * The include sits under the ConstraintLayout at slot 1, takes slot 7 and uses
     * waiting_delivery_cancelled_order_detail; slots 8 to 11 are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRootLayout;
    private final NestedScrollView mScrollContainer;
    /**
     * Both listeners are built once in the constructor with this binding and the source ids 1 and
     * 2 that onItemClick switches on.
     */
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;
    private final Group mSectionGroup;
    /**
     * Bits 0 to 9 follow the local ids (bit n for id n, id 3 being the included binding), bit 10
     * the close state, bit 11 the WaitingViewModel, bit 12 the cancelled view model and bit 13 a
     * full invalidation; -1 keeps all of them set until invalidateAll writes 8192.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"waiting_delivery_cancelled_order_detail"},
            new int[] {7}, new int[] {LayoutIds.waiting_delivery_cancelled_order_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cancelled_icon, 8);
        sViewsWithIds.put(ViewIds.cancelled_label, 9);
        sViewsWithIds.put(ViewIds.cancelled_barrier, 10);
        sViewsWithIds.put(ViewIds.cancelled_items_list, 11);
    }

    public WaitingOrderCancelledBinding2(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 12, sIncludes, sViewsWithIds));
    }

    private WaitingOrderCancelledBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        // Ten local field ids (0 to 9) are reserved; onFieldChange treats id 3 as the included
        // detail binding and the rest as LiveData.
        super(component, rootView, 10, (TextView) bindings[3], (TextView) bindings[2], (Barrier) bindings[10],
                (ImageView) bindings[8], (MemberStates) bindings[7],
                (RecyclerView) bindings[11], (TextView) bindings[9], (LoadingView) bindings[6], (TextView) bindings[4]);
        messageText.setTag(null);
        titleText.setTag(null);
        mScrollContainer = (NestedScrollView) bindings[0];
        mScrollContainer.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[1];
        mRootLayout.setTag(null);
        mSectionGroup = (Group) bindings[5];
        mSectionGroup.setTag(null);
        // Makes the included binding a child of this one, so this binding drives its pending
        // checks, invalidation and execution.
        setContainedBinding(stubContainer);
        loadingView.setTag(null);
        actionText.setTag(null);
        setRootTag(rootView);
        // Source id 1 goes to the action button and id 2 to the included layout's root, as
        // attached in executeBindings.
        mClickCallback1 = new PositionClickListener(this, 1);
        mClickCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding also counts, so the pair reads as busy until both are bound.
        if (stubContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 13 is set; every read mask includes 0x2000, so all views and both
                // listeners are reapplied, and the included binding is invalidated too.
                mDirtyFlags = 8192;
        }
        stubContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handler names do not follow the getters registered under each id: id 5
        // (onChangeLoadingFlag) is isRefreshing and drives the scroll container, while id 0 is
        // getLoading and drives loadingView.
        switch (localFieldId) {
        case 0 :
            return onChangeVisibleFlag((DistinctLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeTitleText((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeIncludedDetail((MemberStates) object, fieldId);
        case 4 :
            return onChangeMessage((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeLoadingFlag((DistinctLiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeEnabledFlag((DistinctLiveData<Boolean>) object, fieldId);
        case 7 :
            return onChangeStatusValue((MutableLiveData<Integer>) object, fieldId);
        case 8 :
            return onChangeCountValue((MutableLiveData<Integer>) object, fieldId);
        case 9 :
            return onChangeLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibleFlag(DistinctLiveData<Boolean> DistinctLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedDetail(MemberStates includedDetail, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    // No mask in executeBindings tests bit 3 on its own; the pass it triggers
                    // still runs the included binding at its end.
                    mDirtyFlags = mDirtyFlags | 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(DistinctLiveData<Boolean> DistinctLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledFlag(DistinctLiveData<Boolean> DistinctLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusValue(MutableLiveData<Integer> MutableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountValue(MutableLiveData<Integer> MutableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 512;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stubContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The action button dispatches the action currently held by the view state
                final WaitingOrderCancelledViewModel viewModel = cancelledViewModel;
                if (viewModel != null) {
                    DeliveryInfoViewModel cancelledViewModelViewState = viewModel.getViewState();
                    if (cancelledViewModelViewState != null) {
                        // The view model, view state and LiveData are read at click time; if any
                        // of them is missing the click does nothing, while the LiveData's current
                        // value is cast and dispatched even if it is null.
                        LiveData buttonAction = cancelledViewModelViewState.getPendingRoutes();
                        if (buttonAction != null) {
                            viewModel.dispatchViewAction((OrderDialogEvent) buttonAction.getValue());
                        }
                    }
                }
                break;
            }
            case 2: {
                final WaitingOrderCancelledViewModel viewModel = cancelledViewModel;
                // The close state is read from the field when the click fires; it is dispatched as
                // is, null included, whenever the view model is present.
                final OrderDialogEvent.OnCloseClick state = this.state;
                if (viewModel != null) {
                    viewModel.dispatchViewAction(state);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three variable ids are accepted; setReorderAction is not reachable through this method.
        if (BindingVariables.state == variableId) {
            setState((OrderDialogEvent.OnCloseClick) variable);
        } else if (BindingVariables.cancelledViewModel == variableId) {
            setCancelledViewModel((WaitingOrderCancelledViewModel) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((WaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(OrderDialogEvent.OnCloseClick state) {
        this.state = state;
        synchronized (this) {
            // No mask in executeBindings includes bit 10, so this rebind updates no view; the
            // state only matters when onItemClick case 2 runs.
            mDirtyFlags = mDirtyFlags | 1024;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void setCancelledViewModel(WaitingOrderCancelledViewModel cancelledViewModel) {
        this.cancelledViewModel = cancelledViewModel;
        synchronized (this) {
            // Bit 12 is in every LiveData mask, so the next pass rereads and re-registers all nine
            // view-state LiveData from the new view model.
            mDirtyFlags = mDirtyFlags | 4096;
        }
        notifyPropertyChanged(BindingVariables.cancelledViewModel);
        super.requestRebind();
    }

    @Override
    public void setReorderAction(OrderDialogEvent reorderAction) {
        // Only stores the value: no dirty bit, property notification or rebind follows, and
        // executeBindings does not read it.
        this.reorderAction = reorderAction;
    }

    @Override
    public void setViewModel(WaitingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only viewModelDirtyFlags (0x2800) matches bit 11, so a new WaitingViewModel is
            // pushed to the included binding without rereading any view-state LiveData.
            mDirtyFlags = mDirtyFlags | 2048;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaitingViewModel viewModel = this.viewModel;
        WaitingOrderCancelledViewModel cancelledViewModel = this.cancelledViewModel;
        // 0x2800 is bit 11 (new WaitingViewModel) or bit 13 (full invalidation).
        long viewModelDirtyFlags = 0x2800L & dirtyFlags;
        Boolean valueLoadingVisible;
        String valueMessageLink;
        Boolean valueContentVisible;
        Boolean valueDetailsVisible;
        int valueTitleColor;
        String valueActionText;
        String valueMessageHighlight;
        String valueMessage;
        int valueMessageColor;

        // 0x33f7 holds every LiveData bit except the included binding's bit 3, plus the
        // cancelled-view-model and invalidation bits; the state and WaitingViewModel bits alone
        // skip this block.
        if ((dirtyFlags & 0x33f7L) != 0) {

            DeliveryInfoViewModel cancelledViewModelViewState = cancelledViewModel != null ? cancelledViewModel.getViewState() : null;

            // A null view model or view state leaves each LiveData null, so the Boolean values
            // stay null and the Integer resource ids unbox to 0.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData isLoading = cancelledViewModelViewState != null ? cancelledViewModelViewState.getLoading() : null;

                updateLiveDataRegistration(0, isLoading);

                valueLoadingVisible = isLoading != null ? (Boolean) isLoading.getValue() : null;
            } else {
                valueLoadingVisible = null;
            }
            // Bits 1, 2, 4 and 7 (0x96) together make up the message (cancellation text). If any of them
            // changes, all four are read and reapplied.
            if ((dirtyFlags & 0x3096L) != 0) {
                // The four parts come from getTitle, getErrorMessage, getSubtitle and getIconRes
                // and are registered under ids 1, 2, 4 and 7, so each change comes back on its own
                // bit.
                LiveData messageLink = cancelledViewModelViewState != null ? cancelledViewModelViewState.getTitle() : null;
                LiveData message = cancelledViewModelViewState != null ? cancelledViewModelViewState.getErrorMessage() : null;
                LiveData messageHighlight = cancelledViewModelViewState != null ? cancelledViewModelViewState.getSubtitle() : null;
                LiveData messageColor = cancelledViewModelViewState != null ? cancelledViewModelViewState.getIconRes() : null;

                updateLiveDataRegistration(1, messageLink);
                updateLiveDataRegistration(2, message);
                updateLiveDataRegistration(4, messageHighlight);
                updateLiveDataRegistration(7, messageColor);

                valueMessageLink = messageLink != null ? (String) messageLink.getValue() : null;
                valueMessage = message != null ? (String) message.getValue() : null;
                valueMessageHighlight = messageHighlight != null ? (String) messageHighlight.getValue() : null;
                // A missing icon resource becomes 0 through safeUnbox.
                valueMessageColor = ViewDataBinding.safeUnbox(messageColor != null ? (Integer) messageColor.getValue() : null);
            } else {
                valueMessageLink = null;
                valueMessage = null;
                valueMessageHighlight = null;
                valueMessageColor = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // isRefreshing supplies the value that sets the scroll container's visibility.
                LiveData isContentVisible = cancelledViewModelViewState != null ? cancelledViewModelViewState.isRefreshing() : null;

                updateLiveDataRegistration(5, isContentVisible);

                valueContentVisible = isContentVisible != null ? (Boolean) isContentVisible.getValue() : null;
            } else {
                valueContentVisible = null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData isDetailsVisible = cancelledViewModelViewState != null ? cancelledViewModelViewState.isEnabled() : null;

                updateLiveDataRegistration(6, isDetailsVisible);

                valueDetailsVisible = isDetailsVisible != null ? (Boolean) isDetailsVisible.getValue() : null;
            } else {
                valueDetailsVisible = null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData titleColor = cancelledViewModelViewState != null ? cancelledViewModelViewState.getErrorRes() : null;

                updateLiveDataRegistration(8, titleColor);

                valueTitleColor = ViewDataBinding.safeUnbox(titleColor != null ? (Integer) titleColor.getValue() : null);
            } else {
                valueTitleColor = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData buttonText = cancelledViewModelViewState != null ? cancelledViewModelViewState.getHint() : null;

                updateLiveDataRegistration(9, buttonText);

                valueActionText = buttonText != null ? (String) buttonText.getValue() : null;
            } else {
                valueActionText = null;
            }
        } else {
            // Reached only when no bit of 0x33f7 is set; every apply mask that uses these values
            // lies inside 0x33f7, so none of these defaults reach a view.
            valueTitleColor = 0;
            valueMessageHighlight = null;
            valueActionText = null;
            valueLoadingVisible = null;
            valueMessageLink = null;
            valueMessageColor = 0;
            valueMessage = null;
            valueContentVisible = null;
            valueDetailsVisible = null;
        }

        if ((dirtyFlags & 0x3096L) != 0) {

            // Arguments go in the order message, icon resource, subtitle, title, as read above.
            WaitingViewExtensionsKt.setTextOrCancelled(messageText, valueMessage, valueMessageColor, valueMessageHighlight, valueMessageLink);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // valueTitleColor holds the resource id from getErrorRes and is applied as a text
            // resource.
            ViewBindingKt.setTextRes(titleText, valueTitleColor);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            ViewExtensionsKt.setVisible(mScrollContainer, valueContentVisible);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            ViewExtensionsKt.setVisible(mSectionGroup, valueDetailsVisible);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The listeners are attached only on a full invalidation because both listener objects
            // stay fixed for the life of the binding.
            stubContainer.getRoot().setOnClickListener(mClickCallback2);
            actionText.setOnClickListener(mClickCallback1);
        }
        if (viewModelDirtyFlags != 0) {

            // The WaitingViewModel is passed on after each change of it or each invalidation,
            // before the included binding is executed below.
            stubContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // loadingView visibility follows getLoading (id 0), separate from the scroll
            // container's isRefreshing flag.
            ViewExtensionsKt.setVisible(loadingView, valueLoadingVisible);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(actionText, valueActionText);
        }
        // Always runs the included binding last, so the view model just set and the included
        // binding's own pending changes apply in this pass.
        ViewDataBinding.executeBindingsOn(stubContainer);
    }
}
