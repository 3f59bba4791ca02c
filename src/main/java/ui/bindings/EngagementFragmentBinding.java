/*
 * Binds a screen with a toolbar, a swipe-refresh list, a loading view and an error-state include
 * to a ScreenState and a CardsViewState. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and, for
 * each group of bits, reads the view model's LiveData and pushes the values into views. Each
 * LiveData is registered under a local field id (1, 2, 3 or 5), so its changes come back through
 * onFieldChange. The included toolbar and error-state bindings are rebound at the end of every
 * pass.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cards2.CardsViewState;
import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.resourceids.BR;
import app.resourceids.FavoriteButtonStrings;

import br.com.miretec.designsystem.DesignSystemViewIds;
import br.com.miretec.designsystem.LoadingView;

import screen.ScreenState;

public class EngagementFragmentBinding extends RefreshableListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. Its two includes go to binding indexes 4 (toolbar) and 5 (error
        // state), which matches the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"common_simple_toolbar", "common_error_state"}, new int[] {4, 5}, new int[] {ToolbarLayout.COMMON_SIMPLE_TOOLBAR, DesignSystemViewIds.layoutId});
        sViewsWithIds = null;
    }

    /**
     * One bit per source: 0x1 error state; 0x2, 0x4, 0x8 and 0x20 the LiveData in fields 1, 2, 3
     * and 5; 0x10 toolbar; 0x40 view state; 0x80 view model; 0x100 full invalidation. It starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    private EngagementFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout, indexes 1 to 3 are the refresh layout, list and loading
        // view, and indexes 4 and 5 are the included bindings. Six local fields are reserved for
        // the sources handled in onFieldChange.
        super(bindingComponent, root, 6, CloseContainerBinding.bind(root), (ActionButtonBinding) bindings[5], (LoadingView) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (SimpleToolbarBinding) bindings[4]);
        // Registering the includes as contained bindings links them to this parent, and
        // executeBindings then rebinds them through executeBindingsOn.
        setContainedBinding(this.errorState);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.loadingView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x100, so the first executeBindings pass runs every block, including the one-time
        // toolbar setup.
        invalidateAll();
    }

    public EngagementFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration indexes in executeBindings. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeErrorState((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeViewModelRefreshing((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelError((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 4:
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
            case 5:
                return onChangeViewModelEmpty((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorState(ActionButtonBinding errorState, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. Any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(MutableLiveData<Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(SimpleToolbarBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewState(@Nullable ScreenState Content) {
        this.mContent = Content;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardsViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask (0x182, 0x184, 0x188, 0x1a0), so a new view
            // model makes all four LiveData be read and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work also counts the includes, because their rebinding runs inside this
            // binding's executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a full invalidation replaces any partial bits, since 0x100
            // alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState viewState = null;
        java.lang.Boolean viewModelLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        java.lang.Boolean viewModelEmptyValue = null;
        app.cards2.CardsViewState viewModel = null;
        boolean viewModelRefreshingValue = false;
        java.lang.Boolean viewModelRefreshingBoxedValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        viewState = mContent;
        viewModel = mViewModel;
        // 0x1ae is the union of the four LiveData masks. For example, after only a field-3 change
        // (0x8), just the 0x188 block runs, and the other LiveData keep their registrations.
        if ((dirtyFlags & 0x1aeL) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getBannerVisible();
                }
                // Registering even a null LiveData keeps field 1 in step with the current view
                // model, so a null view model drops the old observer.
                updateLiveDataRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    viewModelRefreshingBoxedValue = viewModelRefreshing.getValue();
                }
                // safeUnbox turns a missing or null value into false, so the refresh indicator
                // stays off until the LiveData holds true.
                viewModelRefreshingValue = ViewDataBinding.safeUnbox(viewModelRefreshingBoxedValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // Field 2 follows getEmptyState(), and its value sets loadingView's visibility
                    // further down.
                    viewModelError = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(2, viewModelError);


                if (viewModelError != null) {
                    viewModelErrorValue = viewModelError.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // Field 3 follows getLoadingVisible(), and its value sets the error-state
                    // root's visibility further down.
                    viewModelLoading = viewModel.getLoadingVisible();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // Field 5 follows getErrorVisible(), and its value sets the recycler view's
                    // visibility further down.
                    viewModelEmpty = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(5, viewModelEmpty);


                if (viewModelEmpty != null) {
                    viewModelEmptyValue = viewModelEmpty.getValue();
                }
            }
        }
        // View updates run only after all reads, so each one uses values from the same flag
        // snapshot. A null Boolean is passed to setVisible unchanged.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewExtensionsKt.setVisible(this.recyclerView, viewModelEmptyValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ViewExtensionsKt.setVisible(this.errorState.getRoot(), viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelRefreshingValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewExtensionsKt.setVisible(this.loadingView, viewModelErrorValue);
        }
        // The constant toolbar values are set only on full invalidation (0x100), not on every view
        // model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.toolbar.setFlagOne(java.lang.Boolean.TRUE);
            this.toolbar.setFlagSeven(java.lang.Boolean.FALSE);
            this.toolbar.setBrand(getRoot().getResources().getString(FavoriteButtonStrings.message));
        }
        // 0x140 covers setViewState (0x40) and full invalidation, so the toolbar model is
        // refreshed on either one.
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbar.setModel(viewState);
        }
        // The includes are rebound last, after their variables above have been set, so they pick
        // up this pass's values.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.errorState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable ids from generic callers to the typed setters. Unknown ids return false
        // and leave state unchanged, and a value of the wrong type throws ClassCastException.
        if (BR.content == variableId) {
            setViewState((ScreenState) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((CardsViewState) variable);
            return true;
        }
        return false;
    }
}
