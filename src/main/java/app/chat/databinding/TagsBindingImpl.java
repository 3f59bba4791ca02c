/*
 * Concrete binding for the tags layout. It resolves a constraint-layout root, a label and a
 * flexbox container into three slots. No data is bound, so a dirty-flag word is the only state: it
 * starts with all bits set, invalidateAll sets it to 0x1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.ViewIds;

public class TagsBindingImpl extends TagsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The label takes slot 1 and the flexbox slot 2, which is the reverse of the parent's
        // parameter order.
        sViewsWithIds.put(ViewIds.label_text, 1);
        sViewsWithIds.put(ViewIds.tags_container, 2);
    }
    /**
     * The root is kept here because the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set keeps hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public TagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, label at 1 and container at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private TagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the flexbox, goes first because the parent takes the container before the label.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; the next call then attaches this binding to the root view.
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
