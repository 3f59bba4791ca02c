/*
 * Binds social_card, which holds a nested binding for the included post detail row and one
 * expression-bound view, likesText. In the dirty flags, bit 0x2 means a full rebind set by
 * invalidateAll, and bit 0x1 means the child reported a change. executeBindings applies the
 * strike-through only for bit 0x2 and always runs the child's bindings afterwards.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BindingVariables;
import resources.LayoutIds;
import resources.ViewIds;
import ui.binding6.ViewBindingKt;

public class PostDetailBindingImpl extends PostDetailBinding  {

    /**
     * Eleven slots. The include inside the root (slot 0) is placed in slot 2 as a
     * social_card_post_detail binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    static {
        sIncludes.setIncludes(0
            , new String[]{"social_card_post_detail"}
            , new int[]{2}
            , new int[]{LayoutIds.social_card_post_detail});
    }
    /**
     * Slots 3 to 10 are found by id. Slot 1 (likesText) has no entry here, and its tag is cleared
     * in the constructor like the root's.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.postMedia, 3);
        sViewsWithIds.put(ViewIds.postTime, 4);
        sViewsWithIds.put(ViewIds.postComments, 5);
        sViewsWithIds.put(ViewIds.contentGroup, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.headerTitle, 8);
        sViewsWithIds.put(ViewIds.headerImage, 9);
        sViewsWithIds.put(ViewIds.postShare, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the child binding. The casts pick slots in
        // superclass parameter order, for example slot 7 (divider) first and slot 10 (share) last.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (ButtonRowBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its change notifications arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.postDetail);
        this.likesText.setTag(null);
        setRootTag(root);
        // initialize components
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when only the child has unexecuted bindings.
        if (postDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass rebind both layouts, not only the
        // strike-through.
        postDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildBindingChanged((ButtonRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildBindingChanged(ButtonRowBinding childBinding, int inverseBindingId) {
        // Only the catch-all id sets bit 0x1. A single-field change returns false and leaves the
        // flags unchanged.
        if (inverseBindingId == BindingVariables._all) {
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because reading and clearing happen under one lock, a flag set at the same moment lands
        // either in this snapshot or in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so the strike-through is set. After only a child
        // change they are 0x1, so this block is skipped and likesText keeps its state.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingKt.setStrikeThrough(this.likesText, true);
        }
        executeBindingsOn(postDetail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
