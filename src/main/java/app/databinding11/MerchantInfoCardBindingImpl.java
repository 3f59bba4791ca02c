/*
 * Binds the merchant info card layout, where only the included error-state binding has work to
 * run. The static block places the include and the two id-only views in the four-slot array built
 * by mapBindings; the constructor keeps the root, casts the other slots into the base fields,
 * registers the include and requests a first pass. invalidateAll or a full-change notice from the
 * include sets dirty bits that hasPendingBindings reports until executeBindings clears them and
 * runs the include.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingIds;
import app.resources.ids11.BindingVariables;
import br.com.miretec.designsystem.DesignSystemViewIds;
import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.merchant.view.infocard.MerchantInfoCardView;

public class MerchantInfoCardBindingImpl extends MerchantInfoCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;
    /**
     * Root ConstraintLayout from slot 0; the base class has no field for it, so it is held here.
     */
    private final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        // The error-state include hangs under the root and takes slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_error_state"}, new int[]{1}, new int[]{DesignSystemViewIds.commonErrorState});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The loading view and the card view are found by id and take slots 2 and 3.
        sparseIntArray.put(BindingIds.infoCardLoading, 2);
        sparseIntArray.put(BindingIds.merchantInfoCard, 3);
    }

    public MerchantInfoCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewIdMap));
    }

    /**
     * Bit 1 is set only for a full-change notice from the include; a single-property notice
     * returns false.
     */
    private boolean onStateChanged(ActionButtonBinding actionButtonBinding, int i) {
        if (i == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bit set, the result depends on whether the include still has work.
        return this.stateBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces any bit 1 and stays until the next executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.stateBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the include and the only tracked field, as the count of 1 in the
        // constructor shows.
        if (i != 0) {
            return false;
        }
        return onStateChanged((ActionButtonBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flags are only cleared, never read, because the pass consists of running the
            // include.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.stateBinding);
    }

    private MerchantInfoCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 is the card view, slot 1 the include and slot 2 the loading view; slot 0 is taken
        // below.
        super(dataBindingComponent, view, 1, (MerchantInfoCardView) objArr[3], (ActionButtonBinding) objArr[1], (LoadingView) objArr[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.stateBinding);
        setRootTag(view);
        // invalidateAll replaces the -1 flags with bit 2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
