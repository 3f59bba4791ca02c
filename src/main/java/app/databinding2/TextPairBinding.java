/*
 * Concrete binding for a four-text layout with no variables or observed fields. It maps five
 * slots, passes four to FourTextBinding in that class's parameter order and keeps the root
 * container privately. It tracks one dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairBinding extends FourTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, so the binding is pending until invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id table puts the fourth text in slot 2, so slot 2 is the last argument and slots 3
        // and 4 feed the second and third texts.
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // The root container is slot 0; its tag is cleared after mapping.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // Slot 0 is the root and needs no id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources.ViewIds.first_text, 1);
        viewsWithIds.put(app.resources.ViewIds.fourth_text, 2);
        viewsWithIds.put(app.resources.ViewIds.second_text, 3);
        viewsWithIds.put(app.resources.ViewIds.third_text, 4);
    }
}
