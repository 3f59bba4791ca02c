/*
 * Concrete binding that feeds two boolean LiveData values from a view model's view state into two
 * included layouts inside a frame. setViewModel, or a change in either LiveData, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock and re-reads only the LiveData whose bits are set. It pushes those values into the
 * included bindings and then runs their own pending work.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.dashboard.factory.BaseVoucherListViewModel;
import app.dashboard.factory.VouchersViewModel;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;
import br.com.miretec.designsystem.DesignSystemViewIds;
import voucher.BR;

public class ErrorStatesBinding extends BaseErrorStatesBinding {

    /**
     * Declares the two included layouts under the root (slot 0), placed into binding slots 1 and 2
     * in the listed order.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray idMap;
    /**
     * Bits: 0x1 and 0x2 the included bindings, 0x4 the retry LiveData, 0x8 the badge LiveData,
     * 0x10 the view model, 0x20 a full invalidate. All ones until the constructor's invalidateAll
     * replaces it.
     */
    private long dirtyFlags = -1;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"common_error_state", "common_connection_error_state"},
                new int[] {1, 2},
                new int[] {DesignSystemViewIds.common_error_state, DesignSystemViewIds.common_connection_error_state});
        idMap = null;
    }


    public ErrorStatesBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root frame, 1 and 2 the included bindings; the constructor below
        // depends on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, idMap));
    }

    private ErrorStatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ShimmerContainer) bindings[2],
                (ActionButtonBinding) bindings[1], (FrameLayout) bindings[0]);
        // Attaching the included bindings makes this binding their parent, so their rebind
        // requests are routed here and run as part of this binding's pass.
        this.setContainedBinding(this.errorState);
        this.setContainedBinding(this.connectionErrorState);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Each onChange method sets one dirty bit and returns true only for a whole-object change
     * (BR._all). Any other field id returns false and schedules nothing.
     */
    private boolean onChangeErrorState(ShimmerContainer errorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConnectionErrorState(ActionButtonBinding connectionErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(androidx.lifecycle.LiveData<Boolean> loadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorFlag(androidx.lifecycle.LiveData<Boolean> errorFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (connectionErrorState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x20 alone matches both 0x34 and 0x38, so every
            // value is recomputed.
            dirtyFlags = 0x20L;
        }
        connectionErrorState.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldFlags) {
        // Local field ids are registration slots: 0 and 1 the included bindings, 2 and 3 the
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeErrorState((ShimmerContainer) object, fieldFlags);
            case 1:
                return onChangeConnectionErrorState((ActionButtonBinding) object, fieldFlags);
            case 2:
                return onChangeErrorFlag((androidx.lifecycle.LiveData<Boolean>) object, fieldFlags);
            case 3:
                return onChangeLoadingFlag((androidx.lifecycle.LiveData<Boolean>) object, fieldFlags);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner vm) {
        super.setLifecycleOwner(vm);
        connectionErrorState.setLifecycleOwner(vm);
        errorState.setLifecycleOwner(vm);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; other ids return false. A value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BaseVoucherListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseVoucherListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in both masks used by executeBindings, so a new view model re-fetches
            // and re-registers both LiveData values.
            this.dirtyFlags = this.dirtyFlags | 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean retryRequested = null;
        LiveData<Boolean> retryRequestedData = null;
        LiveData<Boolean> badgeVisibleData = null;
        BaseVoucherListViewModel currentViewModel = this.viewModel;
        Boolean badgeVisible = null;
        VouchersViewModel viewState = null;
        // 0x34: view model or retry flag changed, 0x38: view model or badge flag changed
        if ((flags & 0x3cL) != 0L) {
            if (currentViewModel != null) {
                viewState = currentViewModel.getViewState();
            }
            // Example: a retry LiveData change sets only 0x4. 0x4 & 0x34 is nonzero and 0x4 & 0x38
            // is zero, so only the retry value is re-read.
            if ((flags & 0x34L) != 0L) {
                if (viewState != null) {
                    retryRequestedData = viewState.getRetryRequested();
                }
                // Registering a null LiveData when there is no view model or view state drops the
                // observer on the previous data, so old values stop triggering rebinds.
                this.updateLiveDataRegistration(2, retryRequestedData);
                if (retryRequestedData != null) {
                    retryRequested = retryRequestedData.getValue();
                }
            }
            if ((flags & 0x38L) != 0L) {
                if (viewState != null) {
                    badgeVisibleData = viewState.getBadgeVisible();
                }
                this.updateLiveDataRegistration(3, badgeVisibleData);
                if (badgeVisibleData != null) {
                    badgeVisible = badgeVisibleData.getValue();
                }
            }
        }

        if ((flags & 0x38L) != 0L) {
            errorState.setLoading(badgeVisible);
        }
        if ((flags & 0x34L) != 0L) {
            connectionErrorState.setError(retryRequested);
        }
        // Runs after the setters above so the included bindings apply the new values in this same
        // pass.
        ViewDataBinding.executeBindingsOn(connectionErrorState);
        ViewDataBinding.executeBindingsOn(errorState);
    }
}
