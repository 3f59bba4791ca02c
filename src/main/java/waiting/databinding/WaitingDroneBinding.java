/*
 * A concrete binding for the drone card. It tints and shows or hides its FrameLayout, wires the
 * footer text to a click listener, and watches one LiveData for loading state. Setters store a
 * value, raise a dirty bit and request a rebind, and executeBindings consumes those bits. A change
 * in the watched LiveData raises bit 0x1 through onFieldChange. A footer click hands the current
 * drone state to the view model when one is set.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.order.action.MellaRaAction;
import app.designsystem.binding.ViewExtensionsKt;
import app.order.display.ShareLinkViewModel;
import app.ui.click3.PositionClickListener;
import app.livedata.DistinctLiveData;
import ui.binding6.ViewBindingKt;
import waiting.BR;
import waiting.ViewIds;

import br.com.miretec.waiting.presentation.viewmodel.WaitingDroneViewModel;

public class WaitingDroneBinding extends DroneBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 9 come from view ids; slot 0 (the root FrameLayout) and slot 1 (the footer text)
     * are filled from their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.droneCardView, 2);
        viewsWithIds.put(ViewIds.droneContentLayout, 3);
        viewsWithIds.put(ViewIds.droneSubtitleView, 4);
        viewsWithIds.put(ViewIds.droneTitleView, 5);
        viewsWithIds.put(ViewIds.droneAnimationView, 6);
        viewsWithIds.put(ViewIds.droneMiddleGuideline, 7);
        viewsWithIds.put(ViewIds.droneTopGuideline, 8);
        viewsWithIds.put(ViewIds.droneBottomGuideline, 9);
    }

    // listeners
    @Nullable
    private final View.OnClickListener onClickListener;
    /**
     * Bit meanings: 0x1 is a change in the loading LiveData, 0x2 is droneState, 0x4 is badgeCount,
     * 0x8 is droneViewModel and 0x10 is the full rebind. The constructor's invalidateAll replaces
     * the all-ones start value.
     */
    @NonNull
    private long dirtyFlags = -1L;

    public WaitingDroneBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private WaitingDroneBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @Nullable final Object[] bindings) {
        // localFieldCount is 1 because slot 0 is the only observed field: the loading LiveData
        // registered in executeBindings.
        super(bindingComponent, view, 1, (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
        this.frameLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the listener already exists when the first binding pass
        // attaches it.
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the loading LiveData; any other slot is reported as not handled.
        switch (localFieldId) {
            case 0: {
                return onStateChanged((DistinctLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * The fresh value is read from the LiveData during the next executeBindings, not from this
     * argument.
     */
    private boolean onStateChanged(final DistinctLiveData<Boolean> ViewState, final int fieldId) {
        // Only a change reported with BR._all marks the state bit 0x1; any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final android.view.View view) {
        // localize variables for thread safety
        @Nullable final MellaRaAction droneState = this.mDroneState;
        @Nullable final WaitingDroneViewModel droneViewModel = this.mDroneViewModel;
        // With no view model set, the click does nothing. droneState may still be null and is
        // passed on as it is.
        final boolean droneViewModelJavaLangObjectNull = (droneViewModel) != (null);
        if (droneViewModelJavaLangObjectNull) {
            droneViewModel.dispatchViewAction(droneState);
        }
    }

    /**
     * Routes a BR id to the matching typed setter. A value of the wrong type throws
     * ClassCastException, and an unknown id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.badgeCount == variableId) {
            setBadgeCount((Integer) variable);
        } else if (BR.droneState == variableId) {
            setDroneState((MellaRaAction) variable);
        } else if (BR.droneViewModel == variableId) {
            setDroneViewModel((WaitingDroneViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Raises bit 0x4, which the 0x14 mask in executeBindings picks up to re-tint the frame.
     */
    @Override
    public void setBadgeCount(@Nullable final Integer badgeCount){
        this.mBadgeCount = badgeCount;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2. The stored state is read when the footer is clicked, not during the binding
     * pass.
     */
    @Override
    public void setDroneState(@Nullable final MellaRaAction droneState){
        this.mDroneState = droneState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.droneState);
        super.requestRebind();
    }
    /**
     * Raises bit 0x8, which makes the next pass fetch the new view model's loading LiveData and
     * re-register slot 0.
     */
    @Override
    public void setDroneViewModel(@Nullable final WaitingDroneViewModel droneViewModel){
        this.mDroneViewModel = droneViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.droneViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        @Nullable Integer badgeCount = null;
        @Nullable LiveData viewState = null;
        @Nullable WaitingDroneViewModel droneViewModel = null;
        @Nullable Boolean viewStateGetValue = null;
        int badgeCountUnboxed = 0;
        // localize variables for thread safety

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
         badgeCount = this.mBadgeCount;
         droneViewModel = this.mDroneViewModel;
        // For example, setBadgeCount(null) raises 0x4, so 0x14 matches and safeUnbox turns the
        // null into 0 before it is used as the background color resource.
        if ((dirtyFlags & 0x14L) != 0) {
            badgeCountUnboxed = ViewDataBinding.safeUnbox(badgeCount);
        }
        // 0x19 joins the full-rebind bit, a new view model (0x8) and a LiveData change (0x1). Each
        // of these needs the LiveData fetched again and its value reread.
        if ((dirtyFlags & 0x19L) != 0) {
            ShareLinkViewModel ViewState = null;
            final boolean droneViewModelJavaLangObjectNull = (droneViewModel) != (null);
            if (droneViewModelJavaLangObjectNull) {
                ViewState = droneViewModel.getViewState();
            }
            if (ViewState != null) {
                viewState = ViewState.getLoading();
            }
            // Registering slot 0 again replaces any earlier observation, so a LiveData from a
            // previous view model stops raising bit 0x1; a null here leaves the slot unobserved.
            this.updateLiveDataRegistration(0, viewState);

            if (viewState != null) {
                viewStateGetValue = (Boolean) viewState.getValue();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingKt.setBackgroundColorRes(frameLayout, badgeCountUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // If the view model, its view state or the LiveData value is null, viewStateGetValue
            // stays null and is passed to setVisible as it is.
            ViewExtensionsKt.setVisible(frameLayout, viewStateGetValue);
        }
        // the click listener is attached only on the initial binding pass
        if ((dirtyFlags & 0x10L) != 0) {
            footerText.setOnClickListener(onClickListener);
        }
    }
}
