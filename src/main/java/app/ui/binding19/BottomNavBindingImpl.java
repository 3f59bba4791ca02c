/*
 * Concrete binding for the bottom navigation layout. The public constructor maps five views from
 * the root views, and the private one casts them into the base class fields, clears their tags and
 * marks everything dirty. The layout has no variables or observed fields, so a rebind only resets
 * the dirty flag.
 */
package app.ui.binding19;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavBindingImpl extends BottomNavBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings;
     * 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public BottomNavBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Asks the runtime for an array of 5 entries, one for each view the base class holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the same lock that executeBindings uses to clear the
            // flag, then schedules a rebind outside the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to apply, executing bindings only clears the flag, so
            // hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    private BottomNavBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Array slots do not follow field order: slot 2 is primaryContainer, 3 the barrier, 4
        // bottomNav, 0 secondaryContainer and 1 tertiaryContainer.
        super(bindingComponent, root[0], 0, (FragmentContainerView)bindings[2], (Barrier)bindings[3], (BottomNavigationView)bindings[4], (FragmentContainerView)bindings[0], (FragmentContainerView)bindings[1]);
        this.primaryContainer.setTag(null);
        this.barrier.setTag(null);
        this.bottomNav.setTag(null);
        this.secondaryContainer.setTag(null);
        this.tertiaryContainer.setTag(null);
        // Registers this binding on the root views so it can later be looked up from them.
        setRootTag(root);
        invalidateAll();
    }
}
