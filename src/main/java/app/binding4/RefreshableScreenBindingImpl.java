package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding10.DetailedItemBinding;
import app.ids.ToolbarLayout;
import app.loadstate.ScreenStateHolder;
import app.designsystem.binding.ViewExtensionsKt;
import br.com.miretec.core.toolkit.view.LoadingView;
import callback.RefreshCallbacks;
import club.BR;
import club.ClubResources;
import club.LayoutIds;
import state.ScreenState;
import uistate.FilterState;
import uistate.ListState;

/**
 * Dirty bits: 1 refreshing, 2 loading, 4 error, 8 error include, 16 success, 32 toolbar include,
 * 64 filterState, 128 viewModel, 256 stateViewModel, 512 listState, 1024 full rebind.
 */
public class RefreshableScreenBindingImpl extends RefreshableScreenBinding implements RefreshCallbacks.RefreshListener {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includes = layouts;
        // Index 0 is the root; includes 3 and 4 are the toolbar and error state, which matches
        // objArr[4] and objArr[3] in the constructor.
        layouts.a(0, new String[]{"common_simple_toolbar", "club_sylemex_error_state"}, new int[]{3, 4}, new int[]{ToolbarLayout.commonSimpleToolbar, LayoutIds.garroRexErrorState});
    }

    public RefreshableScreenBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 5, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // The binding also counts as pending when either included binding has unbound changes.
        return this.errorStateBinding.C() || this.toolbarBinding.C();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is the full-rebind bit; every mask in s() contains it, so the first pass binds
            // every view.
            this.dirtyFlags = 1024;
        }
        this.errorStateBinding.E();
        this.toolbarBinding.E();
        requestRebind();
    }

    @Override
    public void S(LifecycleOwner owner) {
        super.S(owner);
        this.errorStateBinding.S(owner);
        this.toolbarBinding.S(owner);
    }

    private boolean onChangeRefreshingData(LiveData<Boolean> liveData, int i) {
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

    @Override // callback.RefreshCallbacks.RefreshListener
    public final void onRefresh(int i) {
        ListState listState = this.listState;
        if (listState != null) {
            listState.refresh();
        }
    }

    @Override // app.binding4.RefreshableScreenBinding
    public void setFilterState(FilterState filterState) {
        this.filterState = filterState;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        j(BR.filterState);
        super.N();
    }

    @Override // app.binding4.RefreshableScreenBinding
    public void setListState(ListState listState) {
        this.listState = listState;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        j(BR.listState);
        super.N();
    }

    @Override // app.binding4.RefreshableScreenBinding
    public void setStateViewModel(ScreenState screenState) {
        this.stateViewModel = screenState;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        j(BR.stateViewModel);
        super.N();
    }

    @Override // app.binding4.RefreshableScreenBinding
    public void setViewModel(ScreenStateHolder screenStateHolder) {
        this.viewModel = screenStateHolder;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        j(BR.viewModel);
        super.N();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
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
        // 1175 = 1024+128+16+4+2+1: a rebind, a viewModel change or any of its four LiveData
        // changes means values are re-read.
        if ((j & 1175) != 0) {
            // 1153 = 1024+128+1: refresh state depends only on the rebind, viewModel and
            // refreshing bits.
            if ((j & 1153) != 0) {
                LiveData<Boolean> refreshingData = screenStateHolder != null ? screenStateHolder.getIsRefreshing() : null;
                Y(0, refreshingData);
                // Q turns a null Boolean into false, so a missing viewModel or value stops the
                // refresh indicator.
                isRefreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            }
            if ((j & 1154) != 0) {
                LiveData<Boolean> loadingData = screenStateHolder != null ? screenStateHolder.getIsLoading() : null;
                Y(1, loadingData);
                isLoading = loadingData != null ? loadingData.getValue() : null;
            } else {
                isLoading = null;
            }
            if ((j & 1156) != 0) {
                LiveData<Boolean> errorData = screenStateHolder != null ? screenStateHolder.getIsError() : null;
                Y(2, errorData);
                isError = errorData != null ? errorData.getValue() : null;
            } else {
                isError = null;
            }
            if ((j & 1168) != 0) {
                LiveData<Boolean> successData = screenStateHolder != null ? screenStateHolder.getIsSuccess() : null;
                Y(4, successData);
                isSuccess = successData != null ? successData.getValue() : null;
            } else {
                isSuccess = null;
            }
        } else {
            isLoading = null;
            isError = null;
            isSuccess = null;
        }
        // One-time setup done only on the full rebind: the refresh listener and the fixed
        // error-state texts and flags.
        if ((1024 & j) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.errorStateBinding.setFlagOne(Boolean.TRUE);
            this.errorStateBinding.setDescription(c().getResources().getString(ClubResources.descriptionText));
            this.errorStateBinding.setFlagFour(Boolean.TRUE);
            this.errorStateBinding.setFlagSix(Boolean.FALSE);
            this.errorStateBinding.setBrand(c().getResources().getString(ClubResources.brandText));
        }
        if ((j & 1168) != 0) {
            ViewExtensionsKt.setVisible(this.refreshLayout, isSuccess);
        }
        if ((j & 1153) != 0) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        if ((j & 1156) != 0) {
            this.toolbarBinding.setIsError(isError);
        }
        // 1088 = 1024+64, so the toolbar filter is rebound only on the full rebind or
        // setFilterState.
        if ((j & 1088) != 0) {
            this.toolbarBinding.setFilterState(currentFilterState);
        }
        if ((j & 1154) != 0) {
            ViewExtensionsKt.setVisible(this.loadingView, isLoading);
        }
        // 1280 = 1024+256, for the full rebind or setStateViewModel.
        if ((j & 1280) != 0) {
            this.errorStateBinding.setModel(screenState);
        }
        // Runs the includes' pending bindings after their setters so they apply this frame.
        ViewDataBinding.u(this.errorStateBinding);
        ViewDataBinding.u(this.toolbarBinding);
    }

    private RefreshableScreenBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, 6, (SwipeRefreshLayout) objArr[1], (ToolbarBinding) objArr[4], (LoadingView) objArr[2], (DetailedItemBinding) objArr[3]);
        this.refreshLayout.setTag(null);
        R(this.toolbarBinding);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        R(this.errorStateBinding);
        setRootTag(view);
        // The listener is created after E() would be too late; E() runs s(), which installs it on
        // the refresh layout.
        this.refreshListener = new RefreshCallbacks(this, 1);
        invalidateAll();
    }
}
