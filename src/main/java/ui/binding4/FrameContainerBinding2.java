/*
 * Shows or hides a ConstraintLayout root according to a visibility LiveData from the summary state
 * of a payment-method plugin view model. The LiveData handler and setViewModel set bits in
 * dirtyFlags and request a rebind. executeBindings then reads the summary state, re-registers its
 * visibility LiveData in slot 0 and applies the value to the root.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.ids2.Ids;
import app.paymentmethod.PaymentMethodPluginViewModel;
import checkout.plugin.CheckoutPluginViewModel;
import app.paymentmethod.PaymentStateViewModel;

public class FrameContainerBinding2 extends FrameContainerBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 0 marks a visibility change, bit 1 a new view model and bit 2 a full invalidation. The
     * constructor's invalidateAll replaces the initial all-ones value with bit 2.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(Ids.pluginContainer, 1);
    }

    public FrameContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private FrameContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field (slot 0). The plugin container FrameLayout is found by id and sits
        // in slot 1.
        super(bindingComponent, root, 1, (FrameLayout)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeVisible(LiveData<Boolean> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeVisible(((LiveData)observable), fieldId);
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.pluginViewModel == variableId) {
            setViewModel((PaymentMethodPluginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentMethodPluginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }

        this.notifyPropertyChanged(BindingIds.pluginViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CheckoutPluginViewModel pluginViewModel = mViewModel;
        Boolean isVisible = null;
        // Mask 7 covers all three bits, so any change re-reads the whole chain and re-applies
        // visibility.
        long binding4Test = currentDirtyFlags & 7;
        if(binding4Test != 0L) {
            // The summary state is cast to PaymentStateViewModel, so a plugin whose state is of
            // another type fails here with ClassCastException.
            PaymentStateViewModel paymentStateViewModel = pluginViewModel != null ? (PaymentStateViewModel)pluginViewModel.getSummaryState() : null;
            LiveData<Boolean> visibility = paymentStateViewModel != null ? paymentStateViewModel.getVisibility() : null;
            this.updateLiveDataRegistration(0, visibility);
            // isVisible stays null when there is no view model, no LiveData or no value yet, and
            // that null is passed to setVisible as is.
            if(visibility != null) {
                isVisible = visibility.getValue();
            }
        }

        if(binding4Test != 0L) {
            ViewExtensionsKt.setVisible(rootLayout, isVisible);
        }
    }
}
