/*
 * Concrete binding for the icon-and-label layout. The constructor maps the view tree into a
 * three-slot array, hands the views to the parent fields and marks the binding dirty. The layout
 * has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import constants.ViewIds;

public class FontIconTextBindingImpl extends FontIconTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot map for mapBindings, with slot 0 kept for the root: ViewIds.iconLabel goes to slot 1
     * (the text field) and ViewIds.fontIcon to slot 2 (the icon field).
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.iconLabel, 1);
        viewIdMap.put(ViewIds.fontIcon, 2);
    }
    /**
     * Every bit is set at creation, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public FontIconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private FontIconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(FontIcon) bindings[2]
                ,(TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the marker tag that let mapBindings find the root; setRootTag then attaches this
        // binding to the view.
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
