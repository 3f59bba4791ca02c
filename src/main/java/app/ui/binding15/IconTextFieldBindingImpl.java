/*
 * Binds one observable integer from the payment view model to the text input layout. setViewModel,
 * invalidateAll and changes of the registered LiveData only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock, reads
 * getDescriptionRes() from the view model, keeps observing it as local field 0, and passes the
 * previous and current value to ViewBindingKt.setErrorRes.
 */
package app.ui.binding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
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

public class IconTextFieldBindingImpl extends IconTextFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found by id: the edit text goes to slot 2 and the icon to slot 3, matching
     * the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconTextFieldEditText, 2);
        sViewsWithIds.put(ViewIds.iconTextFieldIcon, 3);
    }

    private final FrameLayout mRoot;
    /**
     * Value given to setErrorRes on the previous pass, so each call sees both the old and the new
     * value; it is null before the first pass.
     */
    private Integer mLastValue;
    // 0x1: error LiveData changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags;

    public IconTextFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        // Starts with every bit set; invalidateAll at the end of this constructor narrows it to 4
        // and schedules the first pass, so hasPendingBindings is true until then.
        this.mDirtyFlags = -1L;
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    private boolean onLiveDataChanged(MutableLiveData<Integer> changedLiveData, int fieldId) {
        // Only changes reported with BindingIds._all set bit 1; returning false for any other id
        // tells the base class that no rebind is needed.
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
        // All three bits lead to the same work. For example, a fresh binding given a view model
        // holds 4 | 2 = 6, and 6 & 7 is non-zero.
        long dirtyFlagsOrDefault = dirtyFlags & 7L;
        LiveData<Integer> viewModelErrorLiveData = null;
        if (dirtyFlagsOrDefault != 0L) {
            if (viewModel != null) {
                viewModelErrorLiveData = viewModel.getDescriptionRes();
            }

            // Called even with null, so replacing or clearing the view model stops observing the
            // previous LiveData.
            this.updateLiveDataRegistration(0, viewModelErrorLiveData);
            if (viewModelErrorLiveData != null) {
                errorLiveDataValue = viewModelErrorLiveData.getValue();
            }
        }

        if (dirtyFlagsOrDefault != 0L) {
            ViewBindingKt.setErrorRes(this.textInputLayout, this.mLastValue, errorLiveDataValue);
        }

        if (dirtyFlagsOrDefault != 0L) {
            // Stored only after setErrorRes has run; storing it first would pass the same value as
            // both old and new.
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
