/*
 * Binds the pre-chat fragment layout. Its views are mapped into three slots and passed to the
 * fields of PreChatFragmentBinding, and pending work is tracked in mDirtyFlags. Every invalidation
 * or toolbar change sets bits under the object lock, and executeBindings later snapshots and
 * clears them. Beyond running the included toolbar's pending bindings, a pass does no work. The
 * toolbar is local field 0, so a change it reports sets bit 0 and counts as pending work.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import br.com.miretec.R;

public class PreChatFragmentBindingImpl extends PreChatFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included toolbar binding and 2 the view with id
        // chat_fragment_container. setIncludes(0, ...) states that the root directly contains the
        // pre_chat_toolbar include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"pre_chat_toolbar"},
            new int[] {1},
            new int[] {R.layout.pre_chat_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_fragment_container, 2);
    }
    // bit 0: included toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public PreChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of length 3, indexed as the
        // static tables set up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field id 0, which onFieldChange treats as the toolbar. The
        // casts follow the slot layout: bindings[0] is the root ConstraintLayout, [1] the toolbar
        // binding and [2] the FrameLayout.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (PreChatToolbarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag the root carried for mapping, then tags the root with this binding so
        // DataBindingUtil.getBinding and bind on the same view find it.
        this.waitingContainer.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass after construction is already scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1. The toolbar is
                // invalidated too, so both bindings are dirty before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding's flags or the toolbar's flags are set. The
            // toolbar is queried after this lock is released, so this monitor is never held while
            // the child takes its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings observe one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((PreChatToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(PreChatToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0; any other property change reported by the toolbar is
        // ignored.
        switch (fieldId) {
            case 0: {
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
        // Snapshot and reset under the lock, so a change arriving during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously, inside this binding's pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
