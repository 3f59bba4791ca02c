/*
 * Connects the LiveData returned by the payment view model's getIconRes() to the text input layout
 * of the alternate text field through ViewBindingKt.setErrorRes. Every trigger, whether
 * setViewModel, invalidateAll or a change of that LiveData, only sets bits in mDirtyFlags.
 * executeBindings later consumes them, re-observes the LiveData as local field 0, and forwards
 * both the previous and the current value.
 */
package app.ui.binding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import cardregister.presentation.PaymentViewModel;

import com.google.android.material.textfield.TextInputEditText;

import res.BindingIds;
import ids.ViewIds;
import ui.binding6.ViewBindingKt;

public class TextFieldVariantBindingImpl extends TextFieldAltBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit text is the only view looked up by id; it fills slot 2.
        sViewsWithIds.put(ViewIds.textFieldAltEditText, 2);
    }

    private final FrameLayout mRoot;
    private Integer mLastValue;
    // 0x1: error LiveData changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags;

    public TextFieldVariantBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextFieldVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        // Every bit stays set until invalidateAll, at the end of this constructor, replaces the
        // flags with 4 and requests the first pass.
        this.mDirtyFlags = -1L;
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    private boolean onLiveDataChanged(MutableLiveData<Integer> changedLiveData, int fieldId) {
        // A false result means the change is ignored; only BindingIds._all sets bit 1 and returns
        // true so the base class rebinds.
        if (fieldId != BindingIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a pass clears the flags, and becomes true again
            // after any setter call or LiveData change.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaymentViewModel viewModel = this.viewModel;
        Integer errorLiveDataValue = null;
        // Example: calling setViewModel after a finished pass leaves only bit 2, and 2 & 7 = 2, so
        // the LiveData is fetched and observed anew.
        long dirtyFlagsOrDefault = dirtyFlags & 7L;
        LiveData<Integer> viewModelErrorLiveData = null;
        if (dirtyFlagsOrDefault != 0L) {
            if (viewModel != null) {
                viewModelErrorLiveData = viewModel.getIconRes();
            }

            this.updateLiveDataRegistration(0, viewModelErrorLiveData);
            if (viewModelErrorLiveData != null) {
                errorLiveDataValue = viewModelErrorLiveData.getValue();
            }
        }

        // If the view model or its LiveData is null, errorLiveDataValue stays null and setErrorRes
        // still runs with it.
        if (dirtyFlagsOrDefault != 0L) {
            ViewBindingKt.setErrorRes(this.textInputLayout, this.mLastValue, errorLiveDataValue);
        }

        if (dirtyFlagsOrDefault != 0L) {
            // Updated after the call so that the next pass receives this value as the old one.
            this.mLastValue = errorLiveDataValue;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // A PaymentViewModel or null is expected; any other object makes the cast throw.
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
