/*
 * Routes values from a TalleNorViewState and a selected flag into the two included bindings of the
 * payment selector. The view state's order state, loading state and state LiveData are each
 * registered under a local field id; their changes, like the setters, only set dirty bits and
 * request a rebind. executeBindings then re-reads the affected sources, passes the values to the
 * child bindings and runs both children's pending work so the whole selector refreshes in one
 * pass. The lifecycle owner and full invalidation are also passed on to both children.
 */
package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import payment.selector3.TalleNorViewState;
import payment.ui2.BalanceUiModel;
import payment.ui2.PaymentMethodUiModel;
import resources.BR;
import resources.TalleNorLayoutIds;

public class TalleNorBindingImpl extends TalleNorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    /**
     * Bits: 0x1 order state, 0x2 and 0x10 the child bindings, 0x4 loading state, 0x8 state, 0x20
     * new view state, 0x40 selected, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Two layouts are included under root slot 0, landing in slots 1 and 2 of the three-slot
        // binding array.
        sIncludes.setIncludes(0
                , new String[]{"layout_single_payment_selector_payment_methods", "layout_payment_selector_balance"}
                , new int[]{1, 2}
                , new int[] {TalleNorLayoutIds.layout_single_payment_selector_payment_methods, TalleNorLayoutIds.layout_payment_selector_balance});
        sViewsWithIds = null;
    }

    public TalleNorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TalleNorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the ids 0 to 4 handled in onFieldChange; slot 2 is cast to
        // SwitchBinding and slot 1 to LoadingBinding.
        super(bindingComponent, root, 5
                , (SwitchBinding) bindings[2], (LoadingBinding) bindings[1]);
        // Both children are registered so they follow this binding's rebind cycle.
        this.setContainedBinding(methodsBinding);
        this.setContainedBinding(balanceBinding);
        this.container = ((LinearLayout) bindings[0]) ;
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts, since this binding executes both of them.
        if (balanceBinding.hasPendingBindings()) {
            return true;
        }
        if (methodsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Both children are refreshed too, so a full refresh never leaves either one stale.
        balanceBinding.invalidateAll();
        methodsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the LiveData registered in executeBindings; ids 1 and 4 are the two
        // child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<BalanceUiModel>) object, fieldId);
            case 1 :
                return onChangeMethods((SwitchBinding) object, fieldId);
            case 2 :
                return onChangeSelected((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeState((LiveData<PaymentMethodUiModel>) object, fieldId);
            case 4 :
                return onChangeBalance((LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<BalanceUiModel> ViewModelModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the source dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethods(SwitchBinding MethodsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(LiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LiveData<PaymentMethodUiModel> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(LoadingBinding BalanceBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the owner so their own LiveData is observed with the same lifecycle.
        balanceBinding.setLifecycleOwner(lifecycleOwner);
        methodsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        mIsSelected = Selected;
        synchronized (this) {
            // Only the submitting forwarding (mask 0xc0) depends on this bit.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TalleNorViewState ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every LiveData mask, so a new view state re-reads and re-registers
            // all three sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together so changes during the pass set bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalleNorViewState viewModel = mViewModel;
        Boolean isSelected = mIsSelected;
        BalanceUiModel viewModelLoading = null;
        PaymentMethodUiModel viewModelStateModel = null;
        Boolean viewModelVisible = null;

        // Mask 0xad is the union of the three LiveData masks, letting the read step be skipped
        // when only the selected flag changed.
        if ((dirtyFlags & 0xadL) != 0) {


            // Mask 0xa1 is full refresh, new view state or an order state change; for example, an
            // order state update sets 0x1 and only this source is re-read.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData viewModelBalanceData = null;

                    if (viewModel != null) {
                        viewModelBalanceData = viewModel.getOrderState();
                    }
                    // Registration happens even when the view state is null, keeping field id 0 in
                    // step with the current view state.
                    updateLiveDataRegistration(0, viewModelBalanceData);

                if (viewModelBalanceData != null) {
                    viewModelLoading = (BalanceUiModel) viewModelBalanceData.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData viewModelVisibleData = null;

                    if (viewModel != null) {
                        viewModelVisibleData = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelVisibleData);

                // The value stays a nullable Boolean and is forwarded unchanged, with no unboxing.
                if (viewModelVisibleData != null) {
                    viewModelVisible = (Boolean) viewModelVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData viewModelStateData = null;

                    if (viewModel != null) {
                        viewModelStateData = viewModel.getState();
                    }
                    // Field id 3 ties later state updates to onChangeState and bit 0x8.
                    updateLiveDataRegistration(3, viewModelStateData);

                if (viewModelStateData != null) {
                    viewModelStateModel = (PaymentMethodUiModel) viewModelStateData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The order state value becomes the switch child's view model.
            this.methodsBinding.setViewModel(viewModelLoading);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The selected flag is forwarded as the loading child's submitting value.
            this.balanceBinding.setSubmitting(isSelected);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.balanceBinding.setVisible(viewModelVisible);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The state value becomes the loading child's model; the child writes it into its
            // views when executed below.
            this.balanceBinding.setModel(viewModelStateModel);
        }
        // Runs both children's pending work now, after all values have been forwarded, so they
        // refresh in this same pass.
        ViewDataBinding.executeBindingsOn(this.balanceBinding);
        ViewDataBinding.executeBindingsOn(this.methodsBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the selected and view state ids; any other id returns false, and a value of the
        // wrong type fails with ClassCastException.
        if (BR.isSelected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TalleNorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
