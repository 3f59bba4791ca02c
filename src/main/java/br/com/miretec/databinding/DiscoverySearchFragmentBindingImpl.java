/*
 * Concrete binding for discovery_search_fragment that finds its views once and has no layout
 * variables or observed fields. The static table maps each view id to a slot in the array that
 * mapBindings fills by walking the inflated tree, with slot 0 holding the root; the private
 * constructor then hands the slots to the parent in its parameter order. Rebinds are tracked by
 * one dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it under the same lock.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

@SuppressWarnings("unchecked")
public class DiscoverySearchFragmentBindingImpl extends DiscoverySearchFragmentBinding  {

    /**
     * No included layouts, so null is passed to mapBindings as the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the count of 8 given to mapBindings; for example the cancel
        // button's id maps to slot 4, which the private constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(comeya.android.R.id.input, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(com.facebook.R.id.cancel_button, 4);
        sViewsWithIds.put(comeya.android.R.id.list, 5);
        sViewsWithIds.put(comeya.android.R.id.empty_state, 6);
        sViewsWithIds.put(comeya.android.R.id.empty_state_message, 7);
    }
    /**
     * Any nonzero value means a rebind is pending; it starts with every bit set and the
     * constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DiscoverySearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscoverySearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        // Removes the tag that marked the root for mapBindings, so it is not left on the view
        // after mapping.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass after construction runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step so an invalidateAll from another thread is
        // not lost between the read and the reset; with no bound expressions nothing further
        // happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
