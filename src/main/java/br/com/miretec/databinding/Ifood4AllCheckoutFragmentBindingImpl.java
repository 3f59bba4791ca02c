/*
 * Concrete binding for the checkout screen: in one pass over the inflated tree it collects twenty
 * slots, holding plain views and seven child bindings for included layouts, and passes them to the
 * parent constructor. Each child binding is observed as a local field with an id from 0 to 6, and
 * a change on any of them sets a matching bit in mDirtyFlags. Bit 0x80 is the full-rebind request.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * seven children, so the screen and its includes are invalidated, checked and rebound together.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class Ifood4AllCheckoutFragmentBindingImpl extends Ifood4AllCheckoutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 to 3 are the LinearLayouts that contain includes, 4 to 10
        // hold child bindings, and 11 to 19 hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include inside the view at slot 1 is bound into slot 4 using the
        // checkout_simple_toolbar layout.
        sIncludes.setIncludes(1, 
            new String[] {"checkout_simple_toolbar"},
            new int[] {4},
            new int[] {br.com.miretec.R.layout.checkout_simple_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"ifood_4_all_payment_content_row"},
            new int[] {6},
            new int[] {br.com.miretec.R.layout.ifood_4_all_payment_content_row});
        // Five includes live under the view at slot 2 and take slots 5, 7, 8, 9 and 10 (slot 6
        // belongs to the include under slot 3). common_error_state appears twice, giving slots 9
        // and 10 two separate bindings.
        sIncludes.setIncludes(2, 
            new String[] {"ifood_4_all_checkout_address_option", "checkout_content_authentication", "ifood_4_all_voucher_content_row", "common_error_state", "common_error_state"},
            new int[] {5, 7, 8, 9, 10},
            new int[] {br.com.miretec.R.layout.ifood_4_all_checkout_address_option, br.com.miretec.R.layout.checkout_content_authentication, br.com.miretec.R.layout.ifood_4_all_voucher_content_row, br.com.miretec.R.layout.common_error_state, br.com.miretec.R.layout.common_error_state});
        // Views that have ids but no binding expressions get slots 11 to 19 so that the parent's
        // fields can reference them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.nested_scroll_view, 11);
        sViewsWithIds.put(br.com.miretec.R.id.checkout_order_title, 12);
        sViewsWithIds.put(br.com.miretec.R.id.delivery_time_label, 13);
        sViewsWithIds.put(br.com.miretec.R.id.delivery_time_value, 14);
        sViewsWithIds.put(br.com.miretec.R.id.checkout_payment_total_price, 15);
        sViewsWithIds.put(br.com.miretec.R.id.content_divider, 16);
        sViewsWithIds.put(br.com.miretec.R.id.action_button_container, 17);
        sViewsWithIds.put(br.com.miretec.R.id.action_button, 18);
        sViewsWithIds.put(br.com.miretec.R.id.lock_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public Ifood4AllCheckoutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 entries and inflates the included layouts into child
        // bindings at the slots set in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private Ifood4AllCheckoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per child binding, matching ids 0 to 6 in
        // onFieldChange. Slot 9 goes to paymentsError and slot 10 to deliveryFeeError, because the
        // arguments follow the parent's field order.
        super(bindingComponent, root, 7
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (br.com.miretec.databinding.Ifood4AllCheckoutAddressOptionBinding) bindings[5]
            , (br.com.miretec.databinding.CheckoutContentAuthenticationBinding) bindings[7]
            , (android.view.View) bindings[16]
            , (br.com.miretec.databinding.Ifood4AllPaymentContentRowBinding) bindings[6]
            , (br.com.miretec.databinding.Ifood4AllVoucherContentRowBinding) bindings[8]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.support.v4.widget.NestedScrollView) bindings[11]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[9]
            , (br.com.miretec.databinding.CheckoutSimpleToolbarBinding) bindings[4]
            );
        // The container and the three inner LinearLayouts carried tags that mapping relied on;
        // clearing those tags leaves the views untagged.
        this.checkoutContainer.setTag(null);
        this.containerToHideOnPaymentsError.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits just above the seven child flags, so a full rebind request cannot be
                // confused with a change reported by one child.
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated as well, so a full rebind refreshes every included layout and
        // not only this binding.
        toolbar.invalidateAll();
        contentAddress.invalidateAll();
        contentPayment.invalidateAll();
        contentAuthentication.invalidateAll();
        contentVoucher.invalidateAll();
        paymentsError.invalidateAll();
        deliveryFeeError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen; the checks stop at the
        // first child that reports true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (contentAddress.hasPendingBindings()) {
            return true;
        }
        if (contentPayment.hasPendingBindings()) {
            return true;
        }
        if (contentAuthentication.hasPendingBindings()) {
            return true;
        }
        if (contentVoucher.hasPendingBindings()) {
            return true;
        }
        if (paymentsError.hasPendingBindings()) {
            return true;
        }
        if (deliveryFeeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so LiveData in the included layouts follows the same
        // lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        contentAddress.setLifecycleOwner(lifecycleOwner);
        contentPayment.setLifecycleOwner(lifecycleOwner);
        contentAuthentication.setLifecycleOwner(lifecycleOwner);
        contentVoucher.setLifecycleOwner(lifecycleOwner);
        paymentsError.setLifecycleOwner(lifecycleOwner);
        deliveryFeeError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which child binding raised the change; for example, 2 is
        // contentVoucher, which sets bit 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentsError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeContentAddress((br.com.miretec.databinding.Ifood4AllCheckoutAddressOptionBinding) object, fieldId);
            case 2 :
                return onChangeContentVoucher((br.com.miretec.databinding.Ifood4AllVoucherContentRowBinding) object, fieldId);
            case 3 :
                return onChangeContentPayment((br.com.miretec.databinding.Ifood4AllPaymentContentRowBinding) object, fieldId);
            case 4 :
                return onChangeContentAuthentication((br.com.miretec.databinding.CheckoutContentAuthenticationBinding) object, fieldId);
            case 5 :
                return onChangeToolbar((br.com.miretec.databinding.CheckoutSimpleToolbarBinding) object, fieldId);
            case 6 :
                return onChangeDeliveryFeeError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentsError(br.com.miretec.databinding.CommonErrorStateBinding PaymentsError, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id returns false and leaves the flags
        // untouched, and the other six handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentAddress(br.com.miretec.databinding.Ifood4AllCheckoutAddressOptionBinding ContentAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentVoucher(br.com.miretec.databinding.Ifood4AllVoucherContentRowBinding ContentVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentPayment(br.com.miretec.databinding.Ifood4AllPaymentContentRowBinding ContentPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentAuthentication(br.com.miretec.databinding.CheckoutContentAuthenticationBinding ContentAuthentication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CheckoutSimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryFeeError(br.com.miretec.databinding.CommonErrorStateBinding DeliveryFeeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With all seven child flags set the value is 0x7F, and invalidateAll's 0x80
                    // sits one bit higher.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock; the children below are rebound
            // whichever bits were set.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass, in the fixed
        // order listed.
        executeBindingsOn(toolbar);
        executeBindingsOn(contentAddress);
        executeBindingsOn(contentPayment);
        executeBindingsOn(contentAuthentication);
        executeBindingsOn(contentVoucher);
        executeBindingsOn(paymentsError);
        executeBindingsOn(deliveryFeeError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentsError
        flag 1 (0x2L): contentAddress
        flag 2 (0x4L): contentVoucher
        flag 3 (0x8L): contentPayment
        flag 4 (0x10L): contentAuthentication
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): deliveryFeeError
        flag 7 (0x80L): null
    flag mapping end*/
}
