/*
 * Keeps the text input layout in step with the LiveData that the payment view model returns from
 * getErrorRes(). setViewModel, invalidateAll and changes of that LiveData set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then clears the bits, re-registers the LiveData as local
 * field 0, and sends its old and new value to ViewBindingKt.setErrorRes.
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

public class TextFieldAltBindingImpl extends TextFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the edit text is found by id, in slot 2; slots 0 and 1 hold the root and the text input
     * layout, three slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textFieldEditText, 2);
    }

    private final FrameLayout mRoot;
    private Integer mLastValue;
    // 0x1: error LiveData changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags;

    public TextFieldAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextFieldAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (FrameLayout) bindings[0];
        // The tags on the root and the text input layout are cleared once mapBindings has used
        // them to locate these views.
        this.mRoot.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * changedLiveData is not read; executeBindings fetches the value again, so only the flag
     * matters here.
     */
    private boolean onLiveDataChanged(MutableLiveData<Integer> changedLiveData, int fieldId) {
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any other bits, and because each bit in mask 7 causes the same
            // full pass, no work is skipped.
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
        // Example: after a LiveData change only bit 1 is set, and 1 & 7 = 1, so the LiveData is
        // read again and its registration is repeated for the same instance.
        long dirtyFlagsOrDefault = dirtyFlags & 7L;
        LiveData<Integer> viewModelErrorLiveData = null;
        if (dirtyFlagsOrDefault != 0L) {
            if (viewModel != null) {
                viewModelErrorLiveData = viewModel.getErrorRes();
            }

            this.updateLiveDataRegistration(0, viewModelErrorLiveData);
            if (viewModelErrorLiveData != null) {
                errorLiveDataValue = viewModelErrorLiveData.getValue();
            }
        }

        if (dirtyFlagsOrDefault != 0L) {
            // On the first pass mLastValue is null, so setErrorRes gets null as the old value and
            // whatever getErrorRes() currently holds as the new one.
            ViewBindingKt.setErrorRes(this.textInputLayout, this.mLastValue, errorLiveDataValue);
        }

        if (dirtyFlagsOrDefault != 0L) {
            this.mLastValue = errorLiveDataValue;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id; any other variable is reported back as not set.
        if (BindingIds.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
