/*
 * Concrete binding for the label layout. It resolves a frame-layout root and one text view and
 * tracks only a dirty-flag word, because the layout binds no data. invalidateAll sets the word and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.ViewIds;

public class LabelBindingImpl extends LabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ViewIds.label takes slot 1; slot 0 is kept for the root.
        sViewsWithIds.put(ViewIds.label, 1);
    }
    /**
     * Holds the root frame layout, which is kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until its first bind.
     */
    private long mDirtyFlags = -1L;

    public LabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    private LabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared after the root has been captured, before the binding
        // attaches itself with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
