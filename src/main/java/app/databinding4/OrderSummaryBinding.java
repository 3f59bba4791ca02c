/*
 * Concrete ItemLayoutBinding that shows one PaymentTransactionItem: its description, formatted
 * date and formatted transaction value go into titleText, subtitleText and actionText. setHandler
 * stores the item and marks it dirty, and executeBindings reads the three strings and writes them
 * on the next pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;
import ifood.voucher.balance.TransactionsPageItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderSummaryBinding extends ItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * dirtyFlags bits: 0x1 handler set, 0x2 full refresh from invalidateAll; both fall in the 0x3
     * mask.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Maps seven views: the root at 0, the three tagged texts at 1 to 3, and the untagged
        // views that VIEW_IDS places at 4, 5 and 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.actionText.setTag((Object) null);
        setRootTag(root);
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
            // Assigning 2 instead of ORing it drops any pending 0x1, which does no harm because
            // both bits trigger the same block.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int value) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the handler variable is accepted; any other id returns false and changes no state.
        if (BindingIds.handler == variableId) {
            setHandler((TransactionsPageItem.PaymentTransactionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(TransactionsPageItem.PaymentTransactionItem handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x1;
        }
        this.notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once after the flags are taken, so the whole pass works from the same
        // item.
        TransactionsPageItem.PaymentTransactionItem handler = this.handler;
        String description = null;
        String formattedDate = null;
        String formattedValue = null;
        // Example: setHandler(null) sets 0x1, and 0x1 & 0x3 is nonzero, so the null check skips
        // the getters and all three texts are set to null, which clears them.
        if ((dirtyFlags & 0x3) != 0) {

            if (handler != null) {
                description = handler.getDescription();
                formattedDate = handler.getFormattedDate();
                formattedValue = handler.getFormattedTransactionValue();
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, description);
            TextViewBindingAdapter.setText(this.subtitleText, formattedDate);
            TextViewBindingAdapter.setText(this.actionText, formattedValue);
        }
    }

    static {
        OrderSummaryBinding.VIEW_IDS.put(ViewIds.summaryDivider, 4);
        OrderSummaryBinding.VIEW_IDS.put(ViewIds.summaryBackground, 5);
        OrderSummaryBinding.VIEW_IDS.put(ViewIds.summaryIcon, 6);
    }
}
