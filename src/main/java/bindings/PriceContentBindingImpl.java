/*
 * Concrete price-block binding with no variables or observed fields. Its constructor maps the view
 * tree into 5 slots, hands the four text views to the base class and invalidates. Its flag only
 * tracks whether an execution is pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.ViewIds;

public class PriceContentBindingImpl extends PriceContentBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout key;
    private long id;

    static {
        // Slot 0 is the root and the four text views take slots 1 to 4, hence the size 5 passed to
        // mapBindings.
        viewsWithIds.put(ViewIds.originalPriceText, 1);
        viewsWithIds.put(ViewIds.discountText, 2);
        viewsWithIds.put(ViewIds.priceText, 3);
        viewsWithIds.put(ViewIds.unitText, 4);
    }

    public PriceContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    private PriceContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered for the base constructor: 1 is original price, 3 price, 4 unit and 2
        // discount. Local field count 0 matches onFieldChange, which observes nothing.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[2]);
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
            // Only clears the flag and writes to no view, so hasPendingBindings turns false after
            // one execution.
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
