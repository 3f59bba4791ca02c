/*
 * Concrete binding for the quick add item layout, which declares no variables. Its only binding
 * work is to apply strike-through to the original price text whenever invalidateAll has set the
 * full-rebind bit. The other views are found through the id map and are filled by callers through
 * the superclass's public fields.
 */
package ui.binding4;

import android.view.View;

public class QuickAddCardBinding extends QuickAddItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 2 to 8; slot 0 is the root and
        // slot 1 the original price text.
        sViewsWithIds.put(app.ids2.Ids.quick_add_icon, 2);
        sViewsWithIds.put(app.ids2.Ids.quick_add_separator, 3);
        sViewsWithIds.put(app.ids2.Ids.quick_add_button, 4);
        sViewsWithIds.put(app.ids2.Ids.quick_add_discount, 5);
        sViewsWithIds.put(app.ids2.Ids.quick_add_unit, 6);
        sViewsWithIds.put(app.ids2.Ids.quick_add_quantity, 7);
        sViewsWithIds.put(app.ids2.Ids.quick_add_name, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public QuickAddCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots, which is the id-mapped slots 2 to 8 plus the two tagged
        // views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuickAddCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (android.view.View) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (br.com.miretec.core.toolkit.view.QuickAddButton) bindings[4], (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the original price text carry binding tags, because the other views
        // are found by id.
        this.rootLayout.setTag(null);
        this.originalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit; nothing else sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strike-through is applied only after invalidateAll, which the constructor calls, so
        // the first pass always applies it.
        if ((dirtyFlags & 0x1L) != 0) {

            ui.binding6.ViewBindingKt.setStrikeThrough(this.originalPrice, true);
        }
    }
}
