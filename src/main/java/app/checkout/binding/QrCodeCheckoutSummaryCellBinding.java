package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.state.PaymentViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.resourceids3.BR;

/**
 * Binds the summary cell of the QR code checkout (qr_code_checkout_summary_cell): the amount, the
 * balance discount, the payment fee with its note (both shown only when there is a fee) and the
 * total, read from the view state that QrCodeCheckoutBinding hands down. The label is static text.
 */
public class QrCodeCheckoutSummaryCellBinding extends PaymentSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * 0x1 to 0x10 are the LiveData slots 0 to 4 (amount, discount, fee, total, hasFee), 0x20 the
     * viewModel and 0x40 the first full bind.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout container;

    public QrCodeCheckoutSummaryCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QrCodeCheckoutSummaryCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        this.subtotal.setTag(null);
        this.discount.setTag(null);
        this.shipping.setTag(null);
        this.total.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public void setViewModel(PaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 4 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.viewModel;
        String amount = null;
        String discountValue = null;
        String fee = null;
        String totalValue = null;
        Boolean hasFee = null;

        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<String> data = viewModel != null ? viewModel.getFormattedAmount() : null;
            updateLiveDataRegistration(0, data);
            amount = data != null ? data.getValue() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<String> data = viewModel != null ? viewModel.getFormattedDiscount() : null;
            updateLiveDataRegistration(1, data);
            discountValue = data != null ? data.getValue() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData<String> data = viewModel != null ? viewModel.getFormattedFee() : null;
            updateLiveDataRegistration(2, data);
            fee = data != null ? data.getValue() : null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<String> data = viewModel != null ? viewModel.getFormattedTotal() : null;
            updateLiveDataRegistration(3, data);
            totalValue = data != null ? data.getValue() : null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getHasFee() : null;
            updateLiveDataRegistration(4, data);
            hasFee = data != null ? data.getValue() : null;
        }

        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.subtotal, amount);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.discount, discountValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.shipping, fee);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.total, totalValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewExtensionsKt.setVisible(this.shipping, hasFee);
            ViewExtensionsKt.setVisible(this.note, hasFee);
        }
    }
}
