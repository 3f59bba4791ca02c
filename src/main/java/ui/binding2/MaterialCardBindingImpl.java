/*
 * Maps an inflated card tree onto MaterialCardBinding. mapBindings fills five slots, with the
 * MaterialCardView root in slot 0 and four id-tagged views after it, and the private constructor
 * casts them into the superclass fields. No variables or observed fields exist, so the binding's
 * one piece of state is mDirtyFlags, which invalidateAll sets nonzero and executeBindings resets.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class MaterialCardBindingImpl extends MaterialCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // cardContainer becomes the container field and cardLabel becomes label. The slot numbers
        // here must match the casts below.
        sViewsWithIds.put(ViewId.cardContainer, 1);
        sViewsWithIds.put(ViewId.rightImage, 2);
        sViewsWithIds.put(ViewId.cardLabel, 3);
        sViewsWithIds.put(ViewId.leftImage, 4);
    }

    private long mDirtyFlags = -1;

    public MaterialCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the zero test in hasPendingBindings and the reset in executeBindings read this
            // value, so any nonzero flag marks a pass as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    private MaterialCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
