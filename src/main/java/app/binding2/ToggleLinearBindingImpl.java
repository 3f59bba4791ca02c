/*
 * Shows or hides the root LinearLayout according to the Boolean value field it inherits. setValue,
 * or setVariable with BR.value, sets bit 0x1, notifies observers of BR.value and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock
 * and calls setVisible on the root whenever either bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.res.BR;

public class ToggleLinearBindingImpl extends ValueBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public ToggleLinearBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot only, for the root, since no views are id-mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask, so the first pass applies the value even before
            // setValue, passing null.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    public void setValue(@Nullable Boolean value) {
        this.value = value;
        synchronized (this) {
            // 0x1 marks the value as changed; executeBindings acts on it or on the invalidate bit
            // 0x2.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            // Clearing under the lock means a setValue that arrives during the pass sets a fresh
            // bit and triggers another pass.
            pendingFlags = 0;
        }

        Boolean _value = value;

        if ((dirtyFlags & (0x3L)) != 0) {
            ViewExtensionsKt.setVisible(rootLayout, _value);
        }
    }


    private ToggleLinearBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root before setRootTag associates view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.value == variableId) {
            // A null variable passes the cast and is stored as null; a non-Boolean throws
            // ClassCastException.
            setValue((Boolean) variable);
            return true;
        }
        return false;
    }
}
