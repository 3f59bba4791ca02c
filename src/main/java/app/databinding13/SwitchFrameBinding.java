/*
 * Binds the schedulable-tag layout. Its one Boolean variable, value, is passed with the
 * LinearLayout root to setVisible, while the icon and text found by id are not bound. setValue
 * stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * SchedulingTagItemBinding holds its include as a SwitchItemBinding, the type this class extends,
 * and calls setValue and executeBindingsOn on it during each pass.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.resources12.BR;
import app.resources12.ResourceIds;

public class SwitchFrameBinding extends SwitchItemBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The icon and text go into slots 1 and 2 by id, and slot 0 is the root container.
        viewIds.put(ResourceIds.schedulingTagIcon, 1);
        viewIds.put(ResourceIds.schedulingTagText, 2);
    }

    // views
    @NonNull
    private final LinearLayout container;

    /**
     * Starts with all bits set, so the binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1L;
    public SwitchFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private SwitchFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Bit 0x2 is the full-refresh bit, included with the value bit in the mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.value == variableId) {
            // A non-Boolean value fails the cast with ClassCastException, and null passes through.
            setValue((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setValue(@Nullable Boolean Value) {
        this.value = Value;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so value and invalidation can both be pending (0x3).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // value
        Boolean value = this.value;

        // Mask 0x3 is value (0x1) or invalidation (0x2). The local copy, possibly null, is passed
        // to setVisible as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setVisible(this.container, value);
        }
    }
}
