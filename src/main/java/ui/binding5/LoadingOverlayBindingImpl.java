/*
 * Drives the visibility of one overlay view from a single nullable Boolean inherited from
 * ToggleBinding. setValue stores it, sets bit 0 and schedules a rebind. If the value changed or a
 * full refresh is pending, executeBindings passes it to setVisible for the overlay. The root frame
 * is only resolved and untagged; nothing is bound to it.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.resources8.BindingIds;

public class LoadingOverlayBindingImpl extends ToggleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mRootLayout;
    @NonNull
    private final View mOverlay;
    // bit 0: value set, bit 1: invalidateAll
    private long mDirtyFlags;

    public LoadingOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingOverlayBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll, just below, narrows them to the full-refresh bit
        // 2.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mOverlay = (View) bindings[1];
        this.mOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    @CallSuper
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void setValue(@Nullable Boolean value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding's value property, then schedules the pass that
        // applies it.
        notifyPropertyChanged(BindingIds.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean value = this.value;
        // Mask 3 covers bit 0 (setValue) and bit 1 (invalidateAll). A null value is passed on to
        // setVisible as null.
        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.setVisible(this.mOverlay, value);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.value == variableId) {
            // A non-Boolean value fails this cast with ClassCastException; any other id returns
            // false.
            setValue((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
