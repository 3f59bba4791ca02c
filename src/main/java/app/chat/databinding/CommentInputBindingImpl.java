/*
 * Concrete binding for the comment_input layout. It finds its five views once, at construction,
 * and passes them to the abstract parent. The layout binds no variables or observables, so its
 * only state is a dirty-flag word. That word starts with every bit set; invalidateAll resets it to
 * one bit and requests a rebind, and executeBindings clears it.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.ViewIds;

public class CommentInputBindingImpl extends CommentInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is not listed because the root
     * container always takes it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.action_icon, 1);
        sViewsWithIds.put(ViewIds.label_text, 2);
        sViewsWithIds.put(ViewIds.hint_label, 3);
        sViewsWithIds.put(ViewIds.comment_edit, 4);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public CommentInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root container at 0, plus the four ids above at 1 to 4. The private
        // constructor then reads each view back by these indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private CommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag on the root container once the container has been resolved into a
        // field.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind, so hasPendingBindings stays true
        // until that bind runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
