/*
 * Concrete binding for the title, icon and subtitle layout. The constructor maps the tree into a
 * four-slot array, hands the three views to the parent fields and schedules a first rebind. That
 * rebind only clears the dirty flag, since nothing is bound.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import constants.ViewIds;

public class TextImageTextBindingImpl extends TextImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot map for mapBindings, with slot 0 as the root: icon 1, subtitle 2, title 3. So the
     * constructor passes bindings[3] as title, bindings[1] as icon and bindings[2] as subtitle.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.icon, 1);
        viewIdMap.put(ViewIds.subtitle, 2);
        viewIdMap.put(ViewIds.title, 3);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public TextImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private TextImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[3]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, before setRootTag attaches this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
