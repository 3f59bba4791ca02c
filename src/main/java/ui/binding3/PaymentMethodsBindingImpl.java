/*
 * Connects a MultipleTalleNorViewState and a PaymentMethodAdapter to the methods list, title and
 * included balance binding. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings then re-reads just the LiveData sources whose bits, or the
 * view state or full refresh bits, are set. Each read also re-registers the observer under a fixed
 * local field id, which is how later LiveData changes reach onFieldChange. The included balance
 * binding is kept in step: it is invalidated, given the lifecycle owner and executed as part of
 * this binding's pass.
 */
package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.paymentmethods.MultipleTalleNorViewState;
import app.paymentmethods.PaymentMethodAdapter;
import java.util.List;
import app.payment5.MultipleTalleNorItemUiModel;
import payment.ui2.BalanceUiModel;
import resources.BR;
import resources.TalleNorIds;
import resources.TalleNorLayoutIds;
import ui.binding6.ViewBindingKt;

public class PaymentMethodsBindingImpl extends PaymentMethodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout container;
    /**
     * Previous list handed to setRecyclerViewProperties, so the helper receives both the old and
     * the new list on each update.
     */
    private List<MultipleTalleNorItemUiModel> items;
    /**
     * Bits: 0x1 order state, 0x2 loading state, 0x4 balance binding, 0x8 payment methods, 0x10 new
     * view state, 0x20 new adapter, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The balance layout is included under root slot 0 and mapped to slot 3 of the five-slot
        // binding array.
        sIncludes.setIncludes(0
                , new String[]{"layout_payment_selector_balance"}
                , new int[]{3}
                , new int[] {TalleNorLayoutIds.layout_payment_selector_balance});
        sViewsWithIds = new SparseIntArray();
        // The subtitle has only an id, so it is placed in slot 4 by id instead of by tag.
        sViewsWithIds.put(TalleNorIds.subtitle, 4);
    }

    public PaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[1], (TextView) bindings[4], (SwitchBinding) bindings[3], (RecyclerView) bindings[2]);
        this.titleView.setTag(null);
        // Registers the included binding as a child so it follows this binding's rebind cycle.
        this.setContainedBinding(balanceBinding);
        this.container = ((ConstraintLayout) bindings[0]) ;
        this.container.setTag(null);
        this.methodsList.setTag(null);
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
        // The child binding's pending work counts too, since this binding runs it in
        // executeBindings.
        if (balanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The child is refreshed as well, otherwise its views could keep stale values after a full
        // refresh here.
        balanceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 order
        // state, 1 loading, 3 payment methods.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<BalanceUiModel>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSelector((SwitchBinding) object, fieldId);
            case 3 :
                return onChangeItems((LiveData<List<MultipleTalleNorItemUiModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<BalanceUiModel> ViewModelModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the order state dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> ViewModelEvents2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelector(SwitchBinding BalanceBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(LiveData<List<MultipleTalleNorItemUiModel>> ViewModelWalletCombined, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its own LiveData with the same
        // lifecycle.
        balanceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItems(@Nullable PaymentMethodAdapter Items) {
        mItems = Items;
        synchronized (this) {
            // Only the adapter block (mask 0x60) depends on this bit, so a new adapter leaves the
            // LiveData registrations alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MultipleTalleNorViewState ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every LiveData mask, so a new view state re-reads and re-registers
            // all three sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultipleTalleNorViewState viewModel = mViewModel;
        PaymentMethodAdapter items = mItems;
        boolean ViewModelLoading = false;
        boolean ViewModelNotLoading = false;
        float ViewModelLoadingViewMethodsList = 0f;
        List<MultipleTalleNorItemUiModel> ViewModelWalletCombined = null;
        BalanceUiModel viewModelTitle = null;

        // Mask 0x5b is the union of the three LiveData masks below, letting the whole read step be
        // skipped when only the adapter changed.
        if ((dirtyFlags & 0x5bL) != 0) {


            // Mask 0x51 is full refresh, new view state or an order state change; for example, an
            // order state update sets 0x1 and only this source is re-read.
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData viewModelTitleData = null;

                    if (viewModel != null) {
                        viewModelTitleData = viewModel.getOrderState();
                    }
                    // Registration happens even when the view state is null, so the slot always
                    // matches the current view state.
                    updateLiveDataRegistration(0, viewModelTitleData);

                if (viewModelTitleData != null) {
                    viewModelTitle = (BalanceUiModel) viewModelTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData ViewModelLoading1 = null;

                    if (viewModel != null) {
                        ViewModelLoading1 = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(1, ViewModelLoading1);

                // A null LiveData or null value unboxes to false, meaning not loading.
                ViewModelLoading = ViewDataBinding.safeUnbox(ViewModelLoading1 != null ? (Boolean) ViewModelLoading1.getValue() : null);
                if((dirtyFlags & 0x52L) != 0) {
                    if(ViewModelLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // dimmed while loading
                    ViewModelLoadingViewMethodsList = ViewModelLoading ? 0.5f : 1.0f;
                    // For example, loading true gives alpha 0.5 and a non-clickable title, loading
                    // false gives alpha 1.0 and a clickable title.
                    ViewModelNotLoading = ViewDataBinding.safeUnbox(!ViewModelLoading);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData ViewModelWalletCombinedData = null;

                    if (viewModel != null) {
                        ViewModelWalletCombinedData = viewModel.getPaymentMethods();
                    }
                    // Field id 3 ties payment methods updates to onChangeItems and bit 0x8.
                    updateLiveDataRegistration(3, ViewModelWalletCombinedData);

                if (ViewModelWalletCombinedData != null) {
                    ViewModelWalletCombined = (List<MultipleTalleNorItemUiModel>) ViewModelWalletCombinedData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // setAlpha is applied only on SDK 11 and later; clickability is set on every level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(ViewModelLoadingViewMethodsList);
                this.methodsList.setAlpha(ViewModelLoadingViewMethodsList);
            }
            this.titleView.setClickable(ViewModelNotLoading);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The balance model is pushed into the child binding, which updates its own views when
            // it is executed below.
            this.balanceBinding.setViewModel(viewModelTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.methodsList.setAdapter(items);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Must run before this.items is replaced, because it receives the previous list as its
            // second argument.
            ViewBindingKt.setRecyclerViewProperties(this.methodsList, this.items, ViewModelWalletCombined);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.items = ViewModelWalletCombined;
        }
        // Runs the included binding's pending work inside this pass so both layouts refresh
        // together.
        ViewDataBinding.executeBindingsOn(balanceBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the adapter and the view state ids; any other id returns false, and a value of
        // the wrong type fails with ClassCastException.
        if (BR.items == variableId) {
            setItems((PaymentMethodAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MultipleTalleNorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
