/*
 * Binds the checkout progress layout. setViewState stores a CheckoutViewModel, marks a dirty bit
 * and schedules a rebind. executeBindings then follows viewState, getViewState() and the progress
 * LiveData to a CheckoutProcessorUiModel, whose strings fill the three TextSwitchers and the
 * root's content description. The progress LiveData is observed through local field slot 0, so
 * each value it emits comes back through onFieldChange, sets its own bit and leads to the same
 * read again. Every write to mDirtyFlags happens under the instance lock, and executeBindings
 * copies and clears the flags before it reads any state.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ids2.BindingIds;
import app.ids2.Ids;
import app.order.polling.CheckoutViewModel;
import checkout3.CheckoutProcessorUiModel;
import checkout3.ProgressEvents;
import checkout3.TextSwitcherUtils;

import com.airbnb.lottie.LottieAnimationView;

public class AnimatedTitleBindingImpl extends AnimatedTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 progress LiveData, 0x2 view state, 0x4 full rebind; the mask 0x7 in executeBindings()
     * covers all three.
     */
    private long mDirtyFlags = -1L;

    public AnimatedTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Reacts only to whole-object notifications (BindingIds.all) from the progress LiveData; any
     * other field id is ignored, and false tells the caller that nothing became dirty.
     */
    private boolean onDetailsChanged(MutableLiveData<CheckoutProcessorUiModel> progressLiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit 0x4,
            // which on its own still passes the 0x7 mask.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewState(@Nullable CheckoutViewModel viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.header);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.header == variableId) {
            setViewState((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckoutViewModel viewState = this.mViewState;
        String detailsTitle = null;
        String detailsSubtitle = null;
        String detailsPrice = null;
        String detailsAccessibility = null;
        CheckoutProcessorUiModel details;
        ProgressEvents viewEvent;
        LiveData<CheckoutProcessorUiModel> progressLiveData;

        long viewStateFlags = dirtyFlags & 0x7L;
        boolean viewStateDirty = viewStateFlags != 0L;
        // Any of the three bits leads to the same full read. For example, a LiveData emission sets
        // only 0x1, yet 0x1 & 0x7 is non-zero, so the chain is walked and the registration
        // refreshed.
        if (viewStateDirty) {
            viewEvent = viewState != null ? viewState.getViewState() : null;
            progressLiveData = viewEvent != null ? viewEvent.getProgressLiveData() : null;
            // Registering again on each pass keeps slot 0 on whichever LiveData the current view
            // state exposes; with a null view state or event the slot is given null and the old
            // LiveData is no longer observed.
            updateLiveDataRegistration(0, progressLiveData);

            // If the LiveData has no value yet, or any link in the chain is null, all four strings
            // stay null and are still pushed to the views below.
            details = progressLiveData != null ? progressLiveData.getValue() : null;
            if (details != null) {
                detailsAccessibility = details.getProgressAccessibilityMessage();
                detailsSubtitle = details.getInfoMessage();
                detailsPrice = details.getProgressMessage();
                detailsTitle = details.getProgressTitle();
            }
        }

        if (viewStateFlags != 0L) {
            // Each switcher is fed the field its name suggests: titleText gets the progress
            // title, subtitleText the info message.
            TextSwitcherUtils.setTextOrCurrent(this.titleText, detailsTitle);
            TextSwitcherUtils.setTextOrCurrent(this.priceText, detailsPrice);
            TextSwitcherUtils.setTextOrCurrent(this.subtitleText, detailsSubtitle);

            // The content description is set only when getBuildSdkInt() is 4 or more; below that the root keeps
            // its previous description.
            if (getBuildSdkInt() >= 4) {
                this.root.setContentDescription(detailsAccessibility);
            }
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.loading, 4);
    }

    private AnimatedTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextSwitcher) bindings[3], (LottieAnimationView) bindings[4], (ConstraintLayout) bindings[0], (TextSwitcher) bindings[1], (TextSwitcher) bindings[2]);
        // Bound views have their tags reset after mapping; the loading view is located by id
        // through sViewsWithIds and keeps its tag.
        this.titleText.setTag(null);
        this.root.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);

        // setRootTag associates this binding with the root view, and invalidateAll queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the progress LiveData, is the only registered field, so every other slot is
        // reported as unhandled.
        if (localFieldId != 0)
            return false;

        return onDetailsChanged((MutableLiveData<CheckoutProcessorUiModel>) object, fieldId);
    }
}
