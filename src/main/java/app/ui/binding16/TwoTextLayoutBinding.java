/*
 * Concrete binding for the two-text layout: it maps three slots, the root plus primary_text and
 * secondary_text, hands the texts to the parent and keeps one dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.ui.binding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class TwoTextLayoutBinding extends TwoTextBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdSparseArray;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdSparseArray = sparseIntArray;
        sparseIntArray.put(R.id.primary_text, 1);
        TwoTextLayoutBinding.viewIdSparseArray.put(R.id.secondary_text, 2);
    }

    public TwoTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, TwoTextLayoutBinding.includedLayouts, TwoTextLayoutBinding.viewIdSparseArray));
    }

    private TwoTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // primary_text in slot 1 becomes primaryText and secondary_text in slot 2 secondaryText;
        // the 0 means no local fields are observed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so every field is assigned before any rebind is requested.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object field, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
