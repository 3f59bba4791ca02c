/*
 * Concrete binding for the payment header that keeps three included row bindings in step with it.
 * mapBindings yields four objects: the root LinearLayout in slot 0 and the credit, document and
 * phone row bindings in slots 1 to 3. The parent constructor receives them in credit, document,
 * header, phone order. Observable slots 0, 1 and 2 belong to phone, credit and document, and set
 * bits 0x1, 0x2 and 0x4. invalidateAll sets only 0x8. executeBindings clears all bits and runs
 * each row's pending bindings, while hasPendingBindings, invalidateAll and setLifecycleOwner also
 * fan out to the rows.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PaymentContentHeaderBindingImpl extends PaymentContentHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three includes hang off root slot 0 and use the same row layout, so only their slot
        // numbers 1, 2 and 3 tell them apart.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"payment_content_row", "payment_content_row", "payment_content_row"},
            new int[] {1, 2, 3},
            new int[] {br.com.miretec.R.layout.payment_content_row,
                br.com.miretec.R.layout.payment_content_row,
                br.com.miretec.R.layout.payment_content_row});
        // No view is looked up by id; every field comes from the root or an include.
        sViewsWithIds = null;
    }

    public PaymentContentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentContentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (br.com.miretec.databinding.PaymentContentRowBinding) bindings[1]
            , (br.com.miretec.databinding.PaymentContentRowBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (br.com.miretec.databinding.PaymentContentRowBinding) bindings[3]
            );
        this.paymentHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending row bit such as 0x2 is replaced by 0x8, and
                // the rows are then invalidated themselves.
                mDirtyFlags = 0x8L;
        }
        creditView.invalidateAll();
        documentView.invalidateAll();
        phoneView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first row with pending work, checking credit, document and phone in that
        // order.
        if (creditView.hasPendingBindings()) {
            return true;
        }
        if (documentView.hasPendingBindings()) {
            return true;
        }
        if (phoneView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        creditView.setLifecycleOwner(lifecycleOwner);
        documentView.setLifecycleOwner(lifecycleOwner);
        phoneView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow constructor order: slot 0 is phone, not credit.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneView((br.com.miretec.databinding.PaymentContentRowBinding) object, fieldId);
            case 1 :
                return onChangeCreditView((br.com.miretec.databinding.PaymentContentRowBinding) object, fieldId);
            case 2 :
                return onChangeDocumentView((br.com.miretec.databinding.PaymentContentRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneView(br.com.miretec.databinding.PaymentContentRowBinding PhoneView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is phone's bit, matching slot 0; credit and document below use 0x2 and
                    // 0x4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditView(br.com.miretec.databinding.PaymentContentRowBinding CreditView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentView(br.com.miretec.databinding.PaymentContentRowBinding DocumentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock so a concurrent change marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rows are rebound immediately, in the order credit, document, phone.
        executeBindingsOn(creditView);
        executeBindingsOn(documentView);
        executeBindingsOn(phoneView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneView
        flag 1 (0x2L): creditView
        flag 2 (0x4L): documentView
        flag 3 (0x8L): null
    flag mapping end*/
}
