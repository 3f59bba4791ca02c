/*
 * Binds one dropdown reason row. The edit text shows the option value stored in the form model's
 * map under the bound field's id, the input layout's hint shows the field's label, and a click on
 * the submit view hands that field to the view model. Setters set dirty bits and request a rebind;
 * executeBindings reads the map LiveData, keeps observer slot 0 on it and updates only the views
 * whose bits are set.
 */
package app.payment.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import paymentres.BR;

public class ReasonInputBinding extends TextFieldBinding implements app.listener.click.ItemClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;

    // views
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull private final android.view.View submitView;
    // listeners
    private final android.view.View.OnClickListener callback;
    // dirty flag
    private long dirtyFlags = -1L;

    public ReasonInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // With no included layouts and no id lookups, all 4 slots are filled from binding tags in
        // the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (androidx.databinding.ViewDataBinding.IncludedLayouts) includes, (android.util.SparseIntArray) viewsWithIds));
    }

    private ReasonInputBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot 2 becomes editText and slot 1 inputLayout; local field count 1 reserves observer
        // slot 0 for the map LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (br.com.miretec.designsystem.textfield.TextInputLayout) bindings[1]
            );
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView = (android.view.View) bindings[3];
        this.submitView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new app.listener.click.ItemClickListener(this, 1);
        // invalidateAll sets 0x8, which passes all three masks (0xf, 0xa, 0x8), so the first pass
        // sets the text, the hint and the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        switch (localFieldId) {
            case 0 :
                return onValueChanged((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.String>>) object, bindingId);
        }
        return false;
    }

    private boolean onValueChanged(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.String>> formMap, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variable named listener holds the DropDownField whose id and label are read below.
        office.model.OfficeField.DropDownField reason = this.listener;
        app.factory.checkout.OfficePaymentReasonsViewModel viewModel = this.viewModel;
        app.factory.checkout.FormViewModel formModel = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.String>> formMap = null;
        java.lang.String officeFieldId = null;
        java.lang.String reasonHint = null;
        java.lang.String field = null;
        java.lang.String text = null;

        // 0xf is every bit, so any change re-reads the map entry and resets the text.
        if ((dirtyFlags & 0xfL) != 0) {
            if (reason != null) {
                officeFieldId = reason.getId();
            }
            if (viewModel != null) {
                formModel = viewModel.getModel();
            }
            if (formModel != null) {
                // read viewModel.model.mapFieldIdOptionValue
                formMap = formModel.getMapFieldIdOptionValue();
            }
            // Called with null as well, so slot 0 drops the map LiveData of a previous view model
            // or model.
            updateLiveDataRegistration(0, formMap);


            if (formMap != null) {
                java.util.Map<java.lang.String, java.lang.String> formMapGetValue = (java.util.Map<java.lang.String,java.lang.String>) formMap.getValue();


                // Example: a map holding "fee" mapped to "Late payment" and a field whose id is
                // "fee" give the text "Late payment"; with the key absent or any link missing,
                // text stays null and the edit text is set to null.
                if (formMapGetValue != null) {
                    // read viewModel.model.mapFieldIdOptionValue.getValue().get(officeFieldId)
                    field = formMapGetValue.get(officeFieldId);
                }
            }
            // The hint is recomputed only for a new field (0x2) or a full invalidate (0x8); a new
            // view model (0x4) or a map change (0x1) leaves it as it is.
            if ((dirtyFlags & 0xaL) != 0 && reason != null) {
                reasonHint = reason.getLabel();
            }


            text = field;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.inputLayout.setHint(reasonHint);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only while a full invalidate is pending.
            this.submitView.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reason
        office.model.OfficeField.DropDownField reason = this.listener;
        // viewModel
        app.factory.checkout.OfficePaymentReasonsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewViewModelJavaLangObjectNull = (viewModel) != (null);


        // Only viewModel is checked; with no field bound, onFieldClicked receives null.
        if (viewViewModelJavaLangObjectNull) {




            viewModel.onFieldClicked(reason);
        }
    }
    @Override
    public void setListener(@Nullable office.model.OfficeField.DropDownField Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 selects both the text and the hint blocks, since the field supplies both the map
        // key and the label.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.factory.checkout.OfficePaymentReasonsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.model.mapFieldIdOptionValue
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the listener and viewModel ids; any other id returns false.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((office.model.OfficeField.DropDownField) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.factory.checkout.OfficePaymentReasonsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
