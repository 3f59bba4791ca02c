package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.miretec.campaign.view.custom.ItemDiscountLabel;
import br.com.miretec.valredex.view.ValreDexLabel;

import resources.ViewIds;

/**
 * Binding of layout/price_content (the groceries search mapper names it). No variables or observed
 * fields; id is only the rebind-requested flag.
 */
public class PriceContentBinding2 extends ItemPriceBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout key;
    private long id;

    static {
        viewsWithIds.put(ViewIds.price, 1);
        viewsWithIds.put(ViewIds.itemDiscount, 2);
        viewsWithIds.put(ViewIds.percentDiscount, 3);
        viewsWithIds.put(ViewIds.originalPrice, 4);
        viewsWithIds.put(ViewIds.valreDex, 5);
    }

    public PriceContentBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private PriceContentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ItemDiscountLabel) objArr[2], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[1], (ValreDexLabel) objArr[5]);
        this.id = -1;
        this.key = (ConstraintLayout) objArr[0];
        this.key.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.id != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.id = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.id = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
