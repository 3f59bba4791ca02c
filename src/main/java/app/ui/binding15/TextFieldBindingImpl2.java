/*
 * Drives inputLayout from the LiveData that the payment view model returns from getHintRes().
 * Setting the view model, invalidateAll and changes of that LiveData only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-observes the
 * LiveData as local field 0, and passes its previous and current value to
 * ViewBindingKt.setErrorRes.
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

public class TextFieldBindingImpl2 extends InputFieldBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.inputFieldEditText, 2);
    }

    private final FrameLayout mRoot;
    /**
     * Remembers the last value sent to setErrorRes; it starts as null, so the first pass reports
     * null as the old value.
     */
    private Integer mLastValue;
    // 0x1: error LiveData changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags;

    public TextFieldBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the text input layout at 1 and the edit text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextFieldBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only id 0 is used below.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.inputLayout.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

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
            this.mDirtyFlags = 4L;
        }

        // Only schedules the work; executeBindings runs later and reads the flags set here.
        this.requestRebind();
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        // The field is written before the flag and the rebind request, so the pass reads the new
        // view model. With null, the LiveData is unregistered and setErrorRes receives null.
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
                // Local id 0 is the LiveData registered in executeBindings; other ids are ignored.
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
            // Clearing inside the lock means a flag set after this snapshot waits for the next
            // pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        PaymentViewModel viewModel = this.viewModel;
        Integer errorLiveDataValue = null;
        long dirtyFlagsOrDefault = dirtyFlags & 7L;
        LiveData<Integer> viewModelErrorLiveData = null;
        if (dirtyFlagsOrDefault != 0L) {
            if (viewModel != null) {
                viewModelErrorLiveData = viewModel.getHintRes();
            }

            // Passing a different LiveData moves the observer to it; passing null removes the
            // observer from the old one.
            this.updateLiveDataRegistration(0, viewModelErrorLiveData);
            if (viewModelErrorLiveData != null) {
                errorLiveDataValue = viewModelErrorLiveData.getValue();
            }
        }

        if (dirtyFlagsOrDefault != 0L) {
            ViewBindingKt.setErrorRes(this.inputLayout, this.mLastValue, errorLiveDataValue);
        }

        if (dirtyFlagsOrDefault != 0L) {
            this.mLastValue = errorLiveDataValue;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
