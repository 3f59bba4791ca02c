/*
 * Wires an icon-and-text layout without binding any data. The constructor finds the views once,
 * and executeBindings only clears the dirty flag, so callers set the views directly.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class IconTextBindingImpl extends IconTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by id: firstText in slot 1, secondText 2 and icon 3, with slot 0 for
     * the container root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.first_text, 1);
        sViewsWithIds.put(ViewIds.second_text, 2);
        sViewsWithIds.put(ViewIds.icon, 3);
    }
    private long mDirtyFlags = -1L;

    public IconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots, matching the indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The container is the one view whose tag is cleared; the others were located by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, as a full rebind is the only state to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nothing is bound here; only the pending flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot is ever registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
