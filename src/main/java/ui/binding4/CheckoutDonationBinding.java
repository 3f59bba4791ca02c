/*
 * Binds the donation section: a root layout, an allowed-payment-methods text and two included
 * child bindings, one for each plugin variant, each shown or hidden according to a donation UI
 * model. It observes two LiveData values taken from the view model's summary state. Changes in
 * those values, in either child binding or in the two variables set bits in dirtyFlags.
 * executeBindings clears the bits, re-registers the LiveData observers, updates visibilities and
 * text, passes the model and callback down to both children and then runs the children's own
 * bindings. The lifecycle owner is forwarded to both children so their LiveData observers work
 * too.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BR;
import app.ids2.CheckoutViewIds;
import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginUiModel;
import app.donation3.DonationPluginViewModel;
import app.donation3.DonationPluginViewModel2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckoutDonationBinding extends CashbackBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four views are mapped. The root (index 0) holds the two included layouts, which go to
        // binding indices 2 and 3 with the given layout ids.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[] {"checkout_donation_standard_plugin", "checkout_donation_round_up_plugin"},
                new int[] {2, 3},
                new int[] {CheckoutViewIds.checkout_donation_standard_plugin, CheckoutViewIds.checkout_donation_round_up_plugin});
        VIEWS_WITH_IDS = null;
    }
    
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 visibility LiveData, 0x2 UI model LiveData, 0x4 standard child, 0x8 round-up
     * child, 0x10 callback, 0x20 model, 0x40 full refresh.
     */
    private long dirtyFlags = -1;
    public CheckoutDonationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private CheckoutDonationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: ids 0 and 1 for the two LiveData values,
        // and 2 and 3 for the child bindings, matching onFieldChange.
        super(bindingComponent, root, 4
            , (ToggleItemBinding) bindings[3]
            , (RecyclerBinding) bindings[2]
            , (TextView) bindings[1]
            );
        // Linking each child to this binding routes any rebind the child requests through this
        // binding.
        setContainedBinding(this.roundUpPlugin);
        setContainedBinding(this.standardPlugin);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allowedPaymentMethodsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because the children are bound from this
        // binding's executeBindings.
        if (standardPlugin.hasPendingBindings()) {
            return true;
        }
        if (roundUpPlugin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 64L;
        }
        // The children are invalidated as well, so a full refresh reaches their views.
        standardPlugin.invalidateAll();
        roundUpPlugin.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 are not observed here and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDonationState((LiveData<DonationPluginUiModel>) object, fieldId);
            case 2 :
                return onChangeStandardPlugin((RecyclerBinding) object, fieldId);
            case 3 :
                return onChangeRoundUpPlugin((ToggleItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; that is the id sent when an observed
        // LiveData value changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDonationState(LiveData<DonationPluginUiModel> DonationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStandardPlugin(RecyclerBinding StandardPlugin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This only marks a bit. No mask tested in executeBindings includes 0x4 or
                    // 0x8, because each child's own bindings run at the end of that method.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoundUpPlugin(ToggleItemBinding RoundUpPlugin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the children observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        standardPlugin.setLifecycleOwner(lifecycleOwner);
        roundUpPlugin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((DonationPluginAction.ViewInitialized) variable);
        } else if (BR.model == variableId) {
            setModel((DonationPluginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(DonationPluginAction.ViewInitialized Callback) {
        // The callback is stored in mCashbackItem and handed to both children in executeBindings.
        this.mCashbackItem = Callback;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setModel(DonationPluginViewModel Model) {
        this.mCashbackModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int plugins_donationBinding_pluginEnabledVisibility = 0;
        java.lang.Boolean IsLoadingGetValue = null;
        int plugins_donationBinding_roundUpVisibility = 0;
        int plugins_donationBinding_roundUpHiddenVisibility = 0;
        DonationPluginAction.ViewInitialized item = mCashbackItem;
        DonationPluginUiModel donationStateGetValue = null;
        DonationPluginViewModel model = mCashbackModel;
        LiveData<DonationPluginUiModel> donationState = null;
        java.lang.String amountText = null;
        DonationPluginViewModel2 visibilityModel = null;
        LiveData<java.lang.Boolean> IsLoading = null;

        // 0x63 covers either LiveData, the model or a full refresh, which are the cases where the
        // summary state must be read again.
        if ((dirtyFlags & 0x63L) != 0) {


                if (model != null) {
                    // visibilityModel stays null when no model is set, which leaves both LiveData
                    // references null below.
                    visibilityModel = model.getSummaryState();
                }


                if ((dirtyFlags & 0x61L) != 0) {

                        if (visibilityModel != null) {
                            IsLoading = visibilityModel.getVisibility();
                        }
                        // Re-registering under id 0 moves the observer to whatever LiveData the
                        // current model returns; passing null drops the old observation.
                        updateLiveDataRegistration(0, IsLoading);


                        if (IsLoading != null) {
                            IsLoadingGetValue = IsLoading.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (visibilityModel != null) {
                            donationState = visibilityModel.getUiModel();
                        }
                        updateLiveDataRegistration(1, donationState);


                        if (donationState != null) {
                            donationStateGetValue = donationState.getValue();
                        }


                        // Without a UI model all three visibilities stay 0, which is View.VISIBLE,
                        // so both plugin roots and the empty text are shown.
                        if (donationStateGetValue != null) {
                            plugins_donationBinding_roundUpHiddenVisibility = donationStateGetValue.getRoundUpHiddenVisibility();
                            plugins_donationBinding_pluginEnabledVisibility = donationStateGetValue.getPluginEnabledVisibility();
                            plugins_donationBinding_roundUpVisibility = donationStateGetValue.getRoundUpVisibility();
                            amountText = donationStateGetValue.getAllowedPaymentMethodsMessage();
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // These values go straight to setVisibility, so the model must return View visibility
            // constants. The standard plugin takes the round-up-hidden value.
            this.roundUpPlugin.getRoot().setVisibility(plugins_donationBinding_roundUpVisibility);
            this.standardPlugin.getRoot().setVisibility(plugins_donationBinding_roundUpHiddenVisibility);
            TextViewBindingAdapter.setText(this.allowedPaymentMethodsText, amountText);
            this.allowedPaymentMethodsText.setVisibility(plugins_donationBinding_pluginEnabledVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.roundUpPlugin.setViewModel(model);
            this.standardPlugin.setViewModel(model);
        }
        // 0x50 means the callback bit or a full refresh. The round-up child takes the callback as
        // its item and the standard child takes it as its presenter.
        if ((dirtyFlags & 0x50L) != 0) {

            this.roundUpPlugin.setItem(item);
            this.standardPlugin.setPresenter(item);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The root's visibility follows the current value of the getVisibility LiveData, which
            // is null when the model, the summary state or the value is missing.
            ViewExtensionsKt.setVisible(this.rootLayout, IsLoadingGetValue);
        }
        // The children bind last, after receiving the model and callback above, so their views see
        // the new values in the same pass.
        executeBindingsOn(standardPlugin);
        executeBindingsOn(roundUpPlugin);
    }
}
