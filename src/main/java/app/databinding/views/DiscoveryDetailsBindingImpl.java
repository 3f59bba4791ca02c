/*
 * Binds a discovery-details layout: the constructor finds the root ConstraintLayout, the included
 * three-text layout and two id-tagged views, and executeBindings shows or hides the root from the
 * visible value. setVisible and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, applies what they select and then
 * runs the included binding's own pass.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ViewExtensionsKt;
import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import res.BindingIds;
import res.LayoutIds;
import res.ViewIds;

public class DiscoveryDetailsBindingImpl extends DiscountProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final ConstraintLayout rootLayout0;

    /**
     * Dirty bits are 0x1 when the included binding reported a change, 0x2 when setVisible was
     * called and 0x4 when invalidateAll ran. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are four slots in all: 0 is the root, 1 is the included layout placed inside it,
        // and 2 and 3 are the views found by id below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[] {"discovery_details_fragment_empty"},
                new int[] {1},
                new int[] {LayoutIds.discoveryDetailsFragmentEmpty});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.gamifiedProgress, 2);
        VIEW_IDS.put(ViewIds.recyclerView, 3);
    }

    public DiscoveryDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private DiscoveryDetailsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One local field is observed: slot 0 holds the included binding, which onFieldChange
        // handles.
        super(bindingComponent,
                root,
                1,
                (ThreeTextBinding) bindings[1],
                (GamifiedDiscountProgress) bindings[2],
                (RecyclerView) bindings[3]);
        setContainedBinding(itemsBinding);
        rootLayout0 = (ConstraintLayout) bindings[0];
        rootLayout0.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first pass applies visibility even before
        // setVisible is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (itemsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        itemsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetails(
                        (ThreeTextBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeDetails(ThreeTextBinding details, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask used in executeBindings, so it only keeps
        // hasPendingBindings true. The included layout refreshes itself through executeBindingsOn.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVisible(@Nullable Boolean ViewModel) {
        this.visible = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setVisible arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;

        // The 0x6 mask covers setVisible (0x2) and invalidateAll (0x4). After setVisible(true)
        // alone the flags are 0x2, and 0x2 & 0x6 = 2, so the root visibility is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setVisible(this.rootLayout0, visible);
        }
        executeBindingsOn(itemsBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }
}
