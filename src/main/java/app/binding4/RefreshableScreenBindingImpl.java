/*
 * Binds a refreshable screen's views to a ScreenStateHolder's LiveData flags and to the
 * ScreenState and FilterState values. Each variable setter, and each observed LiveData or nested
 * binding, ORs its own bit into dirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and updates only the views whose mask overlaps the snapshot. The
 * refreshing, loading, error and success LiveData are re-registered as local fields 0, 1, 2 and 4,
 * so later emissions re-enter onFieldChange. The error and toolbar includes receive the lifecycle
 * owner and are invalidated and executed with this binding.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.RefreshListener;
import app.databinding10.DetailedItemBinding;
import app.loadstate.ScreenStateHolder;
import app.designsystem.binding.ViewExtensionsKt;
import bindings.GarroRexErrorStateBinding;
import br.com.miretec.R;
import br.com.miretec.core.toolkit.view.LoadingView;
import club.BR;
import club.resources.ClubResources;
import screen.ScreenState;
import uistate.FilterState;
import uistate.ListState;

public class RefreshableScreenBindingImpl extends RefreshableScreenBinding implements RefreshListener.ErrorRetryListener {
    /**
     * Bits: 1 refreshing, 2 loading, 4 the isError value, 8 error-state include, 16 the isSuccess
     * value, 32 toolbar include, 64 filterState, 128 viewModel, 256 stateViewModel, 512 listState,
     * 1024 full rebind.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and installed on the refresh layout only during a
     * full-rebind pass.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Index 0 is the root, 1 the refresh layout, 2 the loading view, 3 and 4 the included error
     * state and toolbar, 5 the content container.
     */
    public RefreshableScreenBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        // The error-state and toolbar bindings are built here on their own subtrees, so they exist
        // before the delegate constructor registers them as contained bindings.
        this(DataBindingComponent, view, new Object[]{
                view,
                view.findViewById(R.id.refresh_layout),
                view.findViewById(R.id.loading_view),
                new GarroRexErrorStateBinding(DataBindingComponent, view.findViewById(R.id.error_state)),
                new ToolbarBinding(DataBindingComponent, view.findViewById(R.id.toolbar)),
                view.findViewById(R.id.content)});
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registrations: 0, 1, 2 and 4 are the refreshing, loading, error and
        // success LiveData from executeBindings, while 3 and 5 are handled as the error-state and
        // toolbar bindings.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshingData((LiveData) object, fieldId);
            case 1:
                return onChangeLoadingData((LiveData) object, fieldId);
            case 2:
                return onChangeEmptyStateData((LiveData) object, fieldId);
            case 3:
                return onChangeErrorStateBinding((DetailedItemBinding) object, fieldId);
            case 4:
                return onChangeEnabledData((LiveData) object, fieldId);
            case 5:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the toolbar is asked only when the error-state include has nothing
        // pending.
        return this.errorStateBinding.hasPendingBindings() || this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is the full-rebind bit; every mask in executeBindings() contains it, so the first pass binds
            // every view.
            this.dirtyFlags = 1024;
        }
        // Both includes are invalidated too, because executeBindings pushes values into them and
        // then executes them.
        this.errorStateBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is forwarded so LiveData bound inside the includes observes the same
        // lifecycle.
        this.errorStateBinding.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    private boolean onChangeRefreshingData(LiveData<Boolean> liveData, int i) {
        // Each handler ignores property-level changes and sets its bit only on a whole-value
        // change, signalled with BR.all.
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoadingData(LiveData<Boolean> liveData, int i) {
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEmptyStateData(LiveData<Boolean> liveData, int i) {
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeErrorStateBinding(DetailedItemBinding detailedItemBinding, int i) {
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeEnabledData(LiveData<Boolean> liveData, int i) {
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int i) {
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override // app.callback.RefreshListener.ErrorRetryListener
    public final void onErrorRetryClick(int i) {
        // Copies the field so the null check and the call use the same object; with no ListState
        // set, a retry click does nothing.
        ListState listState = this.listState;
        if (listState != null) {
            listState.onRefresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the four known variable ids; any other id leaves state untouched
        // and returns false.
        if (BR.filterState == variableId) {
            setFilterState((FilterState) variable);
        } else if (BR.listState == variableId) {
            setListState((ListState) variable);
        } else if (BR.stateViewModel == variableId) {
            setStateViewModel((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ScreenStateHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // app.binding4.RefreshableScreenBinding
    public void setFilterState(FilterState filterState) {
        this.filterState = filterState;
        synchronized (this) {
            // Bit 64 is part of mask 1088, so the next pass pushes the new filter into the toolbar
            // binding and nothing else.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.filterState);
        super.requestRebind();
    }

    @Override // app.binding4.RefreshableScreenBinding
    public void setListState(ListState listState) {
        this.listState = listState;
        synchronized (this) {
            // Bit 512 appears in no mask in executeBindings, so a new ListState triggers a pass
            // that updates no view; the value is read only by onErrorRetryClick.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.listState);
        super.requestRebind();
    }

    @Override // app.binding4.RefreshableScreenBinding
    public void setStateViewModel(ScreenState screenState) {
        this.stateViewModel = screenState;
        synchronized (this) {
            // Bit 256 matches mask 1280, so on the next pass only the error-state model is
            // replaced.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override // app.binding4.RefreshableScreenBinding
    public void setViewModel(ScreenStateHolder screenStateHolder) {
        this.viewModel = screenStateHolder;
        synchronized (this) {
            // Bit 128 is in masks 1153, 1154, 1156 and 1168, so a new holder makes the pass reread
            // and re-register all four LiveData values. A null holder registers null in each slot
            // and yields false or null values.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change that arrives during the pass
            // sets fresh bits for the next rebind rather than being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterState currentFilterState = this.filterState;
        ScreenStateHolder screenStateHolder = this.viewModel;
        ScreenState screenState = this.stateViewModel;
        boolean isRefreshing = false;
        Boolean isLoading;
        Boolean isError;
        Boolean isSuccess;
        // 1175 is the union of the four LiveData masks; when none matches, the three Boolean
        // locals stay null and isRefreshing stays false, and no view that reads them is touched.
        if ((j & 1175) != 0) {
            if ((j & 1153) != 0) {
                LiveData<Boolean> refreshingData = screenStateHolder != null ? screenStateHolder.isRefreshing() : null;
                updateLiveDataRegistration(0, refreshingData);
                // safeUnbox turns a null Boolean into false, so a missing viewModel or value stops the
                // refresh indicator.
                isRefreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            }
            // Example: a loading emission sets bit 2, so j is 2. j & 1175 is nonzero and j & 1154
            // is 2, so the loading value is read and later applied to loadingView. j & 1153, 1156
            // and 1168 are 0, so the refresh, error and success views are left as they are.
            if ((j & 1154) != 0) {
                LiveData<Boolean> loadingData = screenStateHolder != null ? screenStateHolder.isLoading() : null;
                updateLiveDataRegistration(1, loadingData);
                // Kept as a nullable Boolean, unlike isRefreshing; null reaches setVisible as it
                // is.
                isLoading = loadingData != null ? loadingData.getValue() : null;
            } else {
                isLoading = null;
            }
            if ((j & 1156) != 0) {
                LiveData<Boolean> errorData = screenStateHolder != null ? screenStateHolder.isError() : null;
                updateLiveDataRegistration(2, errorData);
                isError = errorData != null ? errorData.getValue() : null;
            } else {
                isError = null;
            }
            if ((j & 1168) != 0) {
                LiveData<Boolean> successData = screenStateHolder != null ? screenStateHolder.isSuccess() : null;
                updateLiveDataRegistration(4, successData);
                isSuccess = successData != null ? successData.getValue() : null;
            } else {
                isSuccess = null;
            }
        } else {
            isLoading = null;
            isError = null;
            isSuccess = null;
        }
        // The full-rebind pass also sets the error-state include's fixed flags and its description
        // and brand strings from resources, so these are applied once per invalidateAll rather
        // than on every emission.
        if ((1024 & j) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.errorStateBinding.setFlagOne(Boolean.TRUE);
            this.errorStateBinding.setDescription(getRoot().getResources().getString(ClubResources.descriptionText));
            this.errorStateBinding.setFlagFour(Boolean.TRUE);
            this.errorStateBinding.setFlagSix(Boolean.FALSE);
            this.errorStateBinding.setBrand(getRoot().getResources().getString(ClubResources.brandText));
        }
        if ((j & 1168) != 0) {
            ViewExtensionsKt.setVisible(this.refreshLayout, isSuccess);
        }
        if ((j & 1153) != 0) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        if ((j & 1156) != 0) {
            // The same error value drives both the toolbar's error mode and the visibility of the
            // error-state include.
            this.toolbarBinding.setIsError(isError);
            ViewExtensionsKt.setVisible(this.errorStateBinding.getRoot(), isError);
        }
        if ((j & 1088) != 0) {
            this.toolbarBinding.setFilterState(currentFilterState);
        }
        if ((j & 1154) != 0) {
            ViewExtensionsKt.setVisible(this.loadingView, isLoading);
        }
        if ((j & 1280) != 0) {
            this.errorStateBinding.setModel(screenState);
        }
        // The includes execute after the setters above, so they bind the values given in this
        // pass.
        executeBindingsOn(this.errorStateBinding);
        executeBindingsOn(this.toolbarBinding);
    }

    private RefreshableScreenBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // Six local fields are reserved for the LiveData and nested-binding observers listed in
        // onFieldChange.
        super(DataBindingComponent, view, 6, (SwipeRefreshLayout) objArr[1], (ToolbarBinding) objArr[4], (LoadingView) objArr[2], (DetailedItemBinding) objArr[3], (FrameLayout) objArr[5]);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.errorStateBinding);
        setRootTag(view);
        // The listener must exist before invalidateAll(), whose first executeBindings() installs it on
        // the refresh layout.
        this.refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }
}
