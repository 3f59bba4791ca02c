/*
 * Binds a checkout confirm-purchase dialog layout to a CheckoutViewModel. It pushes values from
 * LiveData in the view model's state into five included layouts and three tagged text views. Each
 * observed value owns one bit of dirtyFlags: the change handlers and setters only set bits and
 * request a rebind. executeBindings later copies and clears the bits, re-reads only the LiveData
 * whose bits are set, and calls the matching setters. Included bindings get their new values first
 * and are flushed at the end of that same pass.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.payment.ConfirmPurchaseAddressUiModel;
import app.checkout.payment.ConfirmPurchaseDeliveryUiModel;
import app.checkout.payment.ConfirmPurchasePaymentUiModel;
import app.checkout.payment.CheckoutViewModel;
import app.checkout.payment.ConfirmPurchaseViewModel;
import app.ids2.BindingIds;
import app.ids2.CheckoutViewIds;
import app.ids2.Ids;
import app.designsystem.binding.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;

/**
 * The view fields and mViewModel written here are declared in ListItemBinding2; this subclass
 * supplies the dirty-bit tracking and the bind pass.
 */
public class CheckoutConfirmPurchaseDialogBinding extends ListItemBinding2 {

    /**
     * Describes the layouts included under the root (slot 0): the five confirm-purchase sections
     * go to binding slots 4 to 8, in the same order as the layout names.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Views that have an id but no binding expression, mapped to slots 9 to 15. With the root, the
     * tagged text views in slots 1 to 3 and the includes, they fill the 16 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits 0 to 16 match the local field ids handled in onFieldChange, bit 17 marks a new view
     * model and bit 18 a full invalidation. It starts as all ones, but the constructor's
     * invalidateAll replaces that with bit 18 alone.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = new IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[] {"checkout_confirm_purchase_dialog_time", "checkout_confirm_purchase_dialog_address", "checkout_confirm_purchase_dialog_single_payment", "checkout_confirm_purchase_dialog_full_balance_payment", "checkout_confirm_purchase_dialog_combined_payment"}, new int[] {4, 5, 6, 7, 8}, new int[] {CheckoutViewIds.checkout_confirm_purchase_dialog_time, CheckoutViewIds.checkout_confirm_purchase_dialog_address, CheckoutViewIds.checkout_confirm_purchase_dialog_single_payment, CheckoutViewIds.checkout_confirm_purchase_dialog_full_balance_payment, CheckoutViewIds.checkout_confirm_purchase_dialog_combined_payment});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(Ids.startGuideline, 9);
        VIEWS_WITH_IDS.put(Ids.endGuideline, 10);
        VIEWS_WITH_IDS.put(Ids.headerImage, 11);
        VIEWS_WITH_IDS.put(Ids.topDivider, 12);
        VIEWS_WITH_IDS.put(Ids.bottomDivider, 13);
        VIEWS_WITH_IDS.put(Ids.contentBarrier, 14);
        VIEWS_WITH_IDS.put(Ids.dialogFooterText, 15);
    }

    public CheckoutConfirmPurchaseDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private CheckoutConfirmPurchaseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local fields, ids 0 to 16, that onFieldChange can
        // receive.
        super(bindingComponent, root, 17, (TextView)bindings[3], (SummaryBinding2)bindings[5], (HeaderBinding3)bindings[8], (AbstractItemHeaderBinding)bindings[4], (TextView)bindings[15], (View)bindings[13], (View)bindings[12], (ImageView)bindings[11], (PanelBinding)bindings[7], (Guideline)bindings[10], (Guideline)bindings[9], (Barrier)bindings[14], (PriceSummaryBinding)bindings[6], (TextView)bindings[1], (TextView)bindings[2]);
        // Clears the tags that mapBindings used to locate bound views, once those views have been
        // captured.
        this.primaryText.setTag((Object)null);
        // Marks each include as contained by this binding, so a rebind that the include requests
        // is routed through this binding.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.contentBinding);
        this.setContainedBinding(this.footerContainer);
        this.setContainedBinding(this.actionBinding);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setContainedBinding(this.badgeBinding);
        this.secondaryText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    /**
     * Slot 6 is the address include (SummaryBinding2), per INCLUDES. The same holds for slots 3,
     * 5, 11 and 15: bits 3, 5, 6, 11 and 15 appear in no mask tested by executeBindings, so
     * setting them only keeps hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeAddressSection(SummaryBinding2 object, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 64;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 13 is registered to getErrorMessage. Bit 8192 (0x2000) makes the next pass re-read it
     * and set titleText's text.
     */
    private boolean onChangeAddressText(MutableLiveData<String> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 8192;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 14 is registered to getDelivery. Bit 16384 (0x4000) leads to footerContainer.setItem.
     */
    private boolean onChangeButtonState(MutableLiveData<ConfirmPurchaseDeliveryUiModel> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 16384;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 9 is registered to getStepIndex. Example: a new step index sets bit 512 (0x200). In the
     * next pass only the read block guarded by 0x60200 and the primaryText setter run.
     */
    private boolean onChangeCombinedCount(MutableLiveData<Integer> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 512;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 15 is the combined-payment include (HeaderBinding3).
     */
    private boolean onChangeCombinedPayment(HeaderBinding3 object, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 32768;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 10 is registered to getSinglePaymentSelected. Bit 1024 (0x400) leads to
     * badgeBinding.setHighlighted.
     */
    private boolean onChangeCombinedVisible(LiveData<Boolean> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 1024;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 16 is registered to getLoading. Bit 65536 (0x10000) drives both the badge's expanded
     * state and titleText's visibility.
     */
    private boolean onChangeConfirmEnabled(MutableLiveData<Boolean> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 65536;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 1 is registered to getAddress. Bit 2 leads to headerBinding.setUiModel.
     */
    private boolean onChangeDialogState(MutableLiveData<ConfirmPurchaseAddressUiModel> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 7 is registered to getBadgeCount. Bit 128 (0x80) leads to a new text resource on
     * secondaryText.
     */
    private boolean onChangeFullBalanceCount(MutableLiveData<Integer> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 128;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 3 is the full-balance include (PanelBinding).
     */
    private boolean onChangeFullBalancePayment(PanelBinding object, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 12 is registered to getCombinedPayment. Bit 4096 (0x1000) leads to
     * contentBinding.setItem.
     */
    private boolean onChangeItemsTotal(LiveData<ConfirmPurchasePaymentUiModel.CombinedPayment> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 4096;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 0 is registered to getCombinedPaymentSelected, and bit 1 leads to
     * contentBinding.setEnabled. Like every handler here, any fieldId other than _all is ignored
     * and reported as no change.
     */
    private boolean onChangeLoading(LiveData<Boolean> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 5 is the single-payment include (PriceSummaryBinding).
     */
    private boolean onChangeSinglePayment(PriceSummaryBinding object, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 8 is registered to getFullBalanceSelected. Bit 256 (0x100) leads to
     * actionBinding.setEnabled.
     */
    private boolean onChangeSinglePaymentVisible(LiveData<Boolean> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 256;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 4 is registered to getFullBalancePayment. Bit 16 (0x10) leads to actionBinding.setItem.
     */
    private boolean onChangeSummary(LiveData<ConfirmPurchasePaymentUiModel.FullBalancePayment> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 2 is registered to getSinglePayment. Bit 4 leads to badgeBinding.setPriceStatus.
     */
    private boolean onChangeTimeInfo(LiveData<ConfirmPurchasePaymentUiModel.SinglePayment> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 11 is the time include (AbstractItemHeaderBinding).
     */
    private boolean onChangeTimeSection(AbstractItemHeaderBinding object, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 2048;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has unbound bits, or while any of the five includes has
        // work of its own. Only the dirty-bit check holds the lock.
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.footerContainer.hasPendingBindings()) {
            return true;
        }

        if(this.headerBinding.hasPendingBindings()) {
            return true;
        }

        if(this.badgeBinding.hasPendingBindings()) {
            return true;
        }

        if(this.actionBinding.hasPendingBindings()) {
            return true;
        }

        if(this.contentBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than adding to them. Bit 18 alone is enough, because every
            // mask in executeBindings contains it.
            dirtyFlags = 0x40000;
        }

        // The includes are invalidated too, so a full rebind also refreshes their own bindings.
        this.footerContainer.invalidateAll();
        this.headerBinding.invalidateAll();
        this.badgeBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted and any other id returns false. A value of the
        // wrong type fails with ClassCastException at the cast.
        if(BindingIds.viewModel == variableId) {
            this.setViewModel((CheckoutViewModel)variable);
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Routes each local field id to the handler that sets its bit. The ids are the ones passed
        // to updateLiveDataRegistration in executeBindings, plus the include slots, and an unknown
        // id reports no change.
        switch(localFieldId) {
            case 0: {
                return this.onChangeLoading(((LiveData)observable), fieldId);
            }
            case 1: {
                return this.onChangeDialogState(((MutableLiveData)observable), fieldId);
            }
            case 2: {
                return this.onChangeTimeInfo(((LiveData)observable), fieldId);
            }
            case 3: {
                return this.onChangeFullBalancePayment(((PanelBinding)observable), fieldId);
            }
            case 4: {
                return this.onChangeSummary(((LiveData)observable), fieldId);
            }
            case 5: {
                return this.onChangeSinglePayment(((PriceSummaryBinding)observable), fieldId);
            }
            case 6: {
                return this.onChangeAddressSection(((SummaryBinding2)observable), fieldId);
            }
            case 7: {
                return this.onChangeFullBalanceCount(((MutableLiveData)observable), fieldId);
            }
            case 8: {
                return this.onChangeSinglePaymentVisible(((LiveData)observable), fieldId);
            }
            case 9: {
                return this.onChangeCombinedCount(((MutableLiveData)observable), fieldId);
            }
            case 10: {
                return this.onChangeCombinedVisible(((LiveData)observable), fieldId);
            }
            case 11: {
                return this.onChangeTimeSection(((AbstractItemHeaderBinding)observable), fieldId);
            }
            case 12: {
                return this.onChangeItemsTotal(((LiveData)observable), fieldId);
            }
            case 13: {
                return this.onChangeAddressText(((MutableLiveData)observable), fieldId);
            }
            case 14: {
                return this.onChangeButtonState(((MutableLiveData)observable), fieldId);
            }
            case 15: {
                return this.onChangeCombinedPayment(((HeaderBinding3)observable), fieldId);
            }
            case 16: {
                return this.onChangeConfirmEnabled(((MutableLiveData)observable), fieldId);
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to every include, so their LiveData observations follow the same
        // lifecycle as this binding's.
        this.footerContainer.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.badgeBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(CheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 17 is in every mask, so a new view model makes the next pass re-read and
            // re-register all twelve LiveData values.
            this.dirtyFlags |= 0x20000;
        }

        // Observers of this binding's viewModel property are told before the rebind is requested.
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // mViewModel may be null; every getter chain below then yields null, and each value falls
        // back to null or 0.
        CheckoutViewModel checkoutViewModel = this.mViewModel;
        Boolean combinedPaymentSelected;
        ConfirmPurchasePaymentUiModel.FullBalancePayment fullBalancePayment;
        int badgeCount;
        Boolean singlePaymentSelected;
        ConfirmPurchasePaymentUiModel.CombinedPayment combinedPayment;
        String errorMessage;
        ConfirmPurchaseDeliveryUiModel delivery;
        ConfirmPurchasePaymentUiModel.SinglePayment singlePayment;
        int stepIndex;
        Boolean loading;
        Boolean fullBalanceSelected;
        ConfirmPurchaseAddressUiModel address;
        // Each dirty bit marks one observed value; only the changed ones are read and registered again.
        if((currentDirtyFlags & 0x77797L) != 0L) {
            // The state is read once and shared by all the getter calls below.
            ConfirmPurchaseViewModel viewModel = checkoutViewModel != null ? checkoutViewModel.getState() : null;

            // 0x60001 is bit 0 plus bits 17 and 18. Each following block uses the same pattern
            // with its own field bit, so a new view model or invalidateAll re-reads every value.
            if((currentDirtyFlags & 0x60001L) != 0L) {
                LiveData<Boolean> observer = viewModel != null ? viewModel.getCombinedPaymentSelected() : null;
                // Registering under a fixed slot keeps one observer per slot; a different LiveData
                // in the same slot takes over that observer.
                this.updateLiveDataRegistration(0, observer);
                combinedPaymentSelected = observer != null ? observer.getValue() : null;
            }
            else {
                combinedPaymentSelected = null;
            }

            if((currentDirtyFlags & 0x60002L) != 0L) {
                LiveData observer = viewModel != null ? viewModel.getAddress() : null;
                this.updateLiveDataRegistration(1, observer);
                address = observer != null ? (ConfirmPurchaseAddressUiModel)observer.getValue() : null;
            }
            else {
                address = null;
            }

            if((currentDirtyFlags & 0x60004L) != 0L) {
                LiveData<ConfirmPurchasePaymentUiModel.SinglePayment> observer = viewModel != null ? viewModel.getSinglePayment() : null;
                this.updateLiveDataRegistration(2, observer);
                singlePayment = observer != null ? observer.getValue() : null;
            }
            else {
                singlePayment = null;
            }

            if((currentDirtyFlags & 0x60010L) != 0L) {
                LiveData<ConfirmPurchasePaymentUiModel.FullBalancePayment> observer = viewModel != null ? viewModel.getFullBalancePayment() : null;
                this.updateLiveDataRegistration(4, observer);
                fullBalancePayment = observer != null ? observer.getValue() : null;
            }
            else {
                fullBalancePayment = null;
            }

            if((currentDirtyFlags & 0x60080L) != 0L) {
                LiveData observer = viewModel != null ? viewModel.getBadgeCount() : null;
                this.updateLiveDataRegistration(7, observer);
                // safeUnbox turns a missing LiveData or a null value into 0, so the count passed
                // to setTextRes is never null.
                badgeCount = ViewDataBinding.safeUnbox(observer != null ? (Integer)observer.getValue() : null);
            }
            else {
                badgeCount = 0;
            }

            if((currentDirtyFlags & 0x60100L) != 0L) {
                LiveData<Boolean> observer = viewModel != null ? viewModel.getFullBalanceSelected() : null;
                this.updateLiveDataRegistration(8, observer);
                fullBalanceSelected = observer != null ? observer.getValue() : null;
            }
            else {
                fullBalanceSelected = null;
            }

            if((currentDirtyFlags & 0x60200L) != 0L) {
                LiveData observer = viewModel != null ? viewModel.getStepIndex() : null;
                this.updateLiveDataRegistration(9, observer);
                stepIndex = ViewDataBinding.safeUnbox(observer != null ? (Integer)observer.getValue() : null);
            }
            else {
                stepIndex = 0;
            }

            if((currentDirtyFlags & 0x60400L) != 0L) {
                LiveData<Boolean> observer = viewModel != null ? viewModel.getSinglePaymentSelected() : null;
                this.updateLiveDataRegistration(10, observer);
                singlePaymentSelected = observer != null ? observer.getValue() : null;
            }
            else {
                singlePaymentSelected = null;
            }

            if((currentDirtyFlags & 0x61000L) != 0L) {
                LiveData<ConfirmPurchasePaymentUiModel.CombinedPayment> observer = viewModel != null ? viewModel.getCombinedPayment() : null;
                this.updateLiveDataRegistration(12, observer);
                combinedPayment = observer != null ? observer.getValue() : null;
            }
            else {
                combinedPayment = null;
            }

            if((currentDirtyFlags & 0x62000L) != 0L) {
                LiveData observer = viewModel != null ? viewModel.getErrorMessage() : null;
                this.updateLiveDataRegistration(13, observer);
                errorMessage = observer != null ? (String)observer.getValue() : null;
            }
            else {
                errorMessage = null;
            }

            if((currentDirtyFlags & 0x64000L) != 0L) {
                LiveData observer = viewModel != null ? viewModel.getDelivery() : null;
                this.updateLiveDataRegistration(14, observer);
                delivery = observer != null ? (ConfirmPurchaseDeliveryUiModel)observer.getValue() : null;
            }
            else {
                delivery = null;
            }

            if((currentDirtyFlags & 0x70000L) != 0L) {
                LiveData observer = viewModel != null ? viewModel.getLoading() : null;
                this.updateLiveDataRegistration(16, observer);
                loading = observer != null ? (Boolean)observer.getValue() : null;
            }
            else {
                loading = null;
            }
        }
        else {
            // No relevant bit is set. Every local gets a neutral value, but none reaches a view,
            // because each setter below is guarded by a mask inside 0x77797.
            fullBalanceSelected = null;
            delivery = null;
            singlePayment = null;
            combinedPaymentSelected = null;
            loading = null;
            fullBalancePayment = null;
            badgeCount = 0;
            stepIndex = 0;
            address = null;
            combinedPayment = null;
            errorMessage = null;
            singlePaymentSelected = null;
        }

        // A setter runs under exactly the mask that read its value, so an unchanged value is never
        // pushed again with the neutral default from the else branches.
        if((currentDirtyFlags & 0x60200L) != 0L) {
            ViewBindingKt.setTextRes(this.primaryText, stepIndex);
        }

        if((currentDirtyFlags & 0x60002L) != 0L) {
            this.headerBinding.setUiModel(address);
        }

        if((currentDirtyFlags & 0x60001L) != 0L) {
            // contentBinding takes its enabled flag and its item from two separate LiveData, so
            // either can change alone.
            this.contentBinding.setEnabled(combinedPaymentSelected);
        }

        if((currentDirtyFlags & 0x61000L) != 0L) {
            this.contentBinding.setItem(combinedPayment);
        }

        if((currentDirtyFlags & 0x64000L) != 0L) {
            this.footerContainer.setItem(delivery);
        }

        if((currentDirtyFlags & 0x60100L) != 0L) {
            this.actionBinding.setEnabled(fullBalanceSelected);
        }

        if((currentDirtyFlags & 0x60010L) != 0L) {
            this.actionBinding.setItem(fullBalancePayment);
        }

        if((currentDirtyFlags & 0x60400L) != 0L) {
            this.badgeBinding.setHighlighted(singlePaymentSelected);
        }

        if((currentDirtyFlags & 0x60004L) != 0L) {
            this.badgeBinding.setPriceStatus(singlePayment);
        }

        // loading drives both the badge's expanded state and titleText's visibility, and both
        // share bit 16.
        if((currentDirtyFlags & 0x70000L) != 0L) {
            this.badgeBinding.setExpanded(loading);
            ViewExtensionsKt.setVisible(this.titleText, loading);
        }

        if((currentDirtyFlags & 0x60080L) != 0L) {
            // The badge count is handed to setTextRes as is; a missing value arrives as 0.
            ViewBindingKt.setTextRes(this.secondaryText, badgeCount);
        }

        if((currentDirtyFlags & 0x62000L) != 0L) {
            // titleText also takes errorMessage, so its text and visibility change on
            // separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, errorMessage);
        }

        // The includes run their own bind pass now, after their variables were set above, so the
        // whole dialog shows the new values within this one pass.
        ViewDataBinding.executeBindingsOn(this.footerContainer);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.badgeBinding);
        ViewDataBinding.executeBindingsOn(this.actionBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
