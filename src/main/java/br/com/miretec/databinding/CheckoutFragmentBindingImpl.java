/*
 * Wires the checkout screen's binding. mapBindings fills a 24-slot array with the root, three
 * container layouts, nine included-layout bindings and eleven views found by id, and the private
 * constructor hands those slots to the parent. The screen handles no variables of its own, so each
 * lifecycle call fans out to the included bindings: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit all nine in one fixed order. Each included
 * binding owns one bit of mDirtyFlags, numbered by its local field id in onFieldChange, and a
 * tenth bit is set by invalidateAll.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.BR;
import br.com.miretec.R;

public class CheckoutFragmentBindingImpl extends CheckoutFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares which included layout fills which slot, grouped by the slot of the parent
        // container. setIncludes(1, …) places checkout_content_address at slot 4 and
        // common_error_state at slot 11, both inside scrollViewChild (slot 1).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"checkout_content_address", "common_error_state"},
            new int[] {4, 11},
            new int[] {br.com.miretec.R.layout.checkout_content_address,
                br.com.miretec.R.layout.common_error_state});
        // Slot 3, containerToHideOnPaymentsError, holds only the payment header, at slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"payment_content_header"},
            new int[] {8},
            new int[] {br.com.miretec.R.layout.payment_content_header});
        // Slot 2, containerToHideOnDeliveryFeeError, holds five includes. voucher_content_row
        // appears twice, at slots 7 and 9, which become contentVoucher and
        // contentVoucherBelowPayment. common_error_state at slot 10 becomes paymentsError.
        sIncludes.setIncludes(2, 
            new String[] {"checkout_content_details", "checkout_content_authentication", "voucher_content_row", "voucher_content_row", "common_error_state"},
            new int[] {5, 6, 7, 9, 10},
            new int[] {br.com.miretec.R.layout.checkout_content_details,
                br.com.miretec.R.layout.checkout_content_authentication,
                br.com.miretec.R.layout.voucher_content_row,
                br.com.miretec.R.layout.voucher_content_row,
                br.com.miretec.R.layout.common_error_state});
        // The root (slot 0) holds the toolbar include, at slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"checkout_fragment_toolbar"},
            new int[] {12},
            new int[] {br.com.miretec.R.layout.checkout_fragment_toolbar});
        // Views found by id take slots 13 to 23, after the root, the three containers and the nine
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 13);
        sViewsWithIds.put(R.id.restaurant_name_container, 14);
        sViewsWithIds.put(R.id.restaurant_name, 15);
        sViewsWithIds.put(R.id.delivery_time, 16);
        sViewsWithIds.put(R.id.content_list, 17);
        sViewsWithIds.put(R.id.add_more_items, 18);
        sViewsWithIds.put(R.id.remove_voucher_container, 19);
        sViewsWithIds.put(R.id.remove_voucher, 20);
        sViewsWithIds.put(R.id.action_button_container, 21);
        sViewsWithIds.put(R.id.action_button, 22);
        sViewsWithIds.put(R.id.lock_view, 23);
    }

    public CheckoutFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root plus three containers, 9 includes and 11 views by id (4 +
        // 9 + 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CheckoutFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable local fields, one per included binding. Slots are cast in the parent
        // constructor's parameter order, so slot 0 becomes checkoutContainer, slot 10
        // paymentsError and slot 11 deliveryFeeError.
        super(bindingComponent, root, 9
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (br.com.miretec.databinding.CheckoutContentAddressBinding) bindings[4]
            , (br.com.miretec.databinding.CheckoutContentAuthenticationBinding) bindings[6]
            , (br.com.miretec.databinding.CheckoutContentDetailsBinding) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (br.com.miretec.databinding.PaymentContentHeaderBinding) bindings[8]
            , (br.com.miretec.databinding.VoucherContentRowBinding) bindings[7]
            , (br.com.miretec.databinding.VoucherContentRowBinding) bindings[9]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.support.v4.widget.NestedScrollView) bindings[13]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (br.com.miretec.databinding.CheckoutFragmentToolbarBinding) bindings[12]
            );
        // Clears the tags of the four views that have no entry in sViewsWithIds: the root and the
        // three containers at slots 1 to 3.
        this.checkoutContainer.setTag(null);
        this.containerToHideOnDeliveryFeeError.setTag(null);
        this.containerToHideOnPaymentsError.setTag(null);
        this.scrollViewChild.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later;
        // invalidateAll then queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 (flag 9) and discards any per-child bits, because a full rebind
                // covers them all; the children are then invalidated directly.
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated separately before the single requestRebind; their
        // pending work is later run from this binding's executeBindings through executeBindingsOn.
        contentAddress.invalidateAll();
        contentDetails.invalidateAll();
        contentAuthentication.invalidateAll();
        contentVoucher.invalidateAll();
        contentPayment.invalidateAll();
        contentVoucherBelowPayment.invalidateAll();
        paymentsError.invalidateAll();
        deliveryFeeError.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The children are queried outside it, in the
        // same order as invalidateAll, and the check stops at the first child that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentAddress.hasPendingBindings()) {
            return true;
        }
        if (contentDetails.hasPendingBindings()) {
            return true;
        }
        if (contentAuthentication.hasPendingBindings()) {
            return true;
        }
        if (contentVoucher.hasPendingBindings()) {
            return true;
        }
        if (contentPayment.hasPendingBindings()) {
            return true;
        }
        if (contentVoucherBelowPayment.hasPendingBindings()) {
            return true;
        }
        if (paymentsError.hasPendingBindings()) {
            return true;
        }
        if (deliveryFeeError.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled here: the id and value are ignored, and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each of the nine included bindings, so their observers follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        contentAddress.setLifecycleOwner(lifecycleOwner);
        contentDetails.setLifecycleOwner(lifecycleOwner);
        contentAuthentication.setLifecycleOwner(lifecycleOwner);
        contentVoucher.setLifecycleOwner(lifecycleOwner);
        contentPayment.setLifecycleOwner(lifecycleOwner);
        contentVoucherBelowPayment.setLifecycleOwner(lifecycleOwner);
        paymentsError.setLifecycleOwner(lifecycleOwner);
        deliveryFeeError.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the included binding that changed, from 0 for paymentsError to 8
        // for deliveryFeeError, in the order of the flag mapping below. Any other id returns
        // false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentsError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeContentAddress((br.com.miretec.databinding.CheckoutContentAddressBinding) object, fieldId);
            case 2 :
                return onChangeContentDetails((br.com.miretec.databinding.CheckoutContentDetailsBinding) object, fieldId);
            case 3 :
                return onChangeContentVoucher((br.com.miretec.databinding.VoucherContentRowBinding) object, fieldId);
            case 4 :
                return onChangeContentPayment((br.com.miretec.databinding.PaymentContentHeaderBinding) object, fieldId);
            case 5 :
                return onChangeContentAuthentication((br.com.miretec.databinding.CheckoutContentAuthenticationBinding) object, fieldId);
            case 6 :
                return onChangeToolbar((br.com.miretec.databinding.CheckoutFragmentToolbarBinding) object, fieldId);
            case 7 :
                return onChangeContentVoucherBelowPayment((br.com.miretec.databinding.VoucherContentRowBinding) object, fieldId);
            case 8 :
                return onChangeDeliveryFeeError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-object change: it ORs in flag 0 (0x1) and returns true so
     * a rebind follows. Any other field id returns false and leaves the flags untouched. The eight
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangePaymentsError(br.com.miretec.databinding.CommonErrorStateBinding PaymentsError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2). For example, mDirtyFlags of 0x1 becomes 0x3 when both the payments error
     * and the address have changed.
     */
    private boolean onChangeContentAddress(br.com.miretec.databinding.CheckoutContentAddressBinding ContentAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentDetails(br.com.miretec.databinding.CheckoutContentDetailsBinding ContentDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentVoucher(br.com.miretec.databinding.VoucherContentRowBinding ContentVoucher, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentPayment(br.com.miretec.databinding.PaymentContentHeaderBinding ContentPayment, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentAuthentication(br.com.miretec.databinding.CheckoutContentAuthenticationBinding ContentAuthentication, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CheckoutFragmentToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentVoucherBelowPayment(br.com.miretec.databinding.VoucherContentRowBinding ContentVoucherBelowPayment, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), the highest per-child bit; bit 9 is left to invalidateAll.
     */
    private boolean onChangeDeliveryFeeError(br.com.miretec.databinding.CommonErrorStateBinding DeliveryFeeError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so anything flagged while the
            // children run is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in a fixed order. dirtyFlags is not consulted,
        // so every child is handed to executeBindingsOn on each pass.
        executeBindingsOn(contentAddress);
        executeBindingsOn(contentDetails);
        executeBindingsOn(contentAuthentication);
        executeBindingsOn(contentVoucher);
        executeBindingsOn(contentPayment);
        executeBindingsOn(contentVoucherBelowPayment);
        executeBindingsOn(paymentsError);
        executeBindingsOn(deliveryFeeError);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentsError
        flag 1 (0x2L): contentAddress
        flag 2 (0x4L): contentDetails
        flag 3 (0x8L): contentVoucher
        flag 4 (0x10L): contentPayment
        flag 5 (0x20L): contentAuthentication
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): contentVoucherBelowPayment
        flag 8 (0x100L): deliveryFeeError
        flag 9 (0x200L): null
    flag mapping end*/
}
