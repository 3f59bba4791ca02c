/*
 * Concrete binding for the rating card, with no variables or observed fields. It maps four slots,
 * passes them to RatingTextBinding's fields and registers on the root. It keeps one dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;

public class RatingInfoBinding extends RatingTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    /**
     * Every bit is set at the start, so the binding reads as pending until invalidateAll narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1L;

    public RatingInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RatingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label text sits in slot 1 but is the last base parameter, so slot order and argument
        // order differ.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (CustomRatingBar) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[1]);
        // The root container, slot 0, has its tag cleared after mapping.
        container.setTag(null);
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
            // No variables to apply, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources.ViewIds.label_text, 1);
        viewsWithIds.put(app.resources.ViewIds.rating_bar, 2);
        viewsWithIds.put(app.resources.ViewIds.count_text, 3);
    }
}
