/*
 * Binds a screen made of a NestedScrollView, a save button and a label to a
 * LegacyQrCodeCheckoutViewModel and a CheckoutEvent.Close action. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The view model's
 * uiModel LiveData drives the button's enabled state and the label text, while enterOrderValue
 * drives the scroll view's visibility. A click on the save button reaches onItemClicked, which
 * hands the current action to the view model.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.state.CheckoutEvent;
import app.checkout.state.CheckoutViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.listeners2.ClickListener;
import app.resourceids3.BR;
import app.resourceids3.ViewIds;
import legacy.qrcode.LegacyQrCodeCheckoutUiModel;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;

import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.textfield.TextInputEditText;

public class CardActionBinding extends InputFieldBinding implements ClickListener.Callback2 {

    /**
     * There are no included layouts here. sViewsWithIds maps view ids to slots 3 to 9 of the array
     * built by mapBindings, and slots 0 to 2 are not listed in it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rootContainer, 3);
        sViewsWithIds.put(ViewIds.errorText, 4);
        sViewsWithIds.put(ViewIds.labelText, 5);
        sViewsWithIds.put(ViewIds.inputField, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.closeIcon, 8);
        sViewsWithIds.put(ViewIds.counterText, 9);
    }

    
    /**
     * The bits mean: 0x1 uiModel changed, 0x2 enterOrderValue changed, 0x4 view model replaced,
     * 0x8 action replaced, 0x10 full refresh. Starting at -1 marks everything pending until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    
    /**
     * This click listener has source id 1 and calls back into onItemClicked. It is attached to the
     * save button only during a full refresh.
     */
    private final View.OnClickListener loadingFlag;
    
    /**
     * Holds the root NestedScrollView from slot 0; its visibility follows enterOrderValue.
     */
    private final NestedScrollView callback;
    public CardActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the number of observed LiveData slots, matching
     * registration ids 0 and 1 used in executeBindings and onFieldChange. The slot indices in the
     * casts must agree with sViewsWithIds.
     */
    private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LoadingButton) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (View) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextView) bindings[4]
            );
        
        this.saveButton.setTag(null);

        this.callback = (NestedScrollView) bindings[0];
        this.callback.setTag(null);

        this.labelText.setTag(null);

        setRootTag(root);
        
        this.loadingFlag = new ClickListener(this, 1);
        // Schedules the first bind so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x10 rather than OR-ing it in. That bit is part of every mask in
        // executeBindings, so a single full pass covers any partial bits anyway.
        synchronized(this) {
                mDirtyFlags = 16;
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
    public void setViewAction(CheckoutEvent.Close ViewAction) {
        this.viewAction = ViewAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewAction);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LegacyQrCodeCheckoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((MutableLiveData<LegacyQrCodeCheckoutUiModel>) object, fieldId);
            case 1 :
                return onChangeStatusData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(MutableLiveData<LegacyQrCodeCheckoutUiModel> ViewModelData, int fieldId) {
        // Only a whole-object change (BR._all) sets the uiModel bit; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusData(LiveData<Boolean> StatusData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means changes arriving during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<LegacyQrCodeCheckoutUiModel> ViewModelData = null;
        LegacyQrCodeCheckoutUiModel ViewModelDataGetValue = null;
        LiveData<Boolean> StatusData = null;
        String viewModelMerchantName = null;
        CheckoutViewModel viewModelState = null;
        Boolean statusDataGetValue = null;
        boolean viewModelDataGetValueHasTypedAmount = false;
        LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x17L) != 0) {

                // With no view model, every derived value stays null or false, so the button ends
                // up disabled and both registrations below receive null.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.uiModel
                            ViewModelData = viewModelState.getUiModel();
                        }
                        // Registering under id 0 replaces whatever that slot observed before, so a
                        // new view model moves the observer to its uiModel.
                        updateLiveDataRegistration(0, ViewModelData);

                        if (ViewModelData != null) {
                            // read viewModel.state.uiModel.getValue()
                            ViewModelDataGetValue = ViewModelData.getValue();
                        }
                        if (ViewModelDataGetValue != null) {
                            // read viewModel.state.uiModel.getValue().hasTypedAmount
                            viewModelDataGetValueHasTypedAmount = ViewModelDataGetValue.getHasTypedAmount();
                            // read viewModel.state.uiModel.getValue().merchantName
                            viewModelMerchantName = ViewModelDataGetValue.getMerchantName();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.enterOrderValue
                            StatusData = viewModelState.getEnterOrderValue();
                        }
                        // Id 1 works the same way for enterOrderValue; onFieldChange maps id 1
                        // back to bit 0x2.
                        updateLiveDataRegistration(1, StatusData);

                        if (StatusData != null) {
                            // read viewModel.state.enterOrderValue.getValue()
                            statusDataGetValue = StatusData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.saveButton.setEnabled(viewModelDataGetValueHasTypedAmount);
            TextViewBindingAdapter.setText(this.labelText, viewModelMerchantName);
        }
        // The listener needs setting only once, so it is tied to the full-refresh bit alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.saveButton.setOnClickListener(loadingFlag);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // statusDataGetValue is null when the view model, its state, the LiveData or its value
            // is missing.
            ViewExtensionsKt.setVisible(this.callback, statusDataGetValue);
        }
    }
    @Override
    public final void onItemClicked(int position, View androidViewView) {
        LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
        CheckoutEvent.Close viewAction = this.viewAction;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dispatchViewAction(viewAction);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewAction == variableId) {
            setViewAction((CheckoutEvent.Close) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LegacyQrCodeCheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
