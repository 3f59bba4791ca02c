/*
 * Wires the loading_button layout, which has no variables or observed fields, to its
 * LoadingButton. The constructor maps a two-slot array, keeps the root LinearLayout and then
 * invalidates. mDirtyFlags only records whether a rebind is pending.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.ViewIds;
import br.com.miretec.core.toolkit.view.LoadingButton;

public class LoadingButtonBindingImpl extends LoadingButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root layout and slot 1 the button.
        sparseIntArray.put(ViewIds.loading_button, 1);
    }

    public LoadingButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings sets the flag to zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private LoadingButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observed fields; the button comes from slot 1.
        super(dataBindingComponent, view, 0, (LoadingButton) objArr[1]);
        // All bits are set here, then invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tag the root carried during mapping before setRootTag tags the view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
