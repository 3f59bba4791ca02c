/*
 * Binds the CheckoutViewModel's payment-suggestion LiveData to the payment RecyclerView.
 * setCheckoutViewModel marks bit 2 and invalidateAll sets bit 4. A change in the observed LiveData
 * sets bit 1 through onFieldChange. Any of these makes executeBindings look up the LiveData again,
 * re-register it in observed slot 0 and push its current value to the list. items keeps the
 * previously pushed list so the list helper gets both the old and the new value.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import payment.presentation.CheckoutViewModel;
import payment.presentation.PaymentSuggestion;
import payment.BindingFlags;
import ui.binding6.ViewBindingKt;

public class RecyclerListLiveBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Last list pushed to the RecyclerView. It is null before the first bind and whenever there is
     * no view model or no LiveData value.
     */
    private List<PaymentSuggestion> items;
    // Bits of the bound values that changed since the last executeBindings()
    private long dirtyFlags;
    @NonNull
    private final LinearLayout container;

    public RecyclerListLiveBinding(@NonNull DataBindingComponent DataBindingComponent2, @NonNull View root) {
        this(DataBindingComponent2, root, mapBindings(DataBindingComponent2, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<List<PaymentSuggestion>> liveData, int i) {
        // Only the whole-object change id counts. Any other property id returns false and marks
        // nothing dirty.
        if (i == BindingFlags._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setCheckoutViewModel(@Nullable CheckoutViewModel checkoutViewModel) {
        this.viewModel = checkoutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingFlags.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutViewModel checkoutViewModel2 = this.viewModel;
        List<PaymentSuggestion> paymentSuggestions = null;
        if ((dirtyFlags2 & 7) != 0) {
            LiveData<List<PaymentSuggestion>> data = checkoutViewModel2 != null ? checkoutViewModel2.getPaymentSuggestions() : null;
            // Registering on every pass moves the observer to whatever LiveData the current view
            // model returns. A null view model passes null here, which drops the earlier
            // registration and stops further updates.
            updateLiveDataRegistration(0, data);
            if (data != null) {
                paymentSuggestions = data.getValue();
            }
        }
        if ((dirtyFlags2 & 7) != 0) {
            // With no view model or no LiveData value, the helper receives null as the new list.
            ViewBindingKt.setRecyclerViewProperties(this.paymentList, this.items, paymentSuggestions);
        }
        if ((dirtyFlags2 & 7) != 0) {
            // Stored after the helper call so the next bind passes this list as the old one.
            this.items = paymentSuggestions;
        }
    }

    private RecyclerListLiveBinding(DataBindingComponent DataBindingComponent2, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, the slot that
        // updateLiveDataRegistration and onFieldChange both use.
        super(DataBindingComponent2, root, 1, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.paymentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.lifecycle.MutableLiveData) object, i);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingFlags.viewModel == variableId) {
            setCheckoutViewModel((CheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
