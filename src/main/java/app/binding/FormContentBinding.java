/*
 * Drives the submit button's loading state from the view model's loading LiveData. The constructor
 * resolves the layout's views into 18 slots, passes them to the superclass and schedules a first
 * rebind. Writers set bits in dirtyFlags under the object lock. executeBindings takes and clears
 * those bits in one locked step, then reads the model and updates the button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.BR;
import app.resources11.ViewIds;
import app.twofactor.di.ValidatePinViewState;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import ui.binding6.ViewBindingKt;

public class FormContentBinding extends TextFormAltBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its bindings-array slot; slots 0 (root) and 1 (submit button) have no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 2);
        sViewsWithIds.put(ViewIds.headerText, 3);
        sViewsWithIds.put(ViewIds.clearIcon, 4);
        sViewsWithIds.put(ViewIds.titleView, 5);
        sViewsWithIds.put(ViewIds.passwordLayout, 6);
        sViewsWithIds.put(ViewIds.passwordInput, 7);
        sViewsWithIds.put(ViewIds.cityLayout, 8);
        sViewsWithIds.put(ViewIds.cityInput, 9);
        sViewsWithIds.put(ViewIds.stateLayout, 10);
        sViewsWithIds.put(ViewIds.stateInput, 11);
        sViewsWithIds.put(ViewIds.phoneLayout, 12);
        sViewsWithIds.put(ViewIds.phoneInput, 13);
        sViewsWithIds.put(ViewIds.emailLayout, 14);
        sViewsWithIds.put(ViewIds.emailInput, 15);
        sViewsWithIds.put(ViewIds.zipLayout, 16);
        sViewsWithIds.put(ViewIds.zipInput, 17);
    }

    private final ConstraintLayout rootLayout;

    /**
     * 0x1 means the loading LiveData changed, 0x2 a new view model, 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1L;
    public FormContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FormContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData registered at id 0 in executeBindings;
        // each cast relies on its slot holding that view type.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (LoadingButton) bindings[1]
                , (TextInputLayout) bindings[14]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[6]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[12]
                , (TextInputEditText) bindings[13]
                , (AppCompatImageView) bindings[4]
                , (TextInputLayout) bindings[8]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[16]
                , (TextInputEditText) bindings[17]
                , (TextInputLayout) bindings[10]
                , (TextInputEditText) bindings[11]
                , (TextView) bindings[5]
                , (View) bindings[2]
        );
        // Clears the tags mapBindings used to find the button and the root, neither of which has
        // an entry in sViewsWithIds.
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this first rebind the button would not reflect the model until something else
        // set a flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since 0x4 alone triggers the same full rebind as any
            // other low bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the loading LiveData; no other id is registered here, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<Boolean> Data, int fieldId) {
        // Only whole-object notifications count; returning true makes the framework request a
        // rebind.
        if (fieldId == BR.NO_OFFSET) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ValidatePinViewState viewModel) {
        // Stored before flagging 0x2 so the next executeBindings reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a flag set after this point survives for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelDataValue = null;
        boolean booleanUtilUnboxViewModelData = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;
        ValidatePinViewState viewModel = this.viewModel;

        // Any of the three bits rebinds; for example, after setViewModel alone, 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelData = viewModel.getLoading();
                }
                // Registers the LiveData as local field 0, replacing the previous one; with a null
                // view model null is passed, which removes the observation.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.loading.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                booleanUtilUnboxViewModelData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value all unbox to false, so the button then shows as not
            // loading.
            ViewBindingKt.setButtonLoading(this.submitButton, booleanUtilUnboxViewModelData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ValidatePinViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
