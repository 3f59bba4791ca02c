/*
 * Drives a RecyclerView, a LoadingView and two included bindings from a PatchDetailsViewModel and
 * a ScreenState. It observes up to five LiveData values: four from the view model's uiState, plus
 * the patches list. Observation and view updates share one dirty-bit mask: LiveData changes arrive
 * through onFieldChange, while the variable setters and invalidateAll set their own bits.
 * executeBindings snapshots the mask, re-registers and reads only the LiveData whose bits are
 * present, pushes the results into the views and the included toolbar, applies state and fixed
 * strings to errorState, and finally flushes both includes.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding6.ViewBindingKt;
import br.com.miretec.designsystem.LoadingView;
import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.core.livedata.SingleLiveEvent;
import app.resources8.BindingIds;
import app.resources8.ErrorMessages;
import app.resources8.LayoutIds;
import app.dialog.model.ScreenComponent;
import app.di.mellara.PatchDetailsUiState;
import app.di.mellara.PatchDetailsViewModel;
import screen.ScreenState;
import app.designsystem.binding.ViewExtensionsKt;

import java.util.List;

public class ListBindingImpl extends ListBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off the root at slot 0: slot 3 receives the
        // ToolbarLayout.commonSimpleToolbar binding, which is stored in errorState, and slot 4
        // receives the LayoutIds.orderEditErrorStateContainer binding, which is stored in toolbar.
        INCLUDES.setIncludes(
            0,
            new String[] {"common_simple_toolbar", "order_edit_error_state_container"},
            new int[] {3, 4},
            new int[] {ToolbarLayout.commonSimpleToolbar, LayoutIds.orderEditErrorStateContainer});
        VIEW_IDS = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LoadingView loadingView;

    // Last list handed to the recycler view, passed back as the previous value on the next bind
    @Nullable
    private List<ScreenComponent> items;

    /**
     * Bit map: field changes in slots 0 to 6 use bits 1 to 64, state uses 0x80, viewModel 0x100
     * and full invalidation 0x200; the starting -1 is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ListBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, INCLUDES, VIEW_IDS));
    }

    private ListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                7,
                (ErrorStateBinding) bindings[4],
                (RecyclerView) bindings[1],
                (SimpleToolbarBinding) bindings[3]);
        // Registering each include as a contained binding makes its rebind requests go through
        // this binding; the loading view and recycler view are found through binding tags, which
        // are cleared after mapping.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (LoadingView) bindings[2];
        this.loadingView.setTag(null);
        this.recyclerView.setTag(null);
        this.setContainedBinding(this.errorState);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in either include counts as pending for this binding, because
        // executeBindings flushes both of them.
        if (this.errorState.hasPendingBindings()) return true;
        if (this.toolbar.hasPendingBindings()) return true;

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and each
        // slot's bit is 1 shifted left by the slot number; for example, slot 5, registered with
        // the loading LiveData, sets bit 32.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing(
                        (SingleLiveEvent<Boolean>) object, fieldId);
            case 1:
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeErrorState((SimpleToolbarBinding) object, fieldId);
            case 3:
                return onChangeLoading((SingleLiveEvent<Boolean>) object, fieldId);
            case 4:
                return onChangeToolbar((ErrorStateBinding) object, fieldId);
            case 5:
                return onChangeEmpty((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeItems(
                        (androidx.lifecycle.LiveData<List<ScreenComponent>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshing(
            SingleLiveEvent<Boolean> refreshing, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the bit; returning true tells
        // ViewDataBinding to request a rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(
            LiveData<Boolean> visible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(SimpleToolbarBinding errorState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(
            SingleLiveEvent<Boolean> loading, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ErrorStateBinding toolbar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(LiveData<Boolean> empty, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(
            androidx.lifecycle.LiveData<List<ScreenComponent>> items, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation also invalidates both includes, so their views are redrawn along
            // with this one.
            dirtyFlags = 512;
        }
        this.errorState.invalidateAll();
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes need the same owner; without one, their own LiveData would not be observed
        // even though this binding's are.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenState state = this.state;
        PatchDetailsViewModel viewModel = this.viewModel;

        Boolean retryVisible = null;
        Boolean error = null;
        PatchDetailsUiState uiState = null;
        Boolean loading = null;
        List<ScreenComponent> patches = null;
        Boolean errorVisible = null;

        // 0x36b covers every LiveData bit this pass reads (1, 2, 8, 32, 64) plus viewModel and
        // full invalidation, so bits 4, 16 or 0x80 alone skip all LiveData work.
        if ((dirtyFlags & 0x36bL) != 0) {
            // Worked case: after setViewModel the mask is 0x100, which passes this check and every
            // inner check. All five LiveData are therefore re-read and re-registered from the new
            // view model, while the 0x200 and 0x280 blocks stay skipped.
            if ((dirtyFlags & 0x32bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiState
                    uiState = viewModel.getUiState();
                }

                if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<Boolean> retryVisibleData = null;
                    if (uiState != null) {
                        // read viewModel.uiState.retryVisible
                        retryVisibleData = uiState.getRetryVisible();
                    }
                    // Moves the observer in slot 0 to the current object; a null clears the slot,
                    // so a missing uiState stops observation instead of keeping the old LiveData.
                    this.updateLiveDataRegistration(0, retryVisibleData);

                    if (retryVisibleData != null) {
                        // getValue may still return null before the LiveData holds a value, and
                        // that null Boolean is passed on to the toolbar setter as is.
                        retryVisible = retryVisibleData.getValue();
                    }
                }

                if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<Boolean> errorData = null;
                    if (uiState != null) {
                        // read viewModel.uiState.error
                        errorData = uiState.getErrorLiveData();
                    }
                    this.updateLiveDataRegistration(1, errorData);

                    if (errorData != null) {
                        error = errorData.getValue();
                    }
                }

                if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<Boolean> errorVisibleData = null;
                    if (uiState != null) {
                        // read viewModel.uiState.errorVisible
                        errorVisibleData = uiState.getErrorVisible();
                    }
                    this.updateLiveDataRegistration(3, errorVisibleData);

                    if (errorVisibleData != null) {
                        errorVisible = errorVisibleData.getValue();
                    }
                }

                if ((dirtyFlags & 0x320L) != 0) {
                    LiveData<Boolean> loadingData = null;
                    if (uiState != null) {
                        // read viewModel.uiState.loading
                        loadingData = uiState.getLoadingLiveData();
                    }
                    this.updateLiveDataRegistration(5, loadingData);

                    if (loadingData != null) {
                        loading = loadingData.getValue();
                    }
                }
            }

            // Patches come straight from the view model, not from uiState, so a patches change
            // (0x40) re-reads neither uiState nor its four LiveData.
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<List<ScreenComponent>> patchesData = null;
                if (viewModel != null) {
                    // read viewModel.patchesLiveData
                    patchesData = viewModel.getPatchesLiveData();
                }
                this.updateLiveDataRegistration(6, patchesData);

                if (patchesData != null) {
                    patches = patchesData.getValue();
                }
            }
        }

        // The included toolbar receives errorVisible as loading, retryVisible as error and error
        // as connection error, each only when its own bit, viewModel or full invalidation is set.
        if ((dirtyFlags & 0x308L) != 0) {
            this.toolbar.setLoading(errorVisible);
        }

        if ((dirtyFlags & 0x301L) != 0) {
            this.toolbar.setError(retryVisible);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            this.toolbar.setConnectionError(error);
        }

        if ((dirtyFlags & 0x320L) != 0) {
            // Example: when only the loading LiveData changes, slot 5 sets bit 32, and this is the
            // only direct view update in the pass.
            ViewExtensionsKt.setVisible(this.loadingView, loading);
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // this.items is null on the first bind, and also after any pass that found no patches
            // value.
            ViewBindingKt.setBindableData(this.recyclerView, this.items, patches);
        }

        // The fixed strings and flags depend only on resources, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.errorState.setSubtitle(getRoot().getResources().getString(ErrorMessages.toolbarName));
            this.errorState.setFlagOne(true);
            this.errorState.setFlagTwo(true);
            this.errorState.setFlagThree(false);
            this.errorState.setFlagSix(false);
            this.errorState.setFlagSeven(false);
            this.errorState.setBrand(getRoot().getResources().getString(ErrorMessages.toolbarBrand));
        }

        // 0x280 means a new state variable or full invalidation.
        if ((dirtyFlags & 0x280L) != 0) {
            this.errorState.setModel(state);
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // Must come after setBindableData; otherwise that call would receive the new list as
            // the previous one.
            this.items = patches;
        }

        // Runs the includes' pending bindings now, so the values just set reach their views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.errorState);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    public void setState(@Nullable ScreenState state) {
        this.state = state;
        synchronized (this) {
            // 0x80 is tested only by the 0x280 block, so a new state leads to errorState.setModel
            // and nothing else.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BindingIds.state);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PatchDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, and a value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BindingIds.state == variableId) {
            setState((ScreenState) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((PatchDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
