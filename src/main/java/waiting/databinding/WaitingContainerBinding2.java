/*
 * Binds a container layout with three included child bindings (toolbar, stateBinding,
 * headerBinding), a title view and a fragment container to a WaitingContainerViewModel.
 * setViewModel marks bit 0x100. executeBindings then reads the view model's view state, registers
 * an observer on each of five Boolean LiveData values (slots 0, 1, 4, 5 and 7) and pushes their
 * current values into views or child bindings. A later LiveData change arrives through
 * onFieldChange, which maps the slot to its dirty bit so the next pass refreshes only that value.
 * Invalidation, pending-work checks and the lifecycle owner are all forwarded to the three
 * children, and every pass ends by running the children's own bindings.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.designsystem.binding.ViewExtensionsKt;
import app.resources9.GamifiedCashbackLayout;
import app.order.databinding.LoadingBinding;
import app.order.display.HelpViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingContainerViewModel;
import waiting.BindingVariables;
import waiting.LayoutIds;

public class WaitingContainerBinding2 extends WaitingContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The root at index 0 includes three layouts whose bindings land in
        // slots 3, 4 and 5, each paired with its layout id.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"waiting_simple_toolbar", "waiting_loading", "waiting_empty_state"},
                new int[]{3, 4, 5},
                new int[]{LayoutIds.toolbar, GamifiedCashbackLayout.loadingLayout, LayoutIds.emptyState});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * All bits stay set until the constructor's invalidateAll overwrites them with 0x200.
     */
    private long mDirtyFlags = -1L;

    public WaitingContainerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private WaitingContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, ids 0 to 7, each with a case in onFieldChange.
        super(bindingComponent, root, 8
            , (ThreeTextViewBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (FallbackWaitingContentBindingBase) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (app.order.databinding.LoadingBinding) bindings[4]
            );
        // Links each included binding to this one as its containing binding, so a rebind requested
        // by a child is routed through this parent.
        this.setContainedBinding(headerBinding);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.setContainedBinding(toolbar);
        this.fragmentContainer.setTag(null);
        this.setContainedBinding(stateBinding);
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
        // Pending work in any included binding counts too, because executeBindings is what runs
        // the children.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 matches every mask in executeBindings, including the outer 0x3b3, so the
                // next pass re-reads all five LiveData values. Children keep their own flags, so
                // each is invalidated separately.
                mDirtyFlags = 512;
        }
        toolbar.invalidateAll();
        stateBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot ids match the first argument of updateLiveDataRegistration in executeBindings: 0
        // shareEnabled, 1 loadingVisible, 4 contentVisible, 5 errorVisible, 7 linkCreating. An
        // unhandled slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onChangeLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            case 2 :
                return onChangeLoading((FallbackWaitingContentBindingBase) variable, fieldId);
            case 3 :
                return onChangeEmptyStateModel((app.order.databinding.LoadingBinding) variable, fieldId);
            case 4 :
                return onChangeSubtitleVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            case 5 :
                return onChangeEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            case 6 :
                return onChangeToolbar((ThreeTextViewBinding) variable, fieldId);
            case 7 :
                return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ThreeTextViewBinding Toolbar, int fieldId) {
        // Every handler follows one rule: only a change reported as BindingVariables.all sets the
        // bit and returns true. Any other field id is ignored and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(FallbackWaitingContentBindingBase ListBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the errorVisible LiveData, so bit 0x20 reruns only the
     * headerBinding.setExpanded branch.
     */
    private boolean onChangeEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> viewStateEmpty1, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the linkCreating LiveData, so bit 0x80 reruns only the titleView visibility
     * branch.
     */
    private boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewStateButtonEnabled_get0, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the shareEnabled LiveData registered in executeBindings, so this 0x1 bit reruns
     * only the toolbar.setEnabled branch.
     */
    private boolean onChangeTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewStateTitleVisible_get0, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds loadingVisible, so bit 0x2 reruns only stateBinding.setLoading.
     */
    private boolean onChangeLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewStateLoadingVisible1, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds contentVisible, so bit 0x10 reruns only the fragmentContainer visibility
     * branch.
     */
    private boolean onChangeSubtitleVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewStateSubtitleVisible1, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateModel(app.order.databinding.LoadingBinding EmptyStateModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to every included binding, so their LiveData observers follow the
        // same lifecycle as the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        stateBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false without changing anything.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((br.com.miretec.waiting.presentation.viewmodel.WaitingContainerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable br.com.miretec.waiting.presentation.viewmodel.WaitingContainerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every inner mask, so a new view model makes the next pass fetch and
            // re-register all five LiveData values, replacing the observers on the old ones.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewState.shareEnabled
        flag 1 (0x2L): viewState.loadingVisible
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): stateBinding
        flag 4 (0x10L): viewState.contentVisible
        flag 5 (0x20L): viewState.errorVisible
        flag 6 (0x40L): headerBinding
        flag 7 (0x80L): viewState.linkCreating
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change that arrives while views are being
            // updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaitingContainerViewModel viewModel = this.viewModel;
        java.lang.Boolean viewStateButtonVisibleGetValue = null;
        java.lang.Boolean viewStateShareEnabledGetValue = null;
        java.lang.Boolean viewStateLoadingVisibleGetValue = null;
        java.lang.Boolean viewStateContentVisibleGetValue = null;
        java.lang.Boolean viewStateRatingVisibleGetValue = null;
        // 0x3b3 is the union of the five LiveData bits with 0x100 and 0x200; it leaves out 0x4,
        // 0x8 and 0x40. Example: dirtyFlags 0x8 gives 0x8 & 0x3b3 = 0, so nothing is read from the
        // view model and only the child bindings run at the end.
        if ((dirtyFlags & 0x3b3L) != 0) {
            // A null view model or view state leaves every LiveData below null. The slot's
            // registration is then cleared and null values are passed on.
            HelpViewModel viewState = viewModel != null ? viewModel.getViewState() : null;
            // Each inner mask is one LiveData bit plus 0x300. Example: a shareEnabled change gives
            // dirtyFlags 0x1, which matches 0x301 but none of the other four inner masks.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.Boolean> viewStateShareEnabled = null;
                if (viewState != null) {
                    viewStateShareEnabled = viewState.getShareEnabled();
                }
                // Pointing slot 0 at the current LiveData is what makes its later changes arrive
                // as onFieldChange slot 0.
                updateLiveDataRegistration(0, viewStateShareEnabled);
                if (viewStateShareEnabled != null) {
                    viewStateShareEnabledGetValue = viewStateShareEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<java.lang.Boolean> viewStateLoadingVisible = null;
                if (viewState != null) {
                    viewStateLoadingVisible = viewState.getLoadingVisible();
                }
                updateLiveDataRegistration(1, viewStateLoadingVisible);
                if (viewStateLoadingVisible != null) {
                    viewStateLoadingVisibleGetValue = viewStateLoadingVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<java.lang.Boolean> viewStateContentVisible = null;
                if (viewState != null) {
                    viewStateContentVisible = viewState.getContentVisible();
                }
                updateLiveDataRegistration(4, viewStateContentVisible);
                if (viewStateContentVisible != null) {
                    viewStateContentVisibleGetValue = viewStateContentVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<java.lang.Boolean> viewStateRatingVisible = null;
                if (viewState != null) {
                    viewStateRatingVisible = viewState.getErrorVisible();
                }
                updateLiveDataRegistration(5, viewStateRatingVisible);
                if (viewStateRatingVisible != null) {
                    viewStateRatingVisibleGetValue = viewStateRatingVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.lang.Boolean> viewStateButtonVisible = null;
                if (viewState != null) {
                    viewStateButtonVisible = viewState.getLinkCreating();
                }
                updateLiveDataRegistration(7, viewStateButtonVisible);
                if (viewStateButtonVisible != null) {
                    viewStateButtonVisibleGetValue = viewStateButtonVisible.getValue();
                }
            }
        }
        // The setters below use the same masks as the reads above, so each value passed on was
        // read in this same pass and is not a leftover null default.
        if ((dirtyFlags & 0x320L) != 0) {
            this.headerBinding.setExpanded(viewStateRatingVisibleGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The titleView's visibility is driven by the 0x380 value, which comes from
            // getLinkCreating.
            ViewExtensionsKt.setVisible(this.titleView, viewStateButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // toolbar and stateBinding are child bindings. Values handed to them take effect when
            // the children run their own bindings at the end of this method.
            this.toolbar.setEnabled(viewStateShareEnabledGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewExtensionsKt.setVisible(this.fragmentContainer, viewStateContentVisibleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.stateBinding.setLoading(viewStateLoadingVisibleGetValue);
        }
        // Children always run last and without a mask check, after this pass has handed them any
        // new values.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.stateBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
