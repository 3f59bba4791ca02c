/*
 * Shows or hides a chip group and its title together, following the view model's auto-redeem live
 * data. setViewState marks bit 2 and requests a rebind. executeBindings then reads getAutoRedeem,
 * observes it in field slot 0 and passes its value to setVisible for both views. Later emissions
 * arrive through onFieldChange, which sets bit 1 for the next pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.NonNullLiveData;
import payment.ui.PaymentViewModel;
import payment.ui.ValueCallback2;
import purchasecard.BR;

public class ChipGroupSectionBinding extends ChipGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 1 for an auto-redeem change, 2 for a new view state and 8 for a full rebind.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // app.databinding7.ChipGroupBinding
    public void setViewState(PaymentViewModel paymentViewModel) {
        this.viewState = paymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentViewModel paymentViewModel = this.viewState;
        Boolean bool = null;
        // Mask 11 combines bits 1, 2 and 8, so a live data change, a new view state or a full
        // rebind redoes visibility; flags 2 give 2 & 11 = 2 and run it.
        long visibilityDirty = dirtyFlags & 11;
        if (visibilityDirty != 0) {
            NonNullLiveData<Boolean> autoRedeem = paymentViewModel != null ? paymentViewModel.getAutoRedeem() : null;
            // Re-registers slot 0 on each pass, so switching view models moves the observation,
            // and registering null drops the old one.
            updateLiveDataRegistration(0, autoRedeem);
            Boolean value = autoRedeem != null ? autoRedeem.getValue() : null;
            // With no view model or no value yet, bool stays null and that null is passed to
            // setVisible.
            if (value != null) {
                bool = value.booleanValue();
            }
        }
        if (visibilityDirty != 0) {
            ViewExtensionsKt.setVisible(this.chipGroup, bool);
            ViewExtensionsKt.setVisible(this.titleView, bool);
        }
    }

    public ChipGroupSectionBinding(DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 2, sIncludes, sViewsWithIds));
    }

    private ChipGroupSectionBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // mapBindings put the title in slot 0 and the chip group in slot 1; localFieldCount 1
        // reserves the single observed live data slot.
        super(dataBindingComponent, views[0], 1, (ChipGroup) bindings[1], (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.chipGroup.setTag(null);
        this.titleView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoading((NonNullLiveData) object, fieldId);
    }

    private boolean onChangeLoading(NonNullLiveData<Boolean> nonNullLiveData, int fieldId) {
        // Only whole-value changes reported as BR._all mark bit 1; any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding7.ChipGroupBinding
    public void setItem(ValueCallback2 valueCallback2) {
        // Stores the callback only, with no rebind requested, because executeBindings never reads
        // it.
        this.item = valueCallback2;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((PaymentViewModel) variable);
        } else if (BR.item == variableId) {
            setItem((ValueCallback2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
