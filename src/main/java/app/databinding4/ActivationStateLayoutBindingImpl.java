/*
 * Data binding for the activation screen that keeps one dirty bit per source and recomputes only
 * the views those bits touch. Setters and field-change callbacks OR bits into dirtyFlags under the
 * object lock and request a rebind. executeBindings then snapshots and clears the bits and reads
 * the view model's view state. It re-registers the error and loading LiveData so later emissions
 * come back through onFieldChange, pushes values into the included bindings and the loading view,
 * and finally runs each child's pending bindings.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.res.ids5.BindingIds;
import app.res.ids5.LayoutIds;
import app.voucher3.VoucherActivationViewModel;
import app.voucher3.VoucherActivationViewState;

import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.DesignSystemViewIds;

public class ActivationStateLayoutBindingImpl extends ActivationStateLayoutBinding {
    /**
     * Describes the four includes nested in the view at slot 0 and placed in binding slots 2 to 5,
     * so mapBindings can create their child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 1 initial-state child, 2 error LiveData, 4 empty-state child, 8 activation child,
     * 0x10 toolbar child, 0x20 loading LiveData, 0x40 view model, 128 full invalidation. It starts
     * at -1, so every bit reads as dirty until the constructor's invalidateAll replaces it with
     * 128.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"deprecated_common_simple_toolbar", "ifood_voucher_activation_initial_state", "ifood_voucher_activation_confirm_email_state", "common_error_state"}, new int[]{2, 3, 4, 5}, new int[]{ToolbarLayout.deprecated_common_simple_toolbar, LayoutIds.ifood_voucher_activation_initial_state, LayoutIds.ifood_voucher_activation_confirm_email_state, DesignSystemViewIds.common_error_state});
    }

    public ActivationStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns six slots, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivationStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the activation card, 5 the toolbar (the error state include), 3 the initial state and 2 the empty state (the simple toolbar include),
        // which does not match the include order.
        super(bindingComponent, root, 6, (VoucherActivationBinding) bindings[4], (ConstraintLayout) bindings[0], (ActionButtonBinding) bindings[5], (VoucherActivationBinding2) bindings[3], (LoadingView) bindings[1], (SimpleToolbarBinding) bindings[2]);
        // Registering each include as a contained binding ties it to this parent; the plain views
        // have their mapping tags cleared.
        setContainedBinding(this.activationPresenter);
        this.layout.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.initialState);
        this.loadingView.setTag(null);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and children outside it; any child with work makes
        // the whole tree pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.initialState.hasPendingBindings()) {
            return true;
        }
        if (this.activationPresenter.hasPendingBindings()) {
            return true;
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 128 bit, which all four masks in executeBindings include, so a full
            // invalidation recomputes every value.
            this.dirtyFlags = 128L;
        }
        this.emptyState.invalidateAll();
        this.initialState.invalidateAll();
        this.activationPresenter.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 5 are the LiveData registered in executeBindings; the other ids route to
        // per-child handlers, and unknown ids return false.
        if (localFieldId == 0) {
            return onInitialStateChanged((VoucherActivationBinding2) object, fieldId);
        }
        if (localFieldId == 1) {
            return onEmailDataChanged((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onErrorStateChanged((SimpleToolbarBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onActivationChanged((VoucherActivationBinding) object, fieldId);
        }
        if (localFieldId == 4) {
            return onToolbarChanged((ActionButtonBinding) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onPrimaryDataChanged((LiveData) object, fieldId);
    }

    private boolean onInitialStateChanged(VoucherActivationBinding2 initialState, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets a bit and returns true; any other
        // field id is ignored and returns false.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onEmailDataChanged(LiveData<Boolean> emailData, int fieldId) {
        // Bit 2 sits in masks 226 and 194 only, so an error emission refreshes just the toolbar
        // error.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onErrorStateChanged(SimpleToolbarBinding emptyState, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onActivationChanged(VoucherActivationBinding activation, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onToolbarChanged(ActionButtonBinding toolbar, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    private boolean onPrimaryDataChanged(LiveData<Boolean> primaryData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 sits in masks 226 and 224 only, so a loading emission updates loading
            // visibility without re-pushing child view models.
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so the LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.initialState.setLifecycleOwner(lifecycleOwner);
        this.activationPresenter.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; anything else returns false and leaves state
        // untouched.
        if (BindingIds.viewModel != variableId) {
            return false;
        }
        setViewModel((VoucherActivationViewModel) variable);
        return true;
    }

    @Override // app.databinding4.ActivationStateLayoutBinding
    public void setViewModel(VoucherActivationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in all four masks, so a new view model re-reads both LiveData, re-pushes
            // itself into two includes and refreshes error and loading views.
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock keeps bits set by a concurrent change during binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherActivationViewModel viewModel = this.viewModel;
        Boolean errorValue = null;
        Boolean loadingValue = null;
        // Example: after setViewModel alone dirtyFlags is 64, and 64 ANDed with 226, 194, 224 and
        // 192 is non-zero, so every block runs. After a loading emission alone it is 32: 32 & 194
        // and 32 & 192 are zero, so only the loading branch runs.
        if ((dirtyFlags & 226) != 0) {
            VoucherActivationViewState viewState = viewModel != null ? viewModel.getViewState() : null;
            if ((194 & dirtyFlags) != 0) {
                LiveData<Boolean> error = viewState != null ? viewState.getError() : null;
                // Re-registering slot 1 moves observation to the current error LiveData, or drops
                // it when null, so emissions reach onEmailDataChanged.
                updateLiveDataRegistration(1, error);
                // errorValue stays null when there is no view model, view state or LiveData.
                errorValue = error != null ? error.getValue() : null;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<Boolean> loading = viewState != null ? viewState.getLoading() : null;
                // Slot 5 likewise feeds onPrimaryDataChanged.
                updateLiveDataRegistration(5, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                }
            }
        }
        if ((192 & dirtyFlags) != 0) {
            // Both includes receive the same view model, null included.
            this.activationPresenter.setViewModel(viewModel);
            this.initialState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 194) != 0) {
            this.toolbar.setError(errorValue);
        }
        if ((dirtyFlags & 224) != 0) {
            ViewExtensionsKt.setVisible(this.loadingView, loadingValue);
        }
        // Children run their own pending bindings after this binding has pushed fresh values into
        // them.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.initialState);
        executeBindingsOn(this.activationPresenter);
        executeBindingsOn(this.toolbar);
    }
}
