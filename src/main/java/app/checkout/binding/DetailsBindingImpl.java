/*
 * Binds a card-details row to the checkout view model. It reads the view model's ui-model
 * LiveData, fills the icon, title, subtitle, radio states and group visibility from it, and turns
 * taps on six views into events dispatched to the view model. Setters and LiveData changes only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only what they cover. Click listeners are attached once, on the pass
 * that follows invalidateAll, and they read the event fields at tap time, so changing an event
 * needs no rebind.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindings.adapters.CheckedBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.state.CheckoutEvent;
import app.checkout.state.CheckoutViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.listeners2.ClickListener;
import app.payment.model.PaymentCardDataModel;
import app.payment.model.PaymentMethod3;
import app.resourceids3.StateKeys;
import app.resourceids3.StringIds;
import app.resourceids3.ViewIds;
import image.ImageLoader;
import legacy.qrcode.LegacyQrCodeCheckoutUiModel;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;
import ui.binding6.ViewBindingKt;

public class DetailsBindingImpl extends AbstractDetailsBinding implements ClickListener.Callback2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to slots 13 to 17 of the array that
        // mapBindings fills. The tagged views in slots 1 to 12 have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.status_icon, 13);
        sViewsWithIds.put(ViewIds.label, 14);
        sViewsWithIds.put(ViewIds.top_barrier, 15);
        sViewsWithIds.put(ViewIds.bottom_barrier, 16);
        sViewsWithIds.put(ViewIds.middle_barrier, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public DetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at 0, tagged views 1 to 12, and id-found views 13 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; field 0 is the ui-model LiveData registered in
        // executeBindings. Slots are passed in the base constructor's field order, so bindings[14]
        // becomes label and bindings[1] becomes caption.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (Group) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (RadioButton) bindings[9]
            , (TextView) bindings[10]
            , (RadioButton) bindings[11]
            , (Barrier) bindings[15]
            , (Group) bindings[2]
            , (Barrier) bindings[17]
            , (Barrier) bindings[16]
            , (Group) bindings[7]
            );
        // Once the fields hold the views, the tags that mapBindings used to locate them are no
        // longer needed.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.detailsGroup.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        this.caption.setTag(null);
        this.hint.setTag(null);
        this.primaryRadio.setTag(null);
        this.description.setTag(null);
        this.secondaryRadio.setTag(null);
        this.optionsGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionGroup.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil.getBinding can find it from
        // the root.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 6);
        // Each number given to a ClickListener is the case onItemClicked runs; mCallback4 carries
        // 1 and is later attached to caption, and mCallback9 carries 6 and goes to secondaryRadio.
        mCallback7 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 2);
        mCallback8 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 1);
        // Requests the first pass with only bit 0x20, which lies in both masks of executeBindings.
        // Called here, it replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its StateKeys id to the typed setter. An unknown id returns false,
        // telling the caller that this layout has no such variable, and a value of the wrong type
        // throws ClassCastException.
        if (StateKeys.actionSuccess == variableId) {
            setActionSuccess((CheckoutEvent.Refresh) variable);
        }
        else if (StateKeys.actionQrCode == variableId) {
            setActionQrCode((CheckoutEvent.Pay) variable);
        }
        else if (StateKeys.actionClose == variableId) {
            setActionClose((CheckoutEvent.Reset) variable);
        }
        else if (StateKeys.viewModel == variableId) {
            setViewModel((LegacyQrCodeCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit under the lock (actionSuccess 0x8,
     * actionQrCode 0x4, actionClose 0x2, viewModel 0x10), notifies observers and schedules a
     * rebind. Only 0x10 falls inside the view mask 0x31. The event bits change nothing on screen,
     * because onItemClicked reads the fields when a tap arrives.
     */
    @Override
    public void setActionSuccess(@Nullable CheckoutEvent.Refresh ActionSuccess) {
        this.mActionSuccess = ActionSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(StateKeys.actionSuccess);
        super.requestRebind();
    }
    @Override
    public void setActionQrCode(@Nullable CheckoutEvent.Pay ActionQrCode) {
        this.mActionQrCode = ActionQrCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(StateKeys.actionQrCode);
        super.requestRebind();
    }
    @Override
    public void setActionClose(@Nullable CheckoutEvent.Reset ActionClose) {
        this.mActionClose = ActionClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(StateKeys.actionClose);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LegacyQrCodeCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(StateKeys.viewModel);
        super.requestRebind();
    }
        /**
         * Local field 0 is the ui-model LiveData registered in executeBindings, so a change there
         * sets bit 0x1, and the true return requests a rebind.
         */
        @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLiveData((LiveData<LegacyQrCodeCheckoutUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLiveData(LiveData<LegacyQrCodeCheckoutUiModel> StateLiveData, int fieldId) {
        // Only the catch-all field id counts; any other id returns false and causes no rebind.
        if (fieldId == StateKeys._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets fresh bits and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
        boolean userInfoValueUseRecurrentCredit = false;
        PaymentCardDataModel userInfoValuePasswordCard = null;
        java.lang.String userInfoValueSelectedPassword = null;
        PaymentMethod3.CardModel userInfoValueCurrentPaymentMethod = null;
        boolean userInfoValueSplitPaymentAvailable = false;
        boolean userInfoValueDefaultPassword = false;
        java.lang.String userInfoValuePasswordCardLabel = null;
        boolean userInfoValueSplitPaymentAllowed = false;
        boolean userInfoValueMastercardsConnected = false;
        int userInfoValueIndex = 0;

        // Mask 0x31 covers a ui-model change (0x1), a new view model (0x10) and full invalidation
        // (0x20). Each missing link (no view model, no state, no LiveData, no value) leaves the
        // defaults, so the views are still bound with false, null and 0.
        if ((dirtyFlags & 0x31L) != 0) {
                CheckoutViewModel state;
                LiveData uiModel;
                LegacyQrCodeCheckoutUiModel uiModelValue;

                if (viewModel != null) {
                    state = viewModel.getState();
                } else {
                    state = null;
                }
                if (state != null) {
                    uiModel = state.getUiModel();
                } else {
                    uiModel = null;
                }
            // Registers uiModel as observed field 0 so its updates reach onFieldChange. Passing
            // null drops the earlier registration, so replacing the view model stops updates from
            // the old one.
            updateLiveDataRegistration(0, uiModel);

            if (uiModel != null) {
                uiModelValue = (LegacyQrCodeCheckoutUiModel) uiModel.getValue();
            } else {
                uiModelValue = null;
            }

            if (uiModelValue != null) {
                userInfoValueSplitPaymentAvailable = uiModelValue.isMultiCreditCardChecked();
                userInfoValueUseRecurrentCredit = uiModelValue.getHasSelectedCreditCard();
                userInfoValueSelectedPassword = uiModelValue.getSelectedCardDescription();
                userInfoValueCurrentPaymentMethod = uiModelValue.getSelectedCreditCard();
                userInfoValueIndex = uiModelValue.getPaymentMethodLabel();
                userInfoValueSplitPaymentAllowed = uiModelValue.isSplitPaymentAllowed();
            }
            // The two radios always receive opposite values, and so do optionsGroup and
            // actionGroup. Example: with no ui model both source flags are false, so
            // secondaryRadio gets checked and primaryRadio does not, while optionsGroup gets true
            // and actionGroup false.
            userInfoValueDefaultPassword = !(userInfoValueSplitPaymentAvailable);
            userInfoValueMastercardsConnected = !(userInfoValueUseRecurrentCredit);

            // The card number is read only when a card is selected and has data; otherwise it
            // stays null for the string format below.
            if (userInfoValueCurrentPaymentMethod != null) {
                userInfoValuePasswordCard = userInfoValueCurrentPaymentMethod.getData();
            }

            if (userInfoValuePasswordCard != null) {
                userInfoValuePasswordCardLabel = userInfoValuePasswordCard.getNumber();
            }

            // formatted from the selected value and the card label
            userInfoValuePasswordCardLabel = this.title.getResources().getString(StringIds.card_description, userInfoValueSelectedPassword, userInfoValuePasswordCardLabel);
        }
        // Applies the values computed above under the same mask; subtitle takes a string resource
        // id, which is 0 when there is no ui model.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageLoader.loadImage(this.icon, userInfoValueSelectedPassword);
            TextViewBindingAdapter.setText(this.title, userInfoValuePasswordCardLabel);
            ViewExtensionsKt.setVisible(this.detailsGroup, userInfoValueSplitPaymentAllowed);
            ViewBindingKt.setTextRes(this.subtitle, userInfoValueIndex);
            CheckedBinding.setChecked(this.primaryRadio, userInfoValueSplitPaymentAvailable);
            CheckedBinding.setChecked(this.secondaryRadio, userInfoValueDefaultPassword);
            ViewExtensionsKt.setVisible(this.optionsGroup, userInfoValueMastercardsConnected);
            ViewExtensionsKt.setVisible(this.actionGroup, userInfoValueUseRecurrentCredit);
        }
        // Listeners are attached only on the full pass after invalidateAll, because they never
        // change; they look up the view model and the event when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.value.setOnClickListener(mCallback5);
            this.caption.setOnClickListener(mCallback4);
            this.hint.setOnClickListener(mCallback6);
            this.primaryRadio.setOnClickListener(mCallback7);
            this.description.setOnClickListener(mCallback8);
            this.secondaryRadio.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // callbackArg_0 is the id given to the ClickListener: 1 (caption) and 2 (value) send
        // actionSuccess, 3 (hint) and 4 (primaryRadio) send actionQrCode, and 5 (description) and
        // 6 (secondaryRadio) send actionClose. A null view model drops the tap, while a null event
        // is still dispatched.
        switch(callbackArg_0) {
            case 1: {
                // viewModel
                LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
                // actionSuccess
                CheckoutEvent.Refresh actionSuccess = mActionSuccess;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The fields are read into locals first, so the null check and the call use the
                // same view model even if a setter runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchViewAction(actionSuccess);
                }
                break;
            }
            case 2: {
                // viewModel
                LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
                // actionSuccess
                CheckoutEvent.Refresh actionSuccess = mActionSuccess;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchViewAction(actionSuccess);
                }
                break;
            }
            case 3: {
                // actionQrCode
                CheckoutEvent.Pay actionQrCode = mActionQrCode;
                // viewModel
                LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchViewAction(actionQrCode);
                }
                break;
            }
            case 4: {
                // actionQrCode
                CheckoutEvent.Pay actionQrCode = mActionQrCode;
                // viewModel
                LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchViewAction(actionQrCode);
                }
                break;
            }
            case 5: {
                // actionClose
                CheckoutEvent.Reset actionClose = mActionClose;
                // viewModel
                LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchViewAction(actionClose);
                }
                break;
            }
            case 6: {
                // actionClose
                CheckoutEvent.Reset actionClose = mActionClose;
                // viewModel
                LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchViewAction(actionClose);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
