/*
 * Connects the text form layout to a ValidatePinViewState so the submit button follows the state's
 * loading LiveData. Views are found by id into an eighteen-slot array and handed to
 * TextFormBinding. setViewModel or setVariable store the state, and executeBindings reads
 * getLoading, registers it as local field 0 and passes its value to
 * ViewBindingKt.setButtonLoading. Later changes to that LiveData come back through onFieldChange,
 * set a dirty bit and lead to another pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources11.ResourceConstants;
import app.resources11.ViewIds;
import app.twofactor.di.ValidatePinViewState;
import ui.binding6.ViewBindingKt;

import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public class TextFormBindingImpl extends TextFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the loading LiveData changed, 0x2 means a new view model was set, and 0x4
     * means everything was invalidated. The initial -1 has all bits set, so the first pass always
     * updates the button.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.separator, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.icon, 4);
        sViewsWithIds.put(ViewIds.subtitle, 5);
        sViewsWithIds.put(ViewIds.layoutFieldTwo, 6);
        sViewsWithIds.put(ViewIds.inputFieldTwo, 7);
        sViewsWithIds.put(ViewIds.layoutFieldFour, 8);
        sViewsWithIds.put(ViewIds.inputFieldFour, 9);
        sViewsWithIds.put(ViewIds.layoutFieldSix, 10);
        sViewsWithIds.put(ViewIds.inputFieldSix, 11);
        sViewsWithIds.put(ViewIds.layoutFieldThree, 12);
        sViewsWithIds.put(ViewIds.inputFieldThree, 13);
        sViewsWithIds.put(ViewIds.layoutFieldOne, 14);
        // Slot 1 is absent from this map: the submit button is found through its binding tag,
        // which is why the constructor clears that tag.
        sViewsWithIds.put(ViewIds.inputFieldOne, 15);
        sViewsWithIds.put(ViewIds.layoutFieldFive, 16);
        sViewsWithIds.put(ViewIds.inputFieldFive, 17);
    }

    public TextFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TextFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (LoadingButton) bindings[1], (TextInputLayout) bindings[14], (TextInputEditText) bindings[15], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextInputLayout) bindings[12], (TextInputEditText) bindings[13], (AppCompatImageView) bindings[4], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (TextInputLayout) bindings[16], (TextInputEditText) bindings[17], (TextInputLayout) bindings[10], (TextInputEditText) bindings[11], (TextView) bindings[5], (View) bindings[2]);
        this.submitButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ValidatePinViewState viewModel) {
        // Stores the state, sets bit 0x2 under the lock, notifies property observers with
        // ResourceConstants.VERSION_CODE and asks for a rebind. The view updates on the next pass,
        // not in this call.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceConstants.VERSION_CODE);
        super.requestRebind();
    }

    private boolean onChangeViewModelData(LiveData<Boolean> viewModelData, int fieldId) {
        // Only a change reported with ResourceConstants.NO_OFFSET as fieldId marks bit 0x1. Any
        // other field id is ignored and returns false.
        if (fieldId == ResourceConstants.NO_OFFSET) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset inside the lock. A change arriving during the rest of the
            // pass therefore sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ValidatePinViewState viewModel = this.viewModel;
        boolean viewModelDataR = false;
        // Any of the three bits triggers the update. For example, after setViewModel the flags are
        // 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        long firstOperand = dirtyFlags & 0x7L;
        if (firstOperand != 0L) {
            LiveData<Boolean> viewModelData = null;
            if (viewModel != null) {
                viewModelData = viewModel.getLoading();
            }
            // Re-registering on every pass moves the observer to the current state's LiveData, or
            // drops it when the model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelData);
            // safeUnbox turns a null LiveData or a null value into false, so the button is told it
            // is not loading.
            viewModelDataR = ViewDataBinding.safeUnbox((viewModelData != null) ? viewModelData.getValue() : null);
        }
        if (firstOperand != 0L)
            ViewBindingKt.setButtonLoading(this.submitButton, viewModelDataR);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the ResourceConstants.VERSION_CODE id is accepted. Any other id returns false and
        // leaves the binding unchanged.
        if (ResourceConstants.VERSION_CODE == variableId) {
            setViewModel((ValidatePinViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
