/*
 * Concrete header binding for a layout that declares no variables. Its only binding work is one
 * call to applyWhenLaidOut on the root layout, made when the whole binding is invalidated. The
 * constructor maps the views, clears the root's tag, registers itself on the root and then
 * invalidates, so the first executeBindings pass makes that call. After that, only another
 * invalidateAll sets the flag again.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.ResourceIds;
import ui.binding6.ViewBindingKt;

public class HeaderTextBinding extends HeaderBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 of the mapped array is the root. amountView is looked up by id into slot 1, and
        // the constructor passes that slot as textView.
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.amountView, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;
    public HeaderTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private HeaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that this binding observes no fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Associates this binding with root once every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }



    /**
     * No data variable exists, so bit 0x1 is the only flag this method reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so this runs once per full invalidation and never
        // because of a data change.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingKt.applyWhenLaidOut(this.rootLayout, Boolean.TRUE);
        }
    }
}
