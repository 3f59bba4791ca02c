/*
 * Binds the payment details layout: a title, a loading button and an included DetailedItemBinding.
 * Each setter stores a variable, sets one dirty bit and requests a rebind. executeBindings applies
 * only the views whose bits are set, pushes values into the included binding and then runs that
 * binding's pending work. Button clicks reach onItemClicked, which sends the current action
 * handler to the view model. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the included binding so both stay in step.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.state.AmountInput;
import app.databinding10.DetailedItemBinding;
import app.ids.ToolbarLayout;
import app.listeners2.ClickListener;
import app.resourceids3.BR;
import app.resourceids3.StringIds;
import app.resourceids3.ViewIds;
import screen.ScreenState;
import qrcode.checkout.viewmodel.CheckoutAmountViewModel;

import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.textfield.TextInputEditText;

public class PaymentFormBinding extends PaymentDetailsBinding implements ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the root container, includes the common_simple_toolbar layout into slot 4, which
        // becomes detailedItem. The size 11 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_simple_toolbar"},
            new int[] {4},
            new int[] {ToolbarLayout.commonSimpleToolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.errorText, 5);
        sViewsWithIds.put(ViewIds.labelText, 6);
        sViewsWithIds.put(ViewIds.amountInputField, 7);
        sViewsWithIds.put(ViewIds.divider, 8);
        sViewsWithIds.put(ViewIds.closeIcon, 9);
        sViewsWithIds.put(ViewIds.counterText, 10);
    }

    
    /**
     * The bits mean: 0x1 included binding changed, 0x2 enabled, 0x4 action handler, 0x8 title
     * text, 0x10 payment item, 0x20 view model, 0x40 full refresh.
     */
    private long mDirtyFlags = -1;

    
    private final View.OnClickListener enabledFlag;
    
    private final NestedScrollView callback;
    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, id 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (LoadingButton) bindings[3]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextInputEditText) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (DetailedItemBinding) bindings[4]
            , (View) bindings[8]
            , (TextView) bindings[5]
            );
        
        this.loadingButton.setTag(null);

        this.rootContainer.setTag(null);

        this.callback = (NestedScrollView) bindings[0];
        this.callback.setTag(null);

        this.titleView.setTag(null);

        setContainedBinding(this.detailedItem);
        setRootTag(root);
        
        this.enabledFlag = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is refreshed as well so its views do not stay stale after a
                // full refresh here.
                mDirtyFlags = 0x40L;
        }
        detailedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding.
        if (detailedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // A null value is allowed; executeBindings unboxes it to false, which disables the button.
        this.mEnabledFlag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setText(String text) {
        this.mTitleText = text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setPaymentItem(ScreenState PaymentItem) {
        this.mPaymentItem = PaymentItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paymentItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CheckoutAmountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(AmountInput.Clear ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((DetailedItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(DetailedItemBinding IncludedToolbar, int fieldId) {
        // No mask tests bit 0x1, so it only causes a pass whose closing executeBindingsOn call
        // lets the included binding refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so its own LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.detailedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.mEnabledFlag;
        boolean androidXDatabindingViewDataBindingSafeUnboxEnabled = false;
        String text = this.mTitleText;
        ScreenState paymentItem = this.mPaymentItem;

        long enabledDirtyFlags = dirtyFlags & 0x42L;
        if (enabledDirtyFlags != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            androidXDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        long callbackDirtyFlags = dirtyFlags & 0x48L;
        long paymentItemDirtyFlags = dirtyFlags & 0x50L;
        // Constant setup happens once per full refresh: the click listener, the fixed flags and
        // the brand string for the included item. The string is read from the root view's
        // resources.
        if ((dirtyFlags & 0x40L) != 0) {

            this.loadingButton.setOnClickListener(enabledFlag);
            this.detailedItem.setFlagOne(Boolean.TRUE);
            this.detailedItem.setFlagSeven(Boolean.FALSE);
            this.detailedItem.setBrand(getRoot().getResources().getString(StringIds.brand));
        }
        if (enabledDirtyFlags != 0) {

            this.loadingButton.setEnabled(androidXDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if (callbackDirtyFlags != 0) {

            TextViewBindingAdapter.setText(this.titleView, text);
        }
        if (paymentItemDirtyFlags != 0) {

            this.detailedItem.setModel(paymentItem);
        }
        // This runs after the included setters above so the values passed during this pass reach
        // its views now.
        executeBindingsOn(detailedItem);
    }
    @Override
    public final void onItemClicked(int position, View androidViewView) {
        AmountInput.Clear actionHandler = this.mActionHandler;
        CheckoutAmountViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dispatchViewAction(actionHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.paymentItem == variableId) {
            setPaymentItem((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CheckoutAmountViewModel) variable);
        } else if (BR.actionHandler == variableId) {
            setActionHandler((AmountInput.Clear) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
