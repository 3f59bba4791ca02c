/*
 * Binds the order list screen to a view model. executeBindings reads five LiveData values from the
 * view state (loading, content, empty state, app bar background, refreshing), keeps one observer
 * on each, and pushes the values to the loading view, recycler view, swipe-refresh layout, app bar
 * and an included binding. It also hands the view model and view action to another included
 * binding. A LiveData change arrives through onFieldChange as one dirty bit, each setter sets
 * another, and invalidateAll sets 0x800, which every mask includes. Three included bindings
 * receive this binding's lifecycle owner, invalidation, pending check and execution.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ui.binding6.ViewBindingKt;
import app.callback.RefreshListener;
import order.events.OrderScreenEvent;
import app.designsystem.binding.ViewExtensionsKt;
import resources.BR;
import app.resources12.LayoutIds;
import app.resources12.ResourceIds;
import order.status.viewmodel.OrderStatusViewModel;

public class OrderListFragmentBinding2 extends OrderListFragmentBinding implements RefreshListener.ErrorRetryListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final SwipeRefreshLayout mboundView4;
    /**
     * Created in the constructor around this object as its retry listener with source id 1. It is
     * attached to the swipe-refresh layout only on a full pass.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback14;

    private long mDirtyFlags = -1L;

    static {
        // Sized 12 to match the bindings array length passed to mapBindings. Every index used
        // below must stay under 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 2, the collapsing toolbar, contains one included layout, which is bound into slot
        // 7.
        sIncludes.setIncludes(
                2
                , new String[]{"order_list_new_toolbar"}
                , new int[]{7}
                , new int[]{LayoutIds.orderListNewToolbar});
        // Slot 3, the content layout, contains the empty-state and error-state layouts, which are
        // bound into slots 8 and 9.
        sIncludes.setIncludes(
                3
                , new String[]{"order_list_empty_state", "order_list_error_state"}
                , new int[]{8, 9}
                , new int[]{LayoutIds.orderListEmptyState, LayoutIds.orderListErrorState});
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions are found by id and placed in the last two slots, 10 and 11.
        sViewsWithIds.put(ResourceIds.divider, 10);
        sViewsWithIds.put(ResourceIds.statusBarFiller, 11);
    }

    public OrderListFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight local fields, ids 0 to 7, are the observable slots that onFieldChange switches
        // on and that updateLiveDataRegistration fills for the view-state LiveData.
        super(bindingComponent, root, 8
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (LoadingView) bindings[6]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ToggleIconBinding) bindings[8]
            , (OrderListSummaryBinding) bindings[9]
            , (View) bindings[10]
            , (HeaderBinding) bindings[7]
            , (View) bindings[11]
        );
        this.appBar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (SwipeRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        // Links each included binding to this one, so their rebind requests go up to this binding
        // and are run from executeBindings through executeBindingsOn.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.summaryBinding);
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);
        // listeners
        mCallback14 = new RefreshListener(this, 1);
        invalidateAll();
    }

    /**
     * Pending work here includes the three included bindings, so a caller waiting for a settled
     * screen checks them too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is the full-pass bit and appears in every mask of executeBindings, so every
            // step runs. The included bindings are invalidated as well because they keep their own
            // flags.
            mDirtyFlags = 2048L;
        }
        emptyStateBinding.invalidateAll();
        contentBinding.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 3, 4, 6 and 7 are the LiveData slots registered in executeBindings, and ids 0, 2
        // and 5 carry included bindings. Each id turns on its own bit, 1 << id, and an id outside
        // 0 to 7 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelViewStateShowLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorState((OrderListSummaryBinding) object, fieldId);
            case 3 :
                return onChangeViewModelViewStateShowList((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelViewStateShowEmptyState((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeEmptyState((ToggleIconBinding) object, fieldId);
            case 6 :
                return onChangeViewModelViewStateAppBarBackgroundRes((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelViewStateRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and each one below, only a whole-object notice (BR.ALL) marks the bit and
     * returns true to request a rebind. Any other field id returns false and changes nothing.
     */
    private boolean onChangeToolbar(HeaderBinding Toolbar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateShowLoading(LiveData<Boolean> ViewModelViewStateShowLoading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(OrderListSummaryBinding ErrorState, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateShowList(LiveData<Boolean> ViewModelViewStateShowList, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateShowEmptyState(LiveData<Boolean> ViewModelViewStateShowEmptyState, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(ToggleIconBinding EmptyState, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateAppBarBackgroundRes(LiveData<Integer> ViewModelViewStateAppBarBackgroundRes, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateRefreshing(LiveData<Boolean> ViewModelViewStateRefreshing, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included bindings' own LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Both fields are read when the refresh fires, not at bind time. A null view model makes the
     * gesture do nothing, while a null view action is still dispatched as it is. The source id is
     * not used.
     */
    @Override
    public final void onErrorRetryClick(int sourceId) {
        OrderScreenEvent viewAction = this.mViewAction;
        OrderListViewModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dispatchViewAction(viewAction);
        }
    }

    /**
     * Returns false for an id this layout does not declare, so the caller knows the value was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewAction == variableId) {
            setViewAction((OrderScreenEvent) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewAction(@Nullable OrderScreenEvent viewAction) {
        this.mViewAction = viewAction;
        synchronized(this) {
            // Bit 0x100 only affects the summaryBinding.setViewAction step; see mask 0x900.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewAction);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every view-state mask (0xc02, 0xc08, 0xc10, 0xc40, 0xc80) and in 0xc00. A
     * new view model therefore re-reads and re-registers all five LiveData and is passed on to the
     * summary binding.
     */
    @Override
    public void setViewModel(@Nullable OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These fields are read outside the lock. A setter called during this pass sets its bit
        // again after the clear, so the next pass picks up the new value.
        OrderScreenEvent viewAction = this.mViewAction;
        OrderListViewModel viewModel = this.mViewModel;
        Boolean viewModelViewStateShowLoadingGetValue = null;
        Boolean viewModelViewStateShowListGetValue = null;
        Boolean viewModelViewStateShowEmptyStateGetValue = null;
        int viewModelViewStateAppBarBackgroundResGetValue = 0;
        boolean viewModelViewStateRefreshingGetValue = false;

        // 0xcda joins the full-pass bit, the view-model bit and the five LiveData bits, so the
        // view state is fetched once, and only when some LiveData step needs it. For example, when
        // the refreshing LiveData changes, the flags are 0x80. 0x80 & 0xcda is nonzero, but inside
        // only 0xc80 matches, so only the refreshing value is read and only setRefreshing runs.
        if ((dirtyFlags & 0xcdaL) != 0) {
            OrderStatusViewModel viewModelViewState = null;
            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> viewModelViewStateShowLoading = null;
                if (viewModelViewState != null) {
                    viewModelViewStateShowLoading = viewModelViewState.getShowLoading();
                }
                // Moves the observer in slot 1 to the current LiveData, dropping the one from a
                // replaced view model; passing null unregisters it. The value read next may be
                // null and is passed to setVisible as a boxed Boolean.
                updateLiveDataRegistration(1, viewModelViewStateShowLoading);
                if (viewModelViewStateShowLoading != null) {
                    viewModelViewStateShowLoadingGetValue = viewModelViewStateShowLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> viewModelViewStateShowList = null;
                if (viewModelViewState != null) {
                    viewModelViewStateShowList = viewModelViewState.getShowContent();
                }
                updateLiveDataRegistration(3, viewModelViewStateShowList);
                if (viewModelViewStateShowList != null) {
                    viewModelViewStateShowListGetValue = viewModelViewStateShowList.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewModelViewStateShowEmptyState = null;
                if (viewModelViewState != null) {
                    viewModelViewStateShowEmptyState = viewModelViewState.getShowEmptyState();
                }
                updateLiveDataRegistration(4, viewModelViewStateShowEmptyState);
                if (viewModelViewStateShowEmptyState != null) {
                    viewModelViewStateShowEmptyStateGetValue = viewModelViewStateShowEmptyState.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Integer> viewModelViewStateAppBarBackgroundRes = null;
                if (viewModelViewState != null) {
                    viewModelViewStateAppBarBackgroundRes = viewModelViewState.getAppBarBackgroundRes();
                }
                updateLiveDataRegistration(6, viewModelViewStateAppBarBackgroundRes);
                // safeUnbox turns a missing LiveData or a null value into 0, so
                // setBackgroundColorRes then receives resource id 0.
                viewModelViewStateAppBarBackgroundResGetValue = ViewDataBinding.safeUnbox(viewModelViewStateAppBarBackgroundRes != null ? viewModelViewStateAppBarBackgroundRes.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> viewModelViewStateRefreshing = null;
                if (viewModelViewState != null) {
                    viewModelViewStateRefreshing = viewModelViewState.isUpdating();
                }
                updateLiveDataRegistration(7, viewModelViewStateRefreshing);
                // A missing value unboxes to false, so the refresh indicator is turned off.
                viewModelViewStateRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelViewStateRefreshing != null ? viewModelViewStateRefreshing.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewBindingKt.setBackgroundColorRes(this.appBar, viewModelViewStateAppBarBackgroundResGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewExtensionsKt.setVisible(this.loadingView, viewModelViewStateShowLoadingGetValue);
        }
        // The refresh listener is attached only on a full pass. It reads the view model at refresh
        // time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView4.setOnRefreshListener(this.mCallback14);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.mboundView4.setRefreshing(viewModelViewStateRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewExtensionsKt.setVisible(this.recyclerView, viewModelViewStateShowListGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The empty-state flag is handed to the included binding as its checked value, and it
            // may be null.
            this.contentBinding.setChecked(viewModelViewStateShowEmptyStateGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.summaryBinding.setViewAction(viewAction);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.summaryBinding.setViewModel(viewModel);
        }
        // Runs each included binding's pending work at the end of every pass, after the values
        // above have been handed to them.
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(summaryBinding);
    }
}
