/*
 * Resolves a text layout whose root is a LinearLayout holding one TextView, and hands that
 * TextView to SimpleTextBinding. Nothing is bound to variables, so the only state is the dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.grocery.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LinearTextBinding extends app.grocery.layout.SimpleTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textView takes slot 1; slot 0 is the LinearLayout root.
        sViewsWithIds.put(app.grocery.ViewIds.textView, 1);
    }
    private final android.widget.LinearLayout mboundView0;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LinearTextBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings before setRootTag marks it with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
