/*
 * Concrete binding for the three-text layout: it maps four slots, the root and three id-tagged
 * text views, passes the texts to the parent and keeps one dirty flag. With no variables or
 * observed fields, a binding pass only clears that flag.
 */
package app.ui.binding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class ThreeTextLayoutBinding extends ThreeTextBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdSparseArray;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdSparseArray = sparseIntArray;
        sparseIntArray.put(R.id.caption_text, 1);
        ThreeTextLayoutBinding.viewIdSparseArray.put(R.id.first_text, 2);
        ThreeTextLayoutBinding.viewIdSparseArray.put(R.id.third_text, 3);
    }

    public ThreeTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ThreeTextLayoutBinding.includedLayouts, ThreeTextLayoutBinding.viewIdSparseArray));
    }

    private ThreeTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not in slot order: first_text (2) becomes firstText, caption_text (1) secondText and
        // third_text (3) thirdText.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Overwritten to 1 by invalidateAll below, which also requests the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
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
        // No local fields are registered (the 0 passed to super), so there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
