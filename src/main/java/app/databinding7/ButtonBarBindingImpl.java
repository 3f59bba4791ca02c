/*
 * Binds the button bar layout, which has no bound expressions or variables. Construction maps its
 * three views into slots, and the dirty-flag methods only track whether the single pass requested
 * by invalidateAll() has run.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardpurchase.Ids;

public class ButtonBarBindingImpl extends ButtonBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final LinearLayout buttonContainer;

    static {
        sIncludes = null;
        // Slot 0 holds the outer container, and the divider and action button take slots 1 and 2,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.divider, 1);
        sViewsWithIds.put(Ids.actionButton, 2);
    }

    public ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2],
                (View) bindings[1]);
        // -1 marks every bit pending until invalidateAll() below replaces it with 0x1.
        // executeBindings() then clears it to zero, which is the value hasPendingBindings()
        // checks.
        this.mDirtyFlags = -1L;
        this.buttonContainer = (LinearLayout) bindings[0];
        this.buttonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the pending flags are cleared
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
