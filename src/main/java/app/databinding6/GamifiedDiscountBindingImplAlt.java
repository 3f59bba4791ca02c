/*
 * Binds the gamified discount layout to three variables. DiscoveryViewModel supplies loading and
 * error-visible LiveData, which are observed and fed to the loading and error child bindings.
 * CompletionListener is set as the error view's listener, and ScreenState as the toolbar model.
 * Changes only set bits in dirtyFlags and request a rebind. executeBindings consumes the bits
 * under the instance lock, updates just the children those bits affect, then executes the children
 * in order.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;

import app.resources2.BindingVariables;
import app.resources2.GroceriesAisleIds;
import app.resources2.ViewIds;
import app.ui.binding10.ErrorBinding;
import app.databinding10.SimpleToolbarBinding;
import app.discovery.DiscoveryViewModel;
import app.callbacks2.CompletionListener;
import screen.ScreenState;
import androidx.databinding.DataBindingComponent;

public class GamifiedDiscountBindingImplAlt extends GamifiedDiscountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 3 hold the included layouts and 4 to 7 the id'd views, eight
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three layouts are included under the root, at slots 1, 2 and 3, where mapBindings
        // builds their child bindings.
        sIncludes.setIncludes(0, new String[]{"common_simple_toolbar", "groceries_aisle_loading_view", "groceries_error_view"}, new int[]{1, 2, 3}, new int[]{GroceriesAisleIds.common_simple_toolbar, GroceriesAisleIds.groceries_aisle_loading_view, GroceriesAisleIds.groceries_error_view});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[4..7] casts in the private constructor.
        sViewsWithIds.put(ViewIds.right_container, 4);
        sViewsWithIds.put(ViewIds.items_list, 5);
        sViewsWithIds.put(ViewIds.left_container, 6);
        sViewsWithIds.put(ViewIds.discount_progress, 7);
    }

    /**
     * Bit map: 0x1 and 0x10 are the loading and error-visible LiveData slots, 0x2 to 0x8 the
     * toolbar, loading and error children, 0x20, 0x40 and 0x80 the stateViewModel, viewModel and
     * progressViewModel setters, and 0x100 a full rebind.
     */
    private long dirtyFlags;

    public GamifiedDiscountBindingImplAlt(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated hierarchy into the eight-slot array unpacked by the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GamifiedDiscountBindingImplAlt(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of local observable slots, ids 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5, (LottieBinding) bindings[2], (ErrorBinding) bindings[3], (FrameLayout) bindings[6], (FrameLayout) bindings[4], (GamifiedDiscountProgress) bindings[7], (RecyclerView) bindings[5], (SimpleToolbarBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // Makes this binding the container of each included child binding.
        setContainedBinding(this.loadingView);
        setContainedBinding(this.errorView);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings read to find this view.
        this.constraintLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Narrows the -1 above to the single full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    private final ConstraintLayout constraintLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 equals 0x100; only this bit enables the fixed toolbar options in
            // executeBindings.
            this.dirtyFlags = 256L;

        }
        // Invalidating the children too makes a full rebind reach their views as well.
        this.toolbar.invalidateAll();
        this.loadingView.invalidateAll();
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has a dirty bit or any child binding has pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 4 are the LiveData slots registered in executeBindings; 1 to 3 are the
        // children. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onProgressChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onToolbarChanged((SimpleToolbarBinding) object, fieldId);
            case 2:
                return onLoadingViewChanged((LottieBinding) object, fieldId);
            case 3:
                return onErrorViewChanged((ErrorBinding) object, fieldId);
            case 4:
                return onErrorVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onProgressChanged(LiveData<Boolean> progress, int fieldId) {
        // Only _all counts as a change here; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(SimpleToolbarBinding model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingViewChanged(LottieBinding model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorViewChanged(ErrorBinding model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorVisibleChanged(LiveData<Boolean> viewState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False signals that the id belongs to no variable of this layout.
        boolean variableSet = true;
        if (BindingVariables.stateViewModel == variableId) {
            setStateViewModel((CompletionListener) variable);
        } else if (BindingVariables.progressViewModel == variableId) {
            setProgressViewModel((ScreenState) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((DiscoveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStateViewModel(CompletionListener stateViewModel) {
        this.stateViewModel = stateViewModel;
        synchronized (this) {
            // This bit only drives the error listener branch, tested as 0x120.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.stateViewModel);
        // Deferred: repeated setter calls are applied together in a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setProgressViewModel(ScreenState progressViewModel) {
        this.progressViewModel = progressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.progressViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting a view model hits both 0x141 and 0x150, so both LiveData values are fetched
            // and re-observed.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a bit set during this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompletionListener stateViewModel = this.stateViewModel;

        LiveData<Boolean> viewModelLoading = null;
        DiscoveryViewModel viewModel = this.viewModel;

        LiveData<Boolean> viewStateErrorVisible = null;
        Boolean loadingValue = null;
        Boolean errorVisibleValue = null;
        ScreenState progressViewModel = this.progressViewModel;

        // Example: an error-visible update sets 0x10. Then 0x10 & 0x151 and 0x10 & 0x150 are
        // nonzero but 0x10 & 0x141 is zero, so only the error LiveData is read again.
        if ((dirtyFlags & 0x151L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // A null view model passes null, which unregisters slot 0; loadingValue then stays
                // null.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    loadingValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (viewModel != null) {
                    viewStateErrorVisible = viewModel.getErrorVisible();
                }
                // Slot 4 follows the same rule as slot 0.
                updateLiveDataRegistration(4, viewStateErrorVisible);
                if (viewStateErrorVisible != null) {
                    errorVisibleValue = viewStateErrorVisible.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x141L) != 0) {
            this.loadingView.setValue(loadingValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.errorView.setVisible(errorVisibleValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Runs when the listener changed (0x20) or on a full rebind (0x100).
            this.errorView.setListener(stateViewModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs when progressViewModel changed (0x80) or on a full rebind (0x100).
            this.toolbar.setModel(progressViewModel);
        }
        // Fixed toolbar options, applied only on a full rebind
        if ((dirtyFlags & 0x100L) != 0) {
            this.toolbar.setFlagThree(true);
            this.toolbar.setFlagFive(true);
            this.toolbar.setFlagSix(false);
            this.toolbar.setFlagSeven(true);
        }
        // Executing the children last lets them apply the values just set on them.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.loadingView);
        executeBindingsOn(this.errorView);
    }
}
