/*
 * Binds the confirm dialog layout. Its only bound value is the selected payment method model,
 * which is forwarded to the included card binding as its icon state. Views are located into twelve
 * slots, mostly by id, and the root ConstraintLayout is the only one whose tag is cleared here.
 * The setter marks bit 0x2 and requests a rebind. executeBindings forwards the model when bit 0x2
 * or the full-invalidation bit 0x4 is set, then runs the included binding in the same pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.core.toolkit.view.LoadingButton;
import ifood.card.ui.DralaTecSelectedPaymentUIModel;

public class PaymentFormBindingImpl extends PaymentFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the payment method layout into slot 1, and the ten views
        // registered by id fill slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"ifood_card_payment_method_dialog"}, new int[] {1}, new int[] {purchasecard.PurchaseCardLayouts.card_payment_method_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(card.Ids.divider_view, 2);
        sViewsWithIds.put(card.Ids.subtitle_text, 3);
        sViewsWithIds.put(card.Ids.title_text, 4);
        sViewsWithIds.put(card.Ids.details_layout, 5);
        sViewsWithIds.put(card.Ids.first_label, 6);
        sViewsWithIds.put(card.Ids.fourth_label, 7);
        sViewsWithIds.put(card.Ids.second_label, 8);
        sViewsWithIds.put(card.Ids.third_label, 9);
        sViewsWithIds.put(card.Ids.cancel_button, 10);
        sViewsWithIds.put(card.Ids.pay_button, 11);
    }

    private final ConstraintLayout mboundView0;

    

    public PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included card binding, handled as field 0 in
        // onFieldChange. Slots are passed in constructor order, so the pay and cancel buttons come
        // from slots 11 and 10 and the four labels from 6, 8, 9 and 7.
        super(bindingComponent, root, 1
            , (LoadingButton) bindings[11]
            , (LoadingButton) bindings[10]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (IconCardBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(includedCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation replaces pending bits with 0x4 and also invalidates the included
            // card so it redraws.
            mDirtyFlags = 0x4L;
        }
        includedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData bound inside the included card uses the same lifecycle.
        includedCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A pending rebind in the included card counts as pending here too.
        if (includedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedCardModel((IconCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedCardModel(IconCardBinding IncludedCardModel, int fieldId) {
        if (fieldId == card.BR._all) {
            synchronized(this) {
                // Bit 0x1 is set when the included card reports BR._all; no mask in
                // executeBindings tests it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPaymentMethodModel(@Nullable DralaTecSelectedPaymentUIModel PaymentMethodModel) {
        this.mPaymentMethodModel = PaymentMethodModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The model is announced as BR.model, the same id that setVariable maps to this setter.
        notifyPropertyChanged(card.BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DralaTecSelectedPaymentUIModel paymentMethodModel = mPaymentMethodModel;
        // 0x6 is 0x4 | 0x2. Example: after construction the flags are 0x4, so the still-null model
        // is handed to the included card once. A later setter leaves 0x2 and forwards the new
        // model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedCard.setIconState(paymentMethodModel);
        }
        // Runs the included card's pending work now, after its icon state was set above.
        executeBindingsOn(this.includedCard);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (card.BR.model == variableId) {
            setPaymentMethodModel((DralaTecSelectedPaymentUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
