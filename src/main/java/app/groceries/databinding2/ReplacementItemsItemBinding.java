package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;
import br.com.miretec.campaign.view.custom.ItemDiscountLabel;
import br.com.miretec.groceries.android.button.GroceriesExchangeComponent;

/**
 * The replacement cart item (groceries_replacement_items_item): its views by id and no variables;
 * the carousel adapter fills them itself.
 */
public class ReplacementItemsItemBinding extends GroceriesCartItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.barrier_price, 1);
        viewIdsMap.put(R.id.exchange_component, 2);
        viewIdsMap.put(R.id.image_quantity_indicator_text, 3);
        viewIdsMap.put(R.id.image_thumbnail, 4);
        viewIdsMap.put(R.id.item_discount_new, 5);
        viewIdsMap.put(R.id.item_price, 6);
        viewIdsMap.put(R.id.item_separator, 7);
        viewIdsMap.put(R.id.item_strike_price, 8);
        viewIdsMap.put(R.id.text_description, 9);
        viewIdsMap.put(R.id.text_out_of_stock_label, 10);
        viewIdsMap.put(R.id.badge_text, 11);
        viewIdsMap.put(R.id.quantity_text, 12);
        viewIdsMap.put(R.id.percent_discount, 13);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ReplacementItemsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdsMap));
    }

    private ReplacementItemsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[1], (GroceriesExchangeComponent) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (ItemDiscountLabel) bindings[5],
                (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
}
