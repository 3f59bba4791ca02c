/*
 * Binds a waiting-screen layout to a FallbackWaitingViewModel whose view state exposes ten
 * LiveData values, each observed under its own local field id and each owning one bit of
 * mDirtyFlags. A LiveData change or setViewModel sets a bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, rereads only the LiveData whose bits are set,
 * re-registers their observers, and pushes the values into the text views, container visibility
 * and progress bar. The new-view-model bit and the full-invalidation bit sit in every mask, so
 * either one refreshes every view.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ui.binding6.ViewBindingKt;
import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import com.airbnb.lottie.LottieAnimationView;
import app.designsystem.binding.ViewExtensionsKt;
import app.delivery9.DeliveryTrackingViewModel;
import app.livedata.DistinctLiveData;
import app.livedata.NonNullLiveData;
import order.progress.view.WaitingViewExtensionsKt;
import textformat.FormattedTextAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import waiting.BindingVariables;
import waiting.ViewIds;

public class FallbackWaitingBinding3 extends OrderProgressBinding {

    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 13 of the bindings array handed to the private constructor;
     * mapBindings places the other slots from the layout's own binding markers.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mContainer;
    /**
     * Bits 0 to 9 mirror the LiveData local ids (bit n for id n), bit 10 marks a new view model
     * and bit 11 a full invalidation; the initial -1 keeps every bit set until invalidateAll
     * overwrites it with 2048.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideline_begin, 6);
        sViewsWithIds.put(ViewIds.guideline_center, 7);
        sViewsWithIds.put(ViewIds.guideline_end, 8);
        sViewsWithIds.put(ViewIds.content_barrier, 9);
        sViewsWithIds.put(ViewIds.tracking_container, 10);
        sViewsWithIds.put(ViewIds.loading_animation, 11);
        sViewsWithIds.put(ViewIds.status_animation, 12);
        sViewsWithIds.put(ViewIds.footer_barrier, 13);
    }

    public FallbackWaitingBinding3(DataBindingComponent component, View rootView) {
        // mapBindings walks the inflated view tree into a 14-slot array, using sViewsWithIds for
        // the views found by id; the private constructor then picks that array apart.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 14, sIncludes, sViewsWithIds));
    }

    private FallbackWaitingBinding3(DataBindingComponent component, View rootView, Object[] bindings) {
        // The 10 passed up is the number of LiveData local field ids (0 to 9) this binding can
        // observe; each slot cast must match the view type the layout puts there.
        super(component, rootView, 10, (LottieAnimationView) bindings[12], (TextView) bindings[2], (Barrier) bindings[9],
                (TextView) bindings[3], (Guideline) bindings[7], (Guideline) bindings[6], (Guideline) bindings[8],
                (TextView) bindings[5], (OrderProgressBar) bindings[4], (LottieAnimationView) bindings[11],
                (Barrier) bindings[13], (ConstraintLayout) bindings[10], (TextView) bindings[1]);
        // Clearing the tags removes the binding markers left by the layout; slot 0 is the layout
        // root, kept here as mContainer because its visibility is bound.
        butItIsDeliveredView.setTag(null);
        buttonTrackDeliveryView.setTag(null);
        texOrderStatusTextView.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        orderProgressBarView.setTag(null);
        progressStateTitleView.setTag(null);
        // invalidateAll comes last so the first full pass is queued only after every view field is
        // assigned.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a new view model or an invalidation whose
            // pass has not yet run.
            return (mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A plain assignment is enough: 2048 is bit 11, and every mask tested in
                // executeBindings includes 0x800, so one pass reapplies every view.
                mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; the
        // handler names do not follow the getters, e.g. id 6 (onChangeTitle) is the delivered
        // message and id 4 (onChangeCountLiveData) the title color resource.
        switch (localFieldId) {
        case 0 :
            return onChangeStringArray((DistinctLiveData<String[]>) object, fieldId);
        case 1 :
            return onChangeIsDelivery((NonNullLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeIntegerValue((DistinctLiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeBooleanLiveData((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeCountLiveData((LiveData<Integer>) object, fieldId);
        case 5 :
            return onChangeProgressValue((NonNullLiveData<OrderProgressBar.OrderState>) object, fieldId);
        case 6 :
            return onChangeTitle((DistinctLiveData<String>) object, fieldId);
        case 7 :
            return onChangeIntValue((NonNullLiveData<Integer>) object, fieldId);
        case 8 :
            return onChangeBooleanValue((DistinctLiveData<Boolean>) object, fieldId);
        case 9 :
            return onChangeFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeProgressValue(NonNullLiveData<OrderProgressBar.OrderState> NonNullLiveData, int fieldId) {
        // Only whole-value notifications (BindingVariables._all) set the bit; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 is registered for getDeliveredMessage, so bit 64 drives only the butItIsDeliveredView
     * text.
     */
    private boolean onChangeTitle(DistinctLiveData<String> DistinctLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsDelivery(NonNullLiveData<Boolean> NonNullLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 is registered for getIsRefreshing; bit 512 drives the refreshing state of the progress
     * bar.
     */
    private boolean onChangeFlagLiveData(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanValue(DistinctLiveData<Boolean> DistinctLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 is the order-status text resource; bit 4 is tested together with bit 1 because both
     * feed one formatted text.
     */
    private boolean onChangeIntegerValue(DistinctLiveData<Integer> DistinctLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringArray(DistinctLiveData<String[]> DistinctLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountLiveData(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntValue(NonNullLiveData<Integer> NonNullLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanLiveData(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fallbackViewModel id is accepted; any other id returns false, so the caller can
        // tell the variable was not applied.
        if (BindingVariables.fallbackViewModel == variableId) {
            setViewModel((FallbackWaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(FallbackWaitingViewModel viewModel) {
        // Bit 10 (1024) is in every mask, so the next pass rereads all ten LiveData from the new
        // view state and replaces each registration, dropping the observers on the old view state.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1024;
        }
        // notifyPropertyChanged lets observers of this binding see the variable change before the
        // rebind is requested.
        notifyPropertyChanged(BindingVariables.fallbackViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single view-model instance.
        FallbackWaitingViewModel viewModel = this.viewModel;
        String[] valueStatusArgs;
        Integer valueStatusText;
        boolean booleanValueIsDeliveryView;
        Boolean valueIsVisibleContainer;
        int valueColorFooterView;
        Integer valueProgressBarView;
        Boolean valueTrackDeliveryVisible;
        boolean booleanValueIsRefreshing;
        OrderProgressBar.OrderState valueAnimationView;
        String valueStateFooterView;

        // 0xfff covers all twelve bits; with a null view model or view state every LiveData below
        // is null and each value falls back to null, false or 0.
        if ((dirtyFlags & 0xfffL) != 0) {

            DeliveryTrackingViewModel viewModelViewState = viewModel != null ? viewModel.getViewState() : null;

            // 0xc05 is bits 0 and 2 plus bits 10 and 11: the format arguments and the text id are
            // fetched together, so dirty 0x1 (only the arguments changed) still rereads the text
            // id.
            if ((dirtyFlags & 0xc05L) != 0) {
                LiveData orderStatusArgs = viewModelViewState != null ? viewModelViewState.getOrderStatusArgs() : null;
                LiveData orderStatusText = viewModelViewState != null ? viewModelViewState.getOrderStatusText() : null;

                // Registering under ids 0 and 2 routes later changes of these LiveData back to
                // onFieldChange; a null LiveData clears the registration for that id.
                updateLiveDataRegistration(0, orderStatusArgs);
                updateLiveDataRegistration(2, orderStatusText);

                valueStatusArgs = orderStatusArgs != null ? (String[]) orderStatusArgs.getValue() : null;
                valueStatusText = orderStatusText != null ? (Integer) orderStatusText.getValue() : null;
            } else {
                valueStatusArgs = null;
                valueStatusText = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                NonNullLiveData<Boolean> isDeliveryViewState = viewModelViewState != null ? viewModelViewState.getIsDelivery() : null;

                updateLiveDataRegistration(1, isDeliveryViewState);

                // safeUnbox turns a missing value into false, so setIsDelivery always gets a
                // primitive even before the LiveData holds anything.
                booleanValueIsDeliveryView = ViewDataBinding.safeUnbox(isDeliveryViewState != null ? isDeliveryViewState.getValue() : null);
            } else {
                booleanValueIsDeliveryView = false;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> isVisibleViewState = viewModelViewState != null ? viewModelViewState.getIsContentVisible() : null;

                updateLiveDataRegistration(3, isVisibleViewState);

                valueIsVisibleContainer = isVisibleViewState != null ? isVisibleViewState.getValue() : null;
            } else {
                valueIsVisibleContainer = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Integer> progressStateTitleViewState = viewModelViewState != null ? viewModelViewState.getProgressStateTitleColor() : null;

                updateLiveDataRegistration(4, progressStateTitleViewState);

                // A missing color resource unboxes to 0 and is passed on as is to setTextColorRes.
                valueColorFooterView = ViewDataBinding.safeUnbox(progressStateTitleViewState != null ? progressStateTitleViewState.getValue() : null);
            } else {
                valueColorFooterView = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                NonNullLiveData<OrderProgressBar.OrderState> currentStateViewState = viewModelViewState != null ? viewModelViewState.getCurrentState() : null;

                updateLiveDataRegistration(5, currentStateViewState);

                valueAnimationView = currentStateViewState != null ? currentStateViewState.getValue() : null;
            } else {
                valueAnimationView = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData subtitleViewState = viewModelViewState != null ? viewModelViewState.getDeliveredMessage() : null;

                updateLiveDataRegistration(6, subtitleViewState);

                valueStateFooterView = subtitleViewState != null ? (String) subtitleViewState.getValue() : null;
            } else {
                valueStateFooterView = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                NonNullLiveData<Integer> progressViewState = viewModelViewState != null ? viewModelViewState.getProgress() : null;

                updateLiveDataRegistration(7, progressViewState);

                valueProgressBarView = progressViewState != null ? progressViewState.getValue() : null;
            } else {
                valueProgressBarView = null;
            }
            // 0xd00 and 0xe00 are bit 8 and bit 9, each combined with the view-model and
            // invalidation bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData showDeliveryTrackingViewState = viewModelViewState != null ? viewModelViewState.getShowTrackDeliveryButton() : null;

                updateLiveDataRegistration(8, showDeliveryTrackingViewState);

                valueTrackDeliveryVisible = showDeliveryTrackingViewState != null ? (Boolean) showDeliveryTrackingViewState.getValue() : null;
            } else {
                valueTrackDeliveryVisible = null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData isRefreshingViewState = viewModelViewState != null ? viewModelViewState.getIsRefreshing() : null;

                updateLiveDataRegistration(9, isRefreshingViewState);

                booleanValueIsRefreshing = ViewDataBinding.safeUnbox(isRefreshingViewState != null ? (Boolean) isRefreshingViewState.getValue() : null);
            } else {
                booleanValueIsRefreshing = false;
            }
        } else {
            // Reached only when dirtyFlags is 0; every apply mask below lies inside 0xfff, so
            // these defaults never reach a view.
            booleanValueIsRefreshing = false;
            valueStatusArgs = null;
            valueStatusText = null;
            valueIsVisibleContainer = null;
            valueColorFooterView = 0;
            valueProgressBarView = null;
            valueTrackDeliveryVisible = null;
            booleanValueIsDeliveryView = false;
            valueStateFooterView = null;
            valueAnimationView = null;
        }
        // Each apply block tests the same mask as its read block, so a view is touched only when
        // its own value, the view model or a full invalidation changed.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(butItIsDeliveredView, valueStateFooterView);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            ViewExtensionsKt.setVisible(buttonTrackDeliveryView, valueTrackDeliveryVisible);
        }
        if ((dirtyFlags & 0xc05L) != 0) {

            FormattedTextAdapter.setFormattedText(texOrderStatusTextView, valueStatusText, valueStatusArgs);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ViewExtensionsKt.setVisible(mContainer, valueIsVisibleContainer);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The four progress-bar setters run in this order: delivery mode, refreshing,
            // progress, then state; each only when its own bit is set, so a later pass may apply
            // just one of them.
            orderProgressBarView.setIsDelivery(booleanValueIsDeliveryView);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            WaitingViewExtensionsKt.setRefreshing(orderProgressBarView, booleanValueIsRefreshing);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            WaitingViewExtensionsKt.setProgress(orderProgressBarView, valueProgressBarView);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            WaitingViewExtensionsKt.setState(orderProgressBarView, valueAnimationView);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // valueColorFooterView holds the color resource read from getProgressStateTitleColor.
            ViewBindingKt.setTextColorRes(progressStateTitleView, valueColorFooterView);
        }
    }
}
