/*
 * Binds the merchant page layout, which has two tracked includes and one variable. The static
 * block lays out a ten-slot array for mapBindings; the constructor keeps the root, casts the other
 * slots, registers both includes and requests a first pass. Dirty bits come from four sources: a
 * full-change notice from either include, setItem, and invalidateAll. executeBindings takes the
 * bits under the lock, pushes fixed flags and the item into the toolbar include as the bits
 * require, then runs both includes so the new values apply in the same pass.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingIds;
import app.resources.ids11.BindingLayouts;
import app.resources.ids11.BindingVariables;
import br.com.miretec.designsystem.DesignSystemViewIds;
import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.merchant.view.MerchantTopView;
import br.com.miretec.merchant.profile.main.view.MerchantProfileFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class MerchantPageBindingImpl extends MerchantPageBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 error-state include changed, 2 toolbar include changed, 4 item set, 8 full
     * invalidate.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Ten slots: root 0, collapsing toolbar 1, toolbar include 2, error-state include 3, and
        // id-only views 4 to 9.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includes = includedLayouts;
        // The error-state include hangs under the root, while the toolbar include hangs under view
        // 1, the collapsing toolbar.
        includedLayouts.setIncludes(0, new String[]{"common_error_state"}, new int[]{3}, new int[]{DesignSystemViewIds.commonErrorState});
        includedLayouts.setIncludes(1, new String[]{"merchant_profile_toolbar"}, new int[]{2}, new int[]{BindingLayouts.merchantProfileToolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(BindingIds.appBarLayout, 4);
        sparseIntArray.put(BindingIds.merchantTopView, 5);
        sparseIntArray.put(BindingIds.recyclerView, 6);
        sparseIntArray.put(BindingIds.tabLayout, 7);
        sparseIntArray.put(BindingIds.viewPager, 8);
        sparseIntArray.put(BindingIds.loadingView, 9);
    }

    public MerchantPageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewIdMap));
    }

    private boolean onStateChanged(ActionButtonBinding actionButtonBinding, int i) {
        if (i == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onStateChanged, but for the toolbar include and bit 2.
     */
    private boolean onToolbarChanged(AnimatedCardBinding animatedCardBinding, int i) {
        if (i == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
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
        // Pending if any own bit is set or either include has its own work; the toolbar include is
        // asked first and short-circuits the check.
        return this.topBarBinding.hasPendingBindings() || this.stateBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes executeBindings push both the fixed toolbar flags and the
            // callback.
            this.mDirtyFlags = 8L;
        }
        this.topBarBinding.invalidateAll();
        this.stateBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the error-state include and 1 the toolbar include, matching the count of 2
        // passed to the base constructor.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onToolbarChanged((AnimatedCardBinding) obj, i2);
        }
        return onStateChanged((ActionButtonBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBarBinding.setLifecycleOwner(lifecycleOwner);
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding11.MerchantPageBinding
    public void setItem(MerchantProfileFragment screenState) {
        // The field is written before the bit is set; executeBindings reads mItem only after
        // taking the flags under the same lock.
        this.mItem = screenState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers of this binding hear about the item change before the pass is scheduled.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MerchantProfileFragment screenState = this.mItem;
        // Mask 12 is bits 4 and 8, so the callback is reapplied after setItem or a full
        // invalidate. Example: after setItem alone j is 4, so j2 is 4 and the callback is set,
        // while j & 8 is 0 and the four flags are left as they were.
        long j2 = j & 12;
        if ((j & 8) != 0) {
            // These constant flags are pushed only on a full invalidate, since no other bit feeds
            // them.
            this.topBarBinding.setShowIcon(Boolean.FALSE);
            this.topBarBinding.setSelected(Boolean.FALSE);
            this.topBarBinding.setHighlighted(Boolean.FALSE);
            this.topBarBinding.setCollapsed(Boolean.FALSE);
        }
        if (j2 != 0) {
            this.topBarBinding.setActionCallback(screenState);
        }
        // The includes run after the setters above, so the values just pushed take effect in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.topBarBinding);
        ViewDataBinding.executeBindingsOn(this.stateBinding);
    }

    private MerchantPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (RecyclerView) objArr[6], (AppBarLayout) objArr[4], (CollapsingToolbarLayout) objArr[1], (ActionButtonBinding) objArr[3], (LoadingView) objArr[9], (ViewPager2) objArr[8], (TabLayout) objArr[7], (MerchantTopView) objArr[5], (AnimatedCardBinding) objArr[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.stateBinding);
        setContainedBinding(this.topBarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is accepted; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (BindingVariables.item == variableId) {
            setItem((MerchantProfileFragment) variable);
            return true;
        }
        return false;
    }
}
