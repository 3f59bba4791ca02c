/*
 * Concrete binding for item_font_icon with a ConstraintLayout root. The layout binds no
 * expressions, so executeBindings only clears the dirty flag. Otherwise the class maps the icon
 * and text views into the fields of ItemFontIconBinding and keeps the usual pending-binding
 * bookkeeping.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import groceriesresources.GroceriesViewIds;

/** Concrete binding for {@link ItemFontIconBinding} with a constraint layout root. */
public class ItemFontIconContentBinding extends ItemFontIconBinding {

    private static final ViewDataBinding.IncludedLayouts includedViewIds = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These are slots 1 and 2 of the three-slot array mapBindings fills; slot 0 is the root.
        viewsWithIds.put(GroceriesViewIds.icon, 1);
        viewsWithIds.put(GroceriesViewIds.text, 2);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; invalidateAll sets the
     * single bit 1.
     */
    private long dirtyFlags = -1L;

    public ItemFontIconContentBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedViewIds, viewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is all the pass does; with no expressions there is
            // nothing to write to the views.
            dirtyFlags = 0L;
        }
    }

    private ItemFontIconContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontIcon) bindings[1]
                , (TextView) bindings[2]
        );
        // Slot 0 holds the root, kept privately because the base class has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
