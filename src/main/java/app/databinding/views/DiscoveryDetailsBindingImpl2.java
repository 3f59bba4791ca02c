/*
 * Keeps the root ConstraintLayout's visibility in step with the nullable Boolean visible and
 * drives the included ThreeTextBinding held in itemsBinding. Pending work is tracked in the mask
 * mDirtyFlags: 0x1 when the child reports a whole-object change, 0x2 after setVisible, and 0x4
 * after invalidateAll. executeBindings takes and clears the mask under the lock, applies
 * visibility on 0x2 or 0x4, and then always runs the child's pending work.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ViewExtensionsKt;
import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import dishlist.BindingIds;
import dishlist.LayoutIds;
import dishlist.ViewIds;

public class DiscoveryDetailsBindingImpl2 extends DiscountProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public DiscoveryDetailsBindingImpl2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills four slots: 0 is the root, 1 is the included layout's binding from
        // sIncludes, and 2 and 3 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiscoveryDetailsBindingImpl2(final DataBindingComponent bindingComponent, final View root, final Object[] bindingComponents) {
        // Reserves one observed-field slot; slot 0 is routed to onChangeItemsBinding.
        super(bindingComponent, root, 1
            , (ThreeTextBinding) bindingComponents[1]
            , (GamifiedDiscountProgress) bindingComponents[2]
            , (RecyclerView) bindingComponents[3]
        );
        this.setContainedBinding(this.itemsBinding);

        this.mboundView0 = (ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child's pending work counts too, so callers that wait on this binding also wait on
        // the child.
        if (itemsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of mask 0x6 in executeBindings, so a full invalidation reapplies
            // visibility.
            mDirtyFlags = 4L;
        }
        itemsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItemsBinding((ThreeTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsBinding(final ThreeTextBinding ItemsBinding, final int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemsBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setVisible(final Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {

            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean Visible = this.visible;
        // 0x6 is 0x2 plus 0x4. After setVisible(false) alone the mask is 0x2, and 0x2 & 0x6 = 2,
        // so visibility is applied. A mask of 0x1 from the child alone gives 0 and leaves the root
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewExtensionsKt.setVisible(this.mboundView0, Visible);
        }
        ViewDataBinding.executeBindingsOn(this.itemsBinding);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0 /* index */, new String[] { "discovery_details_fragment_empty" }, new int[] { 1 }, new int[] { LayoutIds.discoveryDetailsFragmentEmpty } );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( ViewIds.gamifiedDiscountProgress, 2);
        sViewsWithIds.put( ViewIds.recyclerView, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the visible id is accepted; a non-Boolean value fails the cast.
        if (BindingIds.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }
}
