/*
 * Concrete binding for the payment detail layout. It finds the root and five id-mapped views and
 * hands them to the base class. With no variables or observed fields, it tracks a single dirty
 * bit, which executeBindings clears without touching any view.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WaitingPaymentDetailBindingImpl extends WaitingPaymentDetailBinding2 {
    /**
     * The layout has no includes, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1, and
     * hasPendingBindings stays true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(res.ViewIds.payment_footer_text, 1);
        sViewsWithIds.put(res.ViewIds.payment_details_text, 2);
        sViewsWithIds.put(res.ViewIds.payment_vertical_space, 3);
        sViewsWithIds.put(res.ViewIds.payment_separator, 4);
        sViewsWithIds.put(res.ViewIds.payment_wallet_rows, 5);
    }

    public WaitingPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The constructor registers no local fields (count 0), so no field change can arrive here
        // and none calls for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags is all that makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private WaitingPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 0 is the root and slots 1 to 5 come from sViewsWithIds; they are passed in the base
        // constructor's order, so detailsText takes slot 2 and footerText takes slot 1.
        super(bindingComponent, view, 0, (TextView) objects[2], (TextView) objects[1], (Group) objects[5], (TextView) objects[4], (Space) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
