/*
 * Binds the voucher list screen to a BaseVoucherListViewModel and a WellaRiaAction state. The view
 * model's view state exposes five LiveData streams that drive the list items, the loading view,
 * the empty group, the list and error-state visibility pair, and the swipe refresh indicator. Each
 * stream is observed in its own slot and re-read only when its own bit, the view model bit or the
 * invalidate bit is set. An included error-state binding shares the view model, lifecycle owner,
 * invalidation and pending checks, and onErrorRetryClick hands the current state to the view
 * model.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.RefreshListener;
import app.dashboard.factory.BaseVoucherListViewModel;
import app.dashboard.factory.WellaRiaAction;
import app.dashboard.factory.VouchersViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.paymentdiscount.VoucherListItemUiModel;
import dralelor.BindingRes;
import dralelor.IdRes;
import dralelor.LayoutRes;
import ui.binding6.ViewBindingKt;
import br.com.miretec.core.toolkit.view.LoadingView;

import java.util.List;

public class VoucherListBindingImpl extends VoucherBaseBinding implements RefreshListener.ErrorRetryListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: the root (slot 0) includes the error-state layout into slot 5, slots 6 and
        // 7 are the empty-state texts found by id, and slots 1 to 4 are tagged views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] {"voucher_error_state"}, new int[] {5}, new int[] {LayoutRes.voucherErrorState});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(IdRes.emptyTitle, 6);
        VIEW_IDS.put(IdRes.emptyMessage, 7);
    }

    /**
     * Bits: 0x1 items, 0x2 loading-view stream, 0x4 empty-group stream, 0x8 card-open stream, 0x10
     * refreshing stream, 0x20 error-state binding, 0x40 state, 0x80 view model, 0x100 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is reported back as not set with false.
        if (BindingRes.state == variableId) {
            setState((WellaRiaAction) variable);
        } else if (BindingRes.viewModel == variableId) {
            setViewModel((BaseVoucherListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(@Nullable WellaRiaAction state) {
        // The state is stored for onErrorRetryClick; its bit 0x40 is in no mask of
        // executeBindings, so setting it redraws nothing.
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingRes.state);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BaseVoucherListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every read mask, so a new view model re-reads all five streams and is
            // passed on to the error-state binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingRes.viewModel);
        super.requestRebind();
    }

    // items last handed to the list adapter
    private List<VoucherListItemUiModel> items;
    /**
     * Built once in the constructor and attached to refreshLayout only on passes where the
     * invalidate bit 0x100 is set.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;


    public VoucherListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private VoucherListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: slots 0 to 4 are the LiveData streams registered in executeBindings
        // and slot 5 is the error-state binding, matching onFieldChange.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[3]
            , (Group) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (BaseErrorStatesBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LoadingView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.list.setTag(null);
        this.group.setTag(null);
        setContainedBinding(this.errorState);
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        // Invalidates the included error-state binding as well, so it redraws along with this
        // pass.
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 5 return false and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((MutableLiveData<List<VoucherListItemUiModel>>) object, fieldId);
            case 1 :
                return onShowErrorChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onBannerChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onEmptyChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onRefreshingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onErrorStateChanged((BaseErrorStatesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(MutableLiveData<List<VoucherListItemUiModel>> ViewState, int fieldId) {
        if (fieldId == BindingRes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(MutableLiveData<Boolean> ViewState, int fieldId) {
        if (fieldId == BindingRes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerChanged(MutableLiveData<Boolean> ViewState, int fieldId) {
        if (fieldId == BindingRes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(MutableLiveData<Boolean> ViewState, int fieldId) {
        if (fieldId == BindingRes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowErrorChanged(MutableLiveData<Boolean> ViewState, int fieldId) {
        if (fieldId == BindingRes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorStateChanged(BaseErrorStatesBinding ErrorState, int fieldId) {
        // 0x20 is in no mask, so an error-state change only leads to executeBindingsOn(errorState)
        // at the end of the pass.
        if (fieldId == BindingRes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the error-state binding is observed with the same owner.
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onErrorRetryClick(int viewId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // state
        WellaRiaAction state = this.state;
        // viewModel
        BaseVoucherListViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // With no view model set the call is skipped; when one exists, a null state is still
        // dispatched as is.
        if (viewModelJavaLangObjectNull) {
            viewModel.dispatchViewAction(state);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BaseVoucherListViewModel viewModel = this.viewModel;
        List<VoucherListItemUiModel> _liveData = null;
        Boolean liveDataValue = null;
        Boolean emptyStateValue = null;
        Boolean restaurantCardOpenValue = null;
        boolean restaurantCardClosed = false;
        boolean refreshing = false;

        // 0x19f covers the five stream bits, the view model and the invalidate, leaving out 0x20
        // and 0x40, so the view state is fetched only when a stream can change.
        if ((dirtyFlags & 0x19fL) != 0) {
            VouchersViewModel viewState = null;
            if (viewModel != null) {
                // read viewModel.viewState
                viewState = viewModel.getViewState();
            }

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<List<VoucherListItemUiModel>> viewStateUnavailableRestaurants = null;
                if (viewState != null) {
                    // read viewState.unavailableRestaurants()
                    viewStateUnavailableRestaurants = viewState.getUnavailableRestaurants();
                }
                updateLiveDataRegistration(0, viewStateUnavailableRestaurants);
                if (viewStateUnavailableRestaurants != null) {
                    // read viewState.unavailableRestaurants().getValue()
                    _liveData = viewStateUnavailableRestaurants.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> viewStateAddVoucherSuccess = null;
                if (viewState != null) {
                    // read viewState.addVoucherSuccess()
                    viewStateAddVoucherSuccess = viewState.getAddVoucherSuccess();
                }
                updateLiveDataRegistration(1, viewStateAddVoucherSuccess);
                if (viewStateAddVoucherSuccess != null) {
                    // read viewState.addVoucherSuccess().getValue()
                    liveDataValue = viewStateAddVoucherSuccess.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewStateEmptyState = null;
                if (viewState != null) {
                    // read viewState.emptyState()
                    viewStateEmptyState = viewState.getEmptyState();
                }
                updateLiveDataRegistration(2, viewStateEmptyState);
                if (viewStateEmptyState != null) {
                    // read viewState.emptyState().getValue()
                    emptyStateValue = viewStateEmptyState.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewStateRestaurantCardOpen = null;
                if (viewState != null) {
                    // read viewState.restaurantCardOpen()
                    viewStateRestaurantCardOpen = viewState.getRestaurantCardOpen();
                }
                updateLiveDataRegistration(3, viewStateRestaurantCardOpen);
                if (viewStateRestaurantCardOpen != null) {
                    // read viewState.restaurantCardOpen().getValue()
                    restaurantCardOpenValue = viewStateRestaurantCardOpen.getValue();
                }
                // safeUnbox maps a null value to false, so an unset card-open stream gives
                // restaurantCardClosed true and the list is made visible.
                restaurantCardClosed = !ViewDataBinding.safeUnbox(restaurantCardOpenValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewStateNavigateToDiscovery = null;
                if (viewState != null) {
                    // read viewState.navigateToDiscovery()
                    viewStateNavigateToDiscovery = viewState.getNavigateToDiscovery();
                }
                updateLiveDataRegistration(4, viewStateNavigateToDiscovery);
                // An absent stream or a null value counts as not refreshing.
                refreshing = ViewDataBinding.safeUnbox(viewStateNavigateToDiscovery != null ? viewStateNavigateToDiscovery.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // The helper gets both the previously stored list and the new one; items is updated
            // only after the other view writes below, so it still holds the old list here.
            ViewBindingKt.setItems(this.list, items, _liveData);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewExtensionsKt.setVisible(this.list, restaurantCardClosed);
            // The error-state root receives the raw Boolean, which may be null, while the list
            // gets its negation computed above.
            ViewExtensionsKt.setVisible(this.errorState.getRoot(), restaurantCardOpenValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewExtensionsKt.setVisible(this.group, emptyStateValue);
        }
        // 0x180: the view model is pushed to the error-state binding only when it changes or on
        // invalidate.
        if ((dirtyFlags & 0x180L) != 0) {
            this.errorState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewExtensionsKt.setVisible(this.loadingView, liveDataValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.items = _liveData;
        }
        // Runs the error-state binding's pending work last, after it has received the view model
        // above.
        executeBindingsOn(errorState);
    }
}
