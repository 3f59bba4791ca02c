/*
 * Binds the payment section to the checkout view model and keeps the nested QR-code cell in step
 * with it. Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind;
 * executeBindings takes and clears the flags, reads just the LiveData whose bits are set, updates
 * the matching views, forwards changed variables to qrCodeCell and then runs the cell's own
 * bindings. The bits are 0x1 UI model, 0x2 nested cell, 0x4 resume-checked flag, 0x8 resume-ready
 * flag, 0x10 processing flag, 0x20 Reset, 0x40 Pay, 0x80 Refresh, 0x100 view model, 0x200 Submit
 * and 0x400 full refresh. The confirm button dispatches the Submit event, and the toggle switch
 * writes back into the resume-checked flag.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.state.CheckoutEvent;
import app.checkout.state.CheckoutViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import app.listeners2.ClickListener;
import app.resourceids3.LayoutIds;
import app.resourceids3.StateKeys;
import app.resourceids3.ViewIds;
import designsystem.button.LoadingButtonUtilsKt;
import legacy.qrcode.LegacyQrCodeCheckoutUiModel;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;
import br.com.miretec.designsystem.button.LoadingButton;

public class PaymentSectionBindingImpl extends PaymentSectionBinding implements ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
 
    static {
    // Twenty-one array slots; slot 1, the card container, includes the payment cell layout, whose
    // binding is placed at slot 9, where the constructor casts it to the nested binding.
    ViewDataBinding.IncludedLayouts includes = sIncludes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(1, new String[]{"legacy_qr_code_checkout_payment_cell"}, new int[]{9}, new int[]{LayoutIds.legacy_qr_code_checkout_payment_cell});

        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 10 to 20, so they are found without a binding expression.
        viewsWithIds.put(ViewIds.card_tab_tax_text, 10);
        viewsWithIds.put(ViewIds.payment_activity_confirm_button, 11);
        viewsWithIds.put(ViewIds.card_tab_subtitle_text, 12);
        viewsWithIds.put(ViewIds.card_tab_label_text, 13);
        viewsWithIds.put(ViewIds.qr_code_checkout_summary_info_container, 14);
        viewsWithIds.put(ViewIds.payment_activity_checkbox_footnote, 15);
        viewsWithIds.put(ViewIds.payment_activity_footer_divider, 16);
        viewsWithIds.put(ViewIds.card_tab_price_text, 17);
        viewsWithIds.put(ViewIds.card_tab_divider, 18);
        viewsWithIds.put(ViewIds.wallet_tab_arrow, 19);
        viewsWithIds.put(ViewIds.wallet_tab_hint_text, 20);
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x400.
     */
    private long dirtyFlags = -1L;

    public PaymentSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PaymentSectionBindingImpl(DataBindingComponent bindingComponent, View rootAndininaikineTheRoot, Object[] linesAnda)
    {
        // The 5 is the number of observed slots: 0 UI model, 1 nested cell, 2 resume-checked, 3
        // resume-ready, 4 processing; views are taken from the array by position, so the indices
        // must match the layout map.
        super(bindingComponent, rootAndininaikineTheRoot, 5, (View)linesAnda[18], (ConstraintLayout)linesAnda[1], (AppCompatImageView)linesAnda[10], (TextView)linesAnda[2], (View)linesAnda[16], (ConstraintLayout)linesAnda[0], (LoadingButton)linesAnda[8], (AbstractDetailsBinding)linesAnda[9], (TextView)linesAnda[17], (TextView)linesAnda[12], (TextView)linesAnda[13], (TextView)linesAnda[3], (View)linesAnda[11], (TextView)linesAnda[15], (TextView)linesAnda[5], (TextView)linesAnda[14], (TextView)linesAnda[4], (TextView)linesAnda[20], (TextView)linesAnda[6], (AppCompatImageView)linesAnda[19], (SwitchCompat)linesAnda[7]);
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.footerContainer.setTag(null);
        this.confirmButton.setTag(null);
        // Registers qrCodeCell as a child, so the cell's rebind requests go through this binding.
        setContainedBinding(this.qrCodeCell);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.summaryText.setTag(null);
        this.footnoteText.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(rootAndininaikineTheRoot);
        // Only one click id exists, so onItemClicked does not check it.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot 1 change; sets bit 0x2, which no block in executeBindings tests, yet the rebind it
     * triggers still runs executeBindingsOn for the cell.
     */
    private boolean onChangeIncludeLayout(AbstractDetailsBinding includeLayout, int fieldId) {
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
     * Slot 3, the resume-ready LiveData, maps here through onFieldChange; bit 0x8 re-reads it and
     * updates the footer's visibility.
     */
    private boolean onChangeCheckedState(LiveData<Boolean> checkedState, int fieldId) {
        if(fieldId != StateKeys.all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x8L;
            }
            return true;
        }
    }

    /**
     * Slot 4, the processing LiveData; bit 0x10 re-reads it and updates the confirm button's
     * loading state.
     */
    private boolean onChangeEnabledState(LiveData<Boolean> enabledState, int fieldId) {
        if(fieldId != StateKeys.all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x10L;
            }
            return true;
        }
    }

    /**
     * Slot 2, the resume-checked LiveData; bit 0x4 re-reads it and re-applies the switch's checked
     * state, which is how a write from switchCallback comes back to the view.
     */
    private boolean onChangeSwitchValue(MutableLiveData<Boolean> switchValue, int fieldId) {
        if(fieldId != StateKeys.all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
    }

    /**
     * Slot 0, the UI model; bit 0x1 refreshes the five text views and the switch's enabled state.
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
           if(dirtyFlags != 0) {
               return true;
           }
        }

        // Even with no flags of its own set, a pending change in the nested cell counts as pending
        // here.
        boolean boolalphabet = this.qrCodeCell.hasPendingBindings();
        return boolalphabet;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
        // 0x400 alone suffices because every mask tested in executeBindings contains it; the cell
        // is invalidated too, so it also refreshes fully.
        this.dirtyFlags = 1024L;
        }
        this.qrCodeCell.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Routes by observed slot number to the matching handler; slots above 4 are ignored.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                if(localFieldId != 2) {
                    if(localFieldId != 3) {
                        if(localFieldId != 4) {
                            return false;
                        }
                        return onChangeEnabledState((LiveData)object, fieldId);
                    }
                    return onChangeCheckedState((LiveData)object, fieldId);
                }
                return onChangeSwitchValue((MutableLiveData)object, fieldId);
            }
            return onChangeIncludeLayout((AbstractDetailsBinding)object, fieldId);
        }
        return onChangeItemData((MutableLiveData)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the cell's LiveData observation follows the same
        // lifecycle.
        this.qrCodeCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClicked(int sourceId, View view)
    {
        // Read at click time, so the Submit set most recently is sent; with no view model, nothing
        // is dispatched.
        final CheckoutEvent.Submit viewAction = this.viewAction;
        final LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
        if(viewModel != null)
        {
            viewModel.dispatchViewAction(viewAction);
        }
    }

    @Override
    public void setSelectedItem(CheckoutEvent.Refresh selectedItem)
    {
        this.selectedItem = selectedItem;
        synchronized(this) {
        this.dirtyFlags = dirtyFlags | 0x80L;
        }
        notifyPropertyChanged(StateKeys.selectedItem);
        super.requestRebind();
    }

    @Override
    public void setViewAction(CheckoutEvent.Submit viewAction)
    {
        this.viewAction = viewAction;
        synchronized(this) {
        // No block in executeBindings tests 0x200, because the Submit item is only used on click.
        this.dirtyFlags = dirtyFlags | 0x200L;
        }
        notifyPropertyChanged(StateKeys.viewAction);
        super.requestRebind();
    }

    @Override
    public void setListItem(CheckoutEvent.Pay listItem)
    {
        this.listItem = listItem;
        synchronized(this) {
        this.dirtyFlags = dirtyFlags | 0x40L;
        }
        notifyPropertyChanged(StateKeys.listItem);
        super.requestRebind();
    }

    @Override
    public void setItemState(CheckoutEvent.Reset itemState)
    {
        this.itemState = itemState;
        synchronized(this) {
        this.dirtyFlags = dirtyFlags | 0x20L;
        }
        notifyPropertyChanged(StateKeys.itemState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LegacyQrCodeCheckoutViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this) {
        // 0x100 is inside every LiveData mask (0x501, 0x504, 0x508, 0x510) and in 0x500, so a new
        // view model re-registers all four slots and is handed to qrCodeCell.
        this.dirtyFlags = dirtyFlags | 0x100L;
        }
        notifyPropertyChanged(StateKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirty;
        synchronized(this) {
        // Swapping the flags out under the lock keeps changes that arrive mid-pass for the next
        // pass.
        dirty = dirtyFlags;
        this.dirtyFlags = 0L;
        }
        CheckoutEvent.Reset actionCloseQC = this.itemState;
        CheckoutEvent.Pay actionQrCodeGen = this.listItem;
        CheckoutEvent.Refresh actionQcSuccess = this.selectedItem;
        LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;

        // Each event's mask combines its own bit with the full-refresh bit; for example, after
        // setItemState dirty is 0x20, so itemStateDirty is 0x20 and only setActionClose is
        // forwarded.
        long itemStateDirty = dirty & 0x420L;
        long listItemDirty = dirty & 0x440L;
        long selectedItemDirty = dirty & 0x480L;

        String merchantName = null;
        String walletBalance = null;
        String walletDiscount = null;
        String qrCodeReference = null;
        String orderAmount = null;
        boolean walletEnabled = false;
        boolean resumeChecked = false;
        Boolean resumeReady = null;
        boolean processingPayment = false;

        // 0x51d joins the full-refresh, view-model and four LiveData bits; a change to only an
        // event item (0x20, 0x40, 0x80) skips the view model lookup entirely.
        if((dirty & 0x51dL) != 0L) {

            CheckoutViewModel cmViewModel = null;

            if(viewModel != null) {
                cmViewModel = viewModel.getState();
            }

            if((dirty & 0x501L) != 0L) {
                LiveData<LegacyQrCodeCheckoutUiModel> uiModelData = null;
                if(cmViewModel != null) {
                    uiModelData = cmViewModel.getUiModel();
                }
                // Moves slot 0's observer to the current LiveData, so later changes reach
                // onChangeItemData.
                updateLiveDataRegistration(0, uiModelData);

                LegacyQrCodeCheckoutUiModel uiModel = null;
                if(uiModelData != null) {
                    uiModel = uiModelData.getValue();
                }

                // Without a UI model the strings stay null and walletEnabled stays false, which
                // disables the switch.
                if(uiModel != null) {
                    walletEnabled = uiModel.getHasWalletBalance();
                    merchantName = uiModel.getMerchantName();
                    walletBalance = uiModel.getFormattedWalletBalance();
                    walletDiscount = uiModel.getFormattedWalletDiscount();
                    qrCodeReference = uiModel.getQrCodeReference();
                    orderAmount = uiModel.getFormattedOrderAmount();
                }
            }

            if((dirty & 0x504L) != 0L) {
                LiveData<Boolean> resumeCheckedData = null;
                if(cmViewModel != null) {
                    resumeCheckedData = cmViewModel.getResumeChecked();
                }
                updateLiveDataRegistration(2, resumeCheckedData);

                // safeUnbox turns a missing value into false, so the switch shows unchecked until
                // the flag has a value.
                resumeChecked = ViewDataBinding.safeUnbox(resumeCheckedData != null ? resumeCheckedData.getValue() : null);
            }

            if((dirty & 0x508L) != 0L) {
                LiveData<Boolean> resumeReadyData = null;
                if(cmViewModel != null) {
                    resumeReadyData = cmViewModel.getCheckoutResumeReady();
                }
                updateLiveDataRegistration(3, resumeReadyData);

                // Kept as a nullable Boolean and passed as it is to setVisible.
                if(resumeReadyData != null) {
                    resumeReady = resumeReadyData.getValue();
                }
            }

            if((dirty & 0x510L) != 0L) {
                LiveData<Boolean> processingData = null;
                if(cmViewModel != null) {
                    processingData = cmViewModel.getProcessingPayment();
                }
                updateLiveDataRegistration(4, processingData);

                // A missing processing state unboxes to false before it reaches setButtonLoading.
                processingPayment = ViewDataBinding.safeUnbox(processingData != null ? processingData.getValue() : null);
            }
        }
        if((dirty & 0x501L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, merchantName);
            TextViewBindingAdapter.setText(this.detailText, orderAmount);
            TextViewBindingAdapter.setText(this.statusText, qrCodeReference);
            TextViewBindingAdapter.setText(this.summaryText, walletDiscount);
            TextViewBindingAdapter.setText(this.footnoteText, walletBalance);
            this.toggleSwitch.setEnabled(walletEnabled);
        }
        if((dirty & 0x508L) != 0L) {
            ViewExtensionsKt.setVisible(this.footerContainer, resumeReady);
        }
        // The listeners never change, so they are attached only on a full refresh; the switch gets
        // only the inverse listener and no checked-change listener.
        if((dirty & 0x400L) != 0L) {
            this.confirmButton.setOnClickListener(this.callback);
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.switchCallback);
        }
        if((dirty & 0x510L) != 0L) {
            LoadingButtonUtilsKt.setButtonLoading(this.confirmButton, processingPayment);
        }
        // Event items go to the cell only when their own bit or the full-refresh bit is set.
        if(selectedItemDirty != 0L) {
            this.qrCodeCell.setActionSuccess(actionQcSuccess);
        }
        if(listItemDirty != 0L) {
            this.qrCodeCell.setActionQrCode(actionQrCodeGen);
        }
        if(itemStateDirty != 0L) {
            this.qrCodeCell.setActionClose(actionCloseQC);
        }
        // 0x500 is the view-model bit plus the full-refresh bit.
        if((dirty & 0x500L) != 0L) {
            this.qrCodeCell.setViewModel(viewModel);
        }
        if((dirty & 0x504L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, resumeChecked);
        }
        // Runs after the forwarding above, so the cell binds with the values just set in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.qrCodeCell);
    }

    // Writes the switch state back into the view model's resume flag
    private InverseBindingListener switchCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch directly; when the view model, its state or the LiveData is
            // missing, the change is dropped.
            boolean ret = toggleSwitch.isChecked();
            LegacyQrCodeCheckoutViewModel iuviewModel = viewModel;
            CheckoutViewModel cmvm = null;
            if(iuviewModel != null) { cmvm = iuviewModel.getState(); }

            if(cmvm != null) {
                MutableLiveData<Boolean> mutableLiveData = cmvm.getResumeChecked();
                if((mutableLiveData == null ? 0 : 1) != 0) {
                    // Setting the value fires slot 2 and marks bit 0x4, so the next pass sets the
                    // switch to the state it already shows.
                    mutableLiveData.setValue(Boolean.valueOf(ret));
                }
            }
        }
    };

    private final View.OnClickListener callback;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (StateKeys.selectedItem == variableId) {
            setSelectedItem((CheckoutEvent.Refresh) variable);
        } else if (StateKeys.viewAction == variableId) {
            setViewAction((CheckoutEvent.Submit) variable);
        } else if (StateKeys.listItem == variableId) {
            setListItem((CheckoutEvent.Pay) variable);
        } else if (StateKeys.itemState == variableId) {
            setItemState((CheckoutEvent.Reset) variable);
        } else if (StateKeys.viewModel == variableId) {
            setViewModel((LegacyQrCodeCheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
