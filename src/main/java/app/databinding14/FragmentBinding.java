/*
 * Binds the fragment layout's views. The public constructor has mapBindings walk the root into a
 * three-slot array, with the root container in slot 0 and the two text views at the slots viewIds
 * gives. The private constructor casts them into the base fields. With no variables or observed
 * fields, a rebind only resets the dirty flag.
 */
package app.databinding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class FragmentBinding extends BaseFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts nonzero, so a new binding reports pending bindings until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        viewIds.put(ViewIds.primaryText, 1);
        viewIds.put(ViewIds.secondaryText, 2);
    }

    private FragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must hold the LinearLayout root and slots 1 and 2 the primary and secondary text;
        // a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
        // Clears the container's inflation tag before setRootTag stores this binding on the root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Scheduled after the lock is left; the rebind runs executeBindings, which sets the flags
        // back to 0.
        requestRebind();
    }

    public FragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
