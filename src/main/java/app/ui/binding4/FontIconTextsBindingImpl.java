/*
 * Concrete binding for the title, icon, subtitle and action layout. The constructor maps the tree
 * into a five-slot array, passes the views to the parent and schedules a first rebind. With no
 * variables or observed fields, a rebind only resets the dirty flag.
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

public class FontIconTextsBindingImpl extends FontIconTextsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot map for mapBindings, with slot 0 kept for the root: action is 1, iconTextsTitle 2,
     * iconTextsSubtitle 3 and iconTextsIcon 4. This is why the constructor casts bindings[2] to
     * title and bindings[4] to icon.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.action, 1);
        viewIdMap.put(ViewIds.iconTextsTitle, 2);
        viewIdMap.put(ViewIds.iconTextsSubtitle, 3);
        viewIdMap.put(ViewIds.iconTextsIcon, 4);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public FontIconTextsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private FontIconTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[2]
                ,(FontIcon) bindings[4]
                ,(TextView) bindings[3]
                ,(TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
