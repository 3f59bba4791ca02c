/*
 * Binds a dialog to the checkout view model: the order amount, date, merchant and a formatted
 * transaction-code label go into text views, the paid flag drives the root container's visibility,
 * and the two buttons dispatch a Dismiss or a Cancel event. Setters and LiveData callbacks only OR
 * bits into dirtyFlags and request a rebind; executeBindings later takes and clears the flags and
 * updates just the views whose bits are set. Bit 0x1 is the UI model LiveData, 0x2 the paid
 * LiveData, 0x4 the Dismiss item, 0x8 the Cancel item, 0x10 the view model and 0x20 a full
 * refresh.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.state.CheckoutEvent;
import app.checkout.state.CheckoutViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import app.listeners2.ClickListener;
import app.resourceids3.StateKeys;
import app.resourceids3.StringIds;
import app.resourceids3.ViewIds;
import legacy.qrcode.LegacyQrCodeCheckoutUiModel;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;
import br.com.miretec.designsystem.button.LoadingButton;

public class DialogActionsBindingImpl extends DialogActionsBinding implements ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 7, 8 and 9 in the array
        // that mapBindings fills, and the private constructor reads them at those indices.
        sViewsWithIds.put(ViewIds.dialog_template_footer_image, 7);
        sViewsWithIds.put(ViewIds.dialog_template_counter_text, 8);
        sViewsWithIds.put(ViewIds.dialog_separator, 9);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with the
     * full-refresh bit 0x20.
     */
    private long dirtyFlags = -1L;

    public DialogActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indexes 0 to 9, cover the root container, the bound views and the three
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogActionsBindingImpl(DataBindingComponent bindingComponent, View rootAndininaikineTheRoot, Object[] linesAnda)
    {
        // The 2 is the number of observed LiveData slots: slot 0 holds the UI model and slot 1 the
        // paid flag.
        super(bindingComponent, rootAndininaikineTheRoot, 2, (TextView)linesAnda[9], (TextView)linesAnda[4], (LoadingButton)linesAnda[6], (TextView)linesAnda[2], (TextView)linesAnda[1], (LoadingButton)linesAnda[5], (TextView)linesAnda[3], (ImageView)linesAnda[7], (TextView)linesAnda[8]);
        this.subtitleText.setTag(null);
        this.positiveButton.setTag(null);
        this.messageText.setTag(null);
        this.rootContainer = (ConstraintLayout)linesAnda[0];
        this.rootContainer.setTag(null);
        this.footerText.setTag(null);
        this.negativeButton.setTag(null);
        this.counterText.setTag(null);
        setRootTag(rootAndininaikineTheRoot);
        // These click ids are what onItemClicked switches on; executeBindings attaches id 2 to the
        // positive button and id 1 to the negative one.
        this.secondCallback = new ClickListener(this, 2);
        this.firstCallback = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }


    /**
     * Reached through onFieldChange for slot 1, the paid-flag LiveData; only whole-value
     * notifications (StateKeys.all) set bit 0x2, and returning true asks for a rebind.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> loadingState, int fieldId) {
        if(fieldId != StateKeys.all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
    }

    /**
     * Slot 0 counterpart: a new UI model value sets bit 0x1 so the four text views are refreshed.
     */
    private boolean onChangeItemData(MutableLiveData<LegacyQrCodeCheckoutUiModel> itemData, int fieldId) {
        if(fieldId != StateKeys.all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x1L;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // There is no nested binding here, so pending work means only a non-zero flag set.
            if(dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            // Assigns instead of ORing: 0x20 alone is enough, because each mask tested in
            // executeBindings (0x33, 0x31, 0x32, 0x20) contains it.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Routes by observed slot: 0 is the UI model, 1 the paid flag; any other slot is ignored.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            } else {
                return this.onChangeLoadingState((LiveData)object, fieldId);
            }
        } else {
            return this.onChangeItemData((MutableLiveData)object, fieldId);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view)
    {
        LegacyQrCodeCheckoutViewModel viewModel;
        // The item fields are read at click time, so the Dismiss or Cancel set most recently is
        // the one sent; a null item is passed to the view model unchanged.
        switch(sourceId) {
            // Id 1 belongs to the negative button and sends the Dismiss item.
            case 1:
                CheckoutEvent.Dismiss selectedItem = this.listItem;
                viewModel = this.viewModel;
                if(viewModel != null)
                    viewModel.dispatchViewAction(selectedItem);
                break;
            // Id 2 belongs to the positive button and sends the Cancel item.
            case 2:
                CheckoutEvent.Cancel actionItem = this.viewAction;
                viewModel = this.viewModel;
                if(viewModel != null)
                    viewModel.dispatchViewAction(actionItem);
                break;
        }
    }

    @Override
    public void setActionItem(CheckoutEvent.Cancel actionItem)
    {
        this.viewAction = actionItem;
        synchronized(this) {
            // No block in executeBindings tests 0x8 (or 0x4 for the Dismiss item), since the item
            // is only read when a button is clicked.
            this.dirtyFlags = dirtyFlags | 0x8L;
        }
        notifyPropertyChanged(StateKeys.actionItem);
        super.requestRebind();
    }

    @Override
    public void setListItem(CheckoutEvent.Dismiss listItem)
    {
        this.listItem = listItem;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags | 0x4L;
        }
        notifyPropertyChanged(StateKeys.dismissItem);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LegacyQrCodeCheckoutViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is inside 0x33, 0x31 and 0x32, so a new view model re-reads its state and
            // re-registers both LiveData slots.
            this.dirtyFlags = dirtyFlags | 0x10L;
        }
        notifyPropertyChanged(StateKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirty;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not wiped.
            dirty = dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;

        String merchantName = null;
        String counterLabel = null;
        String transactionDate = null;
        String orderAmount = null;
        Boolean paidSuccessful = null;

        // Example: after setViewModel, dirty is 0x10, which lies inside 0x33, 0x31 and 0x32, so
        // both LiveData are looked up again; after only a paid-flag change, dirty is 0x2 and just
        // the 0x32 branch runs.
        if((dirty & 0x33L) != 0) {
            CheckoutViewModel cmViewModel = null;
            if(viewModel != null) { cmViewModel = viewModel.getState(); }

            if((dirty & 0x31L) != 0) {
                LiveData<LegacyQrCodeCheckoutUiModel> uiModelData = null;
                if(cmViewModel != null) { uiModelData = cmViewModel.getUiModel(); }
                // Moves observer slot 0 to the current LiveData so later value changes reach
                // onChangeItemData; with null, nothing is observed in that slot.
                updateLiveDataRegistration(0, uiModelData);

                LegacyQrCodeCheckoutUiModel uiModel = null;
                if(uiModelData != null) { uiModel = uiModelData.getValue(); }

                String transactionCode = null;
                if(uiModel != null) {
                    merchantName = uiModel.getMerchantName();
                    transactionCode = uiModel.getTransactionCode();
                    transactionDate = uiModel.getFormattedTransactionDate();
                    orderAmount = uiModel.getFormattedOrderAmount();
                }
                // Built even when there is no UI model, in which case a null code is passed as the
                // format argument.
                counterLabel = this.counterText.getResources().getString(StringIds.transaction_code_label, transactionCode);
            }
            if((dirty & 0x32L) != 0) {
                LiveData<Boolean> paidData = null;
                if(cmViewModel != null) { paidData = cmViewModel.getPaidSuccessful(); }
                // Slot 1 follows the current paid LiveData, so its changes reach
                // onChangeLoadingState.
                updateLiveDataRegistration(1, paidData);
                if(paidData != null) { paidSuccessful = paidData.getValue(); }
            }
        }

        if((dirty & 0x31L) != 0) {
            // When no UI model exists, all four values here are null.
            TextViewBindingAdapter.setText(this.subtitleText, orderAmount);
            TextViewBindingAdapter.setText(this.messageText, transactionDate);
            TextViewBindingAdapter.setText(this.footerText, merchantName);
            TextViewBindingAdapter.setText(this.counterText, counterLabel);
        }
        // The callbacks never change, so they are attached only on a full refresh.
        if((dirty & 0x20L) != 0) {
            this.positiveButton.setOnClickListener(this.secondCallback);
            this.negativeButton.setOnClickListener(this.firstCallback);
        }
        if((dirty & 0x32L) != 0) {
            // paidSuccessful stays null if the view model, its state or the LiveData is missing,
            // or if the LiveData holds no value.
            ViewExtensionsKt.setVisible(this.rootContainer, paidSuccessful);
        }
    }
    private final View.OnClickListener secondCallback;
    private final View.OnClickListener firstCallback;
    private final ConstraintLayout rootContainer;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was not taken.
        boolean variableSet = true;
        if (StateKeys.actionItem == variableId) {
            setActionItem((CheckoutEvent.Cancel) variable);
        } else if (StateKeys.dismissItem == variableId) {
            setListItem((CheckoutEvent.Dismiss) variable);
        } else if (StateKeys.viewModel == variableId) {
            setViewModel((LegacyQrCodeCheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
