/*
 * Binds a small layout whose root container is shown or hidden by a Boolean LiveData on the view
 * model's form model, and whose value view, when clicked, hands the form's current error text, the
 * bound text and the bound amount to the view model. Setters store a variable, set a bit in
 * dirtyFlags and request a rebind. executeBindings then consumes those bits, re-reads only the
 * sources they mark and re-subscribes to the LiveData. The text and amount are read only inside
 * onItemClick, so their bits never select a view update.
 */
package app.payment.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import paymentres.BR;

public class AmountSubmitBinding extends AmountTextBinding implements app.listener.click.ItemClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    // views
    @NonNull private final android.widget.LinearLayout container;
    // listeners
    private final android.view.View.OnClickListener callback;
    // dirty flag
    private long dirtyFlags = -1L;

    public AmountSubmitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts) includes, (android.util.SparseIntArray) viewsWithIds));
    }

    static {
        includes = null;

        viewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is filled by the view carrying this id; slots 0 and 1 are found through binding
        // tags in the layout.
        viewsWithIds.put(app.res.ids7.ViewIds.value_view, 2);

    }

    private AmountSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which holds the error-visibility LiveData.
        // The view from slot 2 is passed as labelView and the one from slot 1 as valueView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate slots 0 and 1; the slot-2 view
        // was found by id and has no such tag.
        this.container.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new app.listener.click.ItemClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, which passes both masks in
        // executeBindings, so the first pass reads the error LiveData and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x4 from setAmount and setText, although no
            // view depends on them.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x10 alone passes both masks
            // (0x19 and 0x10) tested in executeBindings.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        switch (localFieldId) {
            case 0 :
                // Only observer id 0 is ever registered; any other id returns false, so no rebind
                // is scheduled.
                return onDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, bindingId);
        }
        return false;
    }

    private boolean onDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> errorVisible, int bindingId) {
        // LiveData changes arrive with BR._all; any other id is ignored and returns false.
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
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        app.factory.checkout.OfficePaymentReasonsViewModel viewModel = this.viewModel;
        app.factory.checkout.FormViewModel formModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> formError = null;

        java.lang.Boolean formErrorGetValue = null;

        // 0x19 is the error LiveData (0x1), viewModel (0x8) and full invalidate (0x10). Example:
        // setViewModel sets 0x8; 0x8 & 0x19 is nonzero, so visibility is re-read, while 0x8 & 0x10
        // is zero, so the listener is left as is.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                formModel = viewModel.getModel();
            }
            if (formModel != null) {
                // read viewModel.model.errorVisible
                formError = formModel.getError();
            }
            // Also called with null, so that slot 0 stops observing a LiveData from an earlier
            // view model or model; a non-null LiveData is observed and reports through
            // onFieldChange as field 0.
            updateLiveDataRegistration(0, formError);


            if (formError != null) {
                // read viewModel.model.errorVisible.getValue()
                formErrorGetValue = formError.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // formErrorGetValue is still null when the view model, the model, the LiveData or its
            // value is missing, and setVisible receives that null unchanged.
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.container, formErrorGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.valueView.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // amount
        java.math.BigDecimal amount = this.amount;
        // text
        java.lang.String text = this.text;
        // viewModel
        app.factory.checkout.OfficePaymentReasonsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewViewModelJavaLangObjectNull = (viewModel) != (null);


        // Each link, viewModel, then model, then the error-source LiveData, is null-checked in
        // turn; if any is missing the click does nothing.
        if(viewViewModelJavaLangObjectNull) {


            // read viewModel.model
            app.factory.checkout.FormViewModel viewModelModel = viewModel.getModel();
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = (viewModelModel) != (null);


            if (viewModelModelJavaLangObjectNull) {

                // read viewModel.model.error
                androidx.lifecycle.LiveData<java.lang.String> viewModelModelError = viewModelModel.getErrorSource();
                // viewModel.model.error != null
                boolean viewModelModelErrorJavaLangObjectNull = (viewModelModelError) != (null);


                if(viewModelModelErrorJavaLangObjectNull) {


                    // read viewModel.model.error.getValue()
                    java.lang.String viewModelModelErrorGetValue = viewModelModelError.getValue();


                    // The String comes from getErrorSource, a LiveData separate from the Boolean
                    // one driving visibility, read at click time without observing it; its value
                    // may be null and is passed on as is.
                    viewModel.onError(viewModelModelErrorGetValue, text, amount);
                }
            }
        }
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings, so the requested rebind changes no
            // view; the text is used only on click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.math.BigDecimal Amount) {
        this.amount = Amount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.factory.checkout.OfficePaymentReasonsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies BR.amountViewModel, the same id setVariable accepts for this variable, not
        // BR.viewModel; the payment screen binding sets this variable through this setter
        // directly.
        notifyPropertyChanged(BR.amountViewModel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.model.errorVisible
        flag 1 (0x2L): amount
        flag 2 (0x4L): text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        } else if (BR.amount == variableId) {
            setAmount((java.math.BigDecimal) variable);
        } else if (BR.amountViewModel == variableId) {
            setViewModel((app.factory.checkout.OfficePaymentReasonsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
