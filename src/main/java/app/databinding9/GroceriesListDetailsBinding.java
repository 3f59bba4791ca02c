package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;
import br.com.miretec.groceries.android.button.GroceriesQuantity;

/**
 * The binding the mapper builds for groceries_shopping_list_details_item; the adapter fills the
 * views itself, so there is nothing to bind.
 */
public class GroceriesListDetailsBinding extends GroceriesListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.SHOPPING_ITEM_IMAGE, 1);
        sViewsWithIds.put(ViewIds.SHOPPING_ITEM_NAME, 2);
        sViewsWithIds.put(ViewIds.SHOPPING_ITEM_DETAIL, 3);
        sViewsWithIds.put(ViewIds.SHOPPING_ITEM_EXTRA, 4);
        sViewsWithIds.put(ViewIds.SHOPPING_ITEM_UNIT, 5);
        sViewsWithIds.put(ViewIds.SHOPPING_ITEM_PRICE, 6);
        sViewsWithIds.put(ViewIds.SHOPPING_ITEM_TOTAL, 7);
        sViewsWithIds.put(ViewIds.SHOPPING_ITEM_QUANTITY, 8);
    }

    private long mDirtyFlags = -1L;

    public GroceriesListDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GroceriesListDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (GroceriesQuantity) bindings[8]
        );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
