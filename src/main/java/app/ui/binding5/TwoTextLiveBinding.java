/*
 * Shows or hides the two-text container according to the PaymentViewModel's wallet-visibility
 * LiveData. Setting the view model marks bit 2 and invalidateAll sets bit 4. A change in the
 * observed LiveData sets bit 1 through onFieldChange. Any of them makes executeBindings fetch the
 * LiveData again, register it in observed slot 0 and apply its current Boolean. The two text views
 * receive no bound values.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import payment.presentation.PaymentViewModel;
import payment.BindingFlags;
import payment.ViewIds;
import app.designsystem.binding.ViewExtensionsKt;

public class TwoTextLiveBinding extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.subtitle, 2);
    }

    // Bits of the bound values that changed since the last executeBindings()
    private long dirtyFlags;
    @NonNull
    private final LinearLayout container;

    public TwoTextLiveBinding(@NonNull DataBindingComponent DataBindingComponent2, @NonNull View root) {
        this(DataBindingComponent2, root, mapBindings(DataBindingComponent2, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeData(androidx.lifecycle.LiveData<Boolean> liveData, int i) {
        // Only the whole-object change id marks the binding dirty; any other id returns false.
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
            // Replaces all bits with the full-rebind bit, which mask 7 in executeBindings
            // includes.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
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
        PaymentViewModel paymentViewModel2 = this.viewModel;
        Boolean bool2 = null;
        if ((dirtyFlags2 & 7) != 0) {
            LiveData<Boolean> data = paymentViewModel2 != null ? paymentViewModel2.isWalletVisible() : null;
            // Registering on every pass follows the LiveData that the current view model returns.
            // A null view model passes null, which drops the earlier observation.
            updateLiveDataRegistration(0, data);
            if (data != null) {
                // getValue returns null while the LiveData has never been given a value.
                bool2 = data.getValue();
            }
        }
        if ((dirtyFlags2 & 7) != 0) {
            // The possibly null Boolean goes straight to setVisible. With no view model or no
            // value, setVisible receives null.
            ViewExtensionsKt.setVisible(this.container, bool2);
        }
    }

    private TwoTextLiveBinding(DataBindingComponent DataBindingComponent2, View root, Object[] bindings) {
        // firstText receives slot 2 (the subtitle id) and secondText receives slot 1 (the title
        // id), so sViewsWithIds and this call must change together. A local field count of 1
        // reserves observed slot 0 for the LiveData.
        super(DataBindingComponent2, root, 1, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.LiveData) object, i);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingFlags.viewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
