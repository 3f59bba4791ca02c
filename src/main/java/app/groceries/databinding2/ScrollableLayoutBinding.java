/*
 * Concrete binding for buttons_layout whose root is a NestedScrollView. It maps eleven ids into
 * slots 2 to 12 of a thirteen-slot array, with the root in slot 0 and priceText in slot 1. It
 * passes the slots to ButtonsLayoutBinding in the order that constructor expects. Its one
 * expression sets priceText's formatted text from two string resources and is applied only on a
 * full rebind.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.textview.TextViewExtensionsKt;

import groceriesresources.GroceriesStrings;
import groceriesresources.GroceriesViewIds;

/** Concrete binding for {@link ButtonsLayoutBinding} inside a nested scroll view. */
public class ScrollableLayoutBinding extends ButtonsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedViewIds = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices the private constructor reads. A mismatch
        // puts the wrong view in a field or throws ClassCastException on the cast.
        viewsWithIds.put(GroceriesViewIds.token_view, 2);
        viewsWithIds.put(GroceriesViewIds.rate_icon, 3);
        viewsWithIds.put(GroceriesViewIds.rate_text, 4);
        viewsWithIds.put(GroceriesViewIds.serial_number_label, 5);
        viewsWithIds.put(GroceriesViewIds.serial_number_text, 6);
        viewsWithIds.put(GroceriesViewIds.divider, 7);
        viewsWithIds.put(GroceriesViewIds.generate_token_text, 8);
        viewsWithIds.put(GroceriesViewIds.generate_token_icon, 9);
        viewsWithIds.put(GroceriesViewIds.generate_token_divider, 10);
        viewsWithIds.put(GroceriesViewIds.generate_token_action, 11);
        viewsWithIds.put(GroceriesViewIds.link_action, 12);
    }
    private final NestedScrollView scrollContainer;
    /**
     * Only bit 1 is used; starting at -1 marks a rebind as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ScrollableLayoutBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedViewIds, viewsWithIds));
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

    /**
     * The layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // True only after invalidateAll, which the constructor calls, so the text is set on the
        // first pass and again only if the binding is invalidated.
        if ((dirtyFlags & 1L) != 0L) {

            // The strings are looked up through priceText's own resources, so they follow that
            // view's configuration.
            TextViewExtensionsKt.setFormattedText(
                    this.priceText, this.priceText.getResources().getString(GroceriesStrings.rate_currency), this.priceText.getResources().getString(GroceriesStrings.bag_quantity_label)
            );
        }
    }

    private ScrollableLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (View) bindings[7]
                , (View) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (Switch) bindings[9]
                , (ImageView) bindings[2]
        );
        // priceText sits in slot 1 with no id entry above, and it is the one field view whose tag
        // is cleared here.
        this.priceText.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
