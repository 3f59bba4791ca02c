/*
 * Binds a rating layout to a WaitingOrderRatingViewModel by observing six LiveData values from its
 * FormStateHolder view state. setViewModel sets bit 0x40. executeBindings then fetches each value,
 * registers it in observer slots 0 to 5 and pushes it into a view: text for titleView and
 * submitView, visibility for three views, and the rating for ratingBar. A later change in any of
 * those LiveData comes back through onFieldChange under its slot id, marks one dirty bit and leads
 * to a pass that touches only that view. Null Float and Integer values are unboxed to 0 before
 * reaching the views.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.order.display.FormStateHolder;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel;
import merchant.ui.RatingBarExtensionsKt;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;
import app.livedata.DistinctLiveData;
import waiting.BindingVariables;
import waiting.ViewIds;

public class WaitingOrderRatingBinding2 extends WaitingOrderRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // actionsLayout has no binding expression and takes slot 6. Slots 0 to 5 hold the views
        // the bindings update.
        sViewsWithIds.put(ViewIds.actionsLayout, 6);
    }
    /**
     * All bits stay set until the constructor's invalidateAll overwrites them with 0x80.
     */
    private long mDirtyFlags = -1L;
    public WaitingOrderRatingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private WaitingOrderRatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots. The casts here fix which bindings index lands in each
        // superclass field, so they must match the slots mapBindings fills.
        super(bindingComponent, root, 6
            , (br.com.miretec.core.toolkit.view.CustomRatingBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ratingBar.setTag(null);
        this.titleView.setTag(null);
        this.ratingContainer.setTag(null);
        this.cardView.setTag(null);
        this.commentView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 matches the outer 0xff mask and every inner mask, so the next pass
                // refreshes all six views.
                mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 message, 1 isDismissed, 2
        // submitEnabled, 3 isBusy, 4 statusRes, 5 progress. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((app.livedata.DistinctLiveData<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeIconVisible((app.livedata.DistinctLiveData<java.lang.Boolean>) variable, fieldId);
            case 2 :
                return onChangeDescriptionVisible((app.livedata.DistinctLiveData<java.lang.Boolean>) variable, fieldId);
            case 3 :
                return onChangeSubmitEnabled((app.livedata.DistinctLiveData<java.lang.Boolean>) variable, fieldId);
            case 4 :
                return onChangeReviewCount((androidx.lifecycle.LiveData<java.lang.Integer>) variable, fieldId);
            case 5 :
                return onChangeRating((app.livedata.DistinctLiveData<java.lang.Float>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeRating(DistinctLiveData<java.lang.Float> viewStateRating4, int fieldId) {
        // Only a whole-object change reported as BindingVariables.all marks the bit and returns
        // true. Any other field id returns false, and the other five handlers behave the same way.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(DistinctLiveData<java.lang.String> viewStateTitle3, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewCount(androidx.lifecycle.LiveData<java.lang.Integer> viewStateReviewCount2, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(DistinctLiveData<java.lang.Boolean> viewStateSubmitEnabled1, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionVisible(DistinctLiveData<java.lang.Boolean> viewStateDescriptionVisible1, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconVisible(DistinctLiveData<java.lang.Boolean> viewStateIconVisible1, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Other ids return false and leave the binding
        // unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every inner mask (each is 0xc0 plus one bit), so a new view model
            // re-reads and re-registers all six LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewState.message
        flag 1 (0x2L): viewState.isDismissed
        flag 2 (0x4L): viewState.submitEnabled
        flag 3 (0x8L): viewState.isBusy
        flag 4 (0x10L): viewState.statusRes
        flag 5 (0x20L): viewState.progress
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so bits set while the views are updated survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        WaitingOrderRatingViewModel viewModel = this.viewModel;
        java.lang.String viewStateTitleGet = null;
        java.lang.Boolean viewStateIconVisibleGetValue = null;
        java.lang.Boolean viewStateSubmitEnabledGetValue = null;
        java.lang.Boolean viewStateDescriptionVisibleGetValue = null;
        // Defaults for the two primitive values. Each is passed on only when its branch below has
        // already replaced it.
        float ratingBarJava_langFloatO = 0f;
        int viewStateReviewCountGetInt0Int = 0;
        if ((dirtyFlags & 0xffL) != 0) {
            // A null view model or view state leaves every LiveData null. Each slot's registration
            // is then cleared, and null text, null visibility and 0 reach the views.
            FormStateHolder viewState = viewModel != null ? viewModel.getViewState() : null;
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.String> viewStateTitle = null;
                if (viewState != null) {
                    viewStateTitle = viewState.getMessage();
                }
                updateLiveDataRegistration(0, viewStateTitle);
                if (viewStateTitle != null) {
                    viewStateTitleGet = viewStateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.Boolean> viewStateIconVisible = null;
                if (viewState != null) {
                    // The value from isDismissed drives ratingContainer's visibility below.
                    viewStateIconVisible = viewState.isDismissed();
                }
                updateLiveDataRegistration(1, viewStateIconVisible);
                if (viewStateIconVisible != null) {
                    viewStateIconVisibleGetValue = viewStateIconVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.Boolean> viewStateSubmitEnabled = null;
                if (viewState != null) {
                    viewStateSubmitEnabled = viewState.getSubmitEnabled();
                }
                updateLiveDataRegistration(2, viewStateSubmitEnabled);
                if (viewStateSubmitEnabled != null) {
                    viewStateSubmitEnabledGetValue = viewStateSubmitEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.Boolean> viewStateDescriptionVisible = null;
                if (viewState != null) {
                    // The value from isBusy drives commentView's visibility below.
                    viewStateDescriptionVisible = viewState.isBusy();
                }
                updateLiveDataRegistration(3, viewStateDescriptionVisible);
                if (viewStateDescriptionVisible != null) {
                    viewStateDescriptionVisibleGetValue = viewStateDescriptionVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<java.lang.Integer> viewStateReviewCount = null;
                if (viewState != null) {
                    viewStateReviewCount = viewState.getStatusRes();
                }
                updateLiveDataRegistration(4, viewStateReviewCount);
                // safeUnbox maps a missing LiveData or a null value to 0, which setTextRes then
                // receives as the resource id.
                viewStateReviewCountGetInt0Int = ViewDataBinding.safeUnbox(viewStateReviewCount != null ? viewStateReviewCount.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.Float> viewStateRating = null;
                if (viewState != null) {
                    viewStateRating = viewState.getProgress();
                }
                updateLiveDataRegistration(5, viewStateRating);
                // Same for the rating: null becomes 0f. Example: progress posts 3.5f,
                // onChangeRating sets 0x20, and 0x20 & 0xe0 is nonzero, so ratingBar gets 3.5f
                // while every other branch is skipped.
                ratingBarJava_langFloatO = ViewDataBinding.safeUnbox(viewStateRating != null ? viewStateRating.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            RatingBarExtensionsKt.setRating(this.ratingBar, ratingBarJava_langFloatO);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewStateTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewExtensionsKt.setVisible(this.ratingContainer, viewStateIconVisibleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // submitEnabled drives cardView's visibility, not an enabled state.
            ViewExtensionsKt.setVisible(this.cardView, viewStateSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewExtensionsKt.setVisible(this.commentView, viewStateDescriptionVisibleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // statusRes is used as a string resource id for submitView's text, not as a number to
            // display.
            ViewBindingKt.setTextRes(this.submitView, viewStateReviewCountGetInt0Int);
        }
    }
}
