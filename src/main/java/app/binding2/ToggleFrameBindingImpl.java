/*
 * Shows or hides the root FrameLayout according to the bound Boolean value. setValue, or
 * setVariable with BR.value, stores the value, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings clears the bits and, when either one was set, passes the value to
 * setVisible on the root. No views are id-mapped, so mapBindings needs only the root slot.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.res.BR;

public class ToggleFrameBindingImpl extends ToggleBinding3 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final FrameLayout rootFrame;
    private long pendingFlags = -1L;

    public ToggleFrameBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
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
            // Bit 0x2 means invalidate all. It lies inside the 0x3 mask, so the first pass applies
            // the value even if setValue was never called, passing null in that case.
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
            pendingFlags |= 1L;
        }
        // The notified property id is BR.value, so observers of value are
        // told of this change.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        Boolean _value = value;

        // 0x3 covers both the value bit and the invalidate bit, so either one re-applies the
        // visibility.
        if ((dirtyFlags & (0x3L)) != 0) {
            ViewExtensionsKt.setVisible(rootFrame, _value);
        }
    }


    private ToggleFrameBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the layout's binding tag on the root before setRootTag associates view with this
        // binding.
        this.rootFrame.setTag(null);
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
