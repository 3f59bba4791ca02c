/*
 * Drives the payment screen from an OfficePaymentReasonsViewModel: six LiveData on its form model
 * set the title, the loading view, the content group, the reason list and the submit button's
 * enabled and loading states, while the text, amount and view model are handed down to the nested
 * amount binding. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings consumes the bits, re-reads and re-subscribes only the marked sources, updates
 * the views, then runs both nested bindings. A click on the submit button sends the current text
 * and amount to the view model.
 */
package app.payment.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import paymentres.BR;

public class PaymentScreenBindingImpl extends PaymentScreenBinding implements app.listener.click.ItemClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    // views
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener callback;
    // values
    private java.util.List<office.model.OfficeField> reasons;
    // dirty flag
    private long dirtyFlags = -1L;

    public PaymentScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills 9 slots: tagged views, the bindings of the two included layouts in
        // slots 6 and 7, and the subtitle found by id in slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (androidx.databinding.ViewDataBinding.IncludedLayouts) includes, (android.util.SparseIntArray) viewsWithIds));
    }

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Layouts included inside the slot-0 view go to slots 6 and 7, in the order of the layout
        // ids listed.
        includes.setIncludes(0, new String[] {"deprecated_common_simple_toolbar", "office_payment_reasons_error_state"},
            new int[] { 6, 7 },
            new int[] { app.ids.ToolbarLayout.DEPRECATED_COMMON_SIMPLE_TOOLBAR, app.res.ids7.LayoutIds.OFFICE_PAYMENT_REASONS_ERROR_STATE });

        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.res.ids7.ViewIds.subtitle_view, 8);
    }

    private PaymentScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 8 gives the observer ids 0 to 7 that onFieldChange handles.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (app.payment.binding.AmountTextBinding) bindings[7]
            , (br.com.miretec.core.toolkit.view.LoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (br.com.miretec.core.toolkit.view.LoadingButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (app.databinding10.SimpleToolbarBinding) bindings[6]
            );
        this.titleView.setTag(null);
        // A nested binding is linked to this one rather than having a tag cleared, so a rebind it
        // requests is forwarded here; the subtitle was found by id, so it has no tag to clear.
        setContainedBinding(amountInput);
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonList.setTag(null);
        this.submitButton.setTag(null);
        this.contentGroup.setTag(null);
        setContainedBinding(reasonInput);
        setRootTag(root);
        // listeners
        callback = new app.listener.click.ItemClickListener(this, 1);
        // invalidateAll replaces the all-ones initial flags with 0x800, which every mask in
        // executeBindings contains, so the first pass reads every source and attaches the submit
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock; the nested bindings are asked
            // after it is released, so the screen counts as pending while either child has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reasonInput.hasPendingBindings()) {
            return true;
        }
        if (amountInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800;
        }
        // Both children are invalidated too, so a full refresh also rebuilds their views.
        reasonInput.invalidateAll();
        amountInput.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        switch (localFieldId) {
            case 0 :
                // Each observer id matches the slot used by updateLiveDataRegistration in
                // executeBindings, and each handler sets that source's bit; ids 1 and 5 are typed
                // as the two nested bindings.
                return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, bindingId);
            case 1 :
                return onReasonInputChanged((app.databinding10.SimpleToolbarBinding) object, bindingId);
            case 2 :
                return onErrorChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, bindingId);
            case 3 :
                return onOptionChanged((androidx.lifecycle.LiveData<office.model.OfficeCompanyModel>) object, bindingId);
            case 4 :
                return onReasonsChanged((androidx.lifecycle.MutableLiveData<office.model.OfficePaymentConfigsModel>) object, bindingId);
            case 5 :
                return onAmountInputChanged((app.payment.binding.AmountTextBinding) object, bindingId);
            case 6 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, bindingId);
            case 7 :
                return onSubmitEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, bindingId);
        }
        return false;
    }

    private boolean onAmountInputChanged(app.payment.binding.AmountTextBinding amountInput, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                // Bits 0x20 and 0x2, from the nested bindings, are in no mask of executeBindings;
                // they only make this binding pending, and the children refresh through
                // executeBindingsOn.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onReasonInputChanged(app.databinding10.SimpleToolbarBinding reasonInput, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onOptionChanged(androidx.lifecycle.LiveData<office.model.OfficeCompanyModel> company, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubmitEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> loadingState, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                // Reached from observer id 7, the LiveData read as isLoading, and sets its bit
                // 0x80.
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> sendButtonEnabled, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> validatingOrSuccess, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                // Reached from observer id 6, the validatingOrSuccess LiveData.
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(androidx.lifecycle.LiveData<java.lang.Boolean> validatingState, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                // Reached from observer id 2, the LiveData from getValidating that feeds the
                // button's loading state.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onReasonsChanged(androidx.lifecycle.MutableLiveData<office.model.OfficePaymentConfigsModel> paymentConfigs, int bindingId) {
        if (bindingId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same lifecycle owner, so their LiveData observers follow
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        reasonInput.setLifecycleOwner(lifecycleOwner);
        amountInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by a callback during
            // this pass survive for the next pass.
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> sendButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> validatingOrSuccess = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoading = null;
        office.model.OfficeCompanyModel checkoutHeaderOptionGetValue = null;
        java.util.List<office.model.OfficeField> officePaymentConfigsMapFields = null;
        office.model.OfficePaymentConfigsModel officePaymentConfigsModel = null;
        boolean onFlag = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> error = null;
        androidx.lifecycle.LiveData<office.model.OfficeCompanyModel> checkoutHeaderOption = null;
        app.factory.checkout.FormViewModel formModelObject = null;
        java.math.BigDecimal amount = this.amount;
        app.factory.checkout.OfficePaymentReasonsViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<office.model.OfficePaymentConfigsModel> checkoutPaymentConfig = null;

        java.lang.String companyName = null;
        String text = this.text;

        boolean sendButtonEnabledGetValue = false;
        java.lang.Boolean validatingOrSuccessGetValue = null;
        java.lang.Boolean isLoadingGetValue = null;

        // 0xadd is the union of every LiveData bit (0x1, 0x4, 0x8, 0x10, 0x40, 0x80) with
        // viewModel (0x200) and full invalidate (0x800); the model is fetched only when one of
        // them is set.
        if ((dirtyFlags & 0xaddL) != 0) {
            if (viewModel != null) {
                formModelObject = viewModel.getModel();
            }


            // Each LiveData block runs on its own bit, a new view model or a full invalidate.
            // Example: the company LiveData changes, id 3 sets 0x8; 0x8 & 0xa01 is zero here, and
            // only the 0xa08 block and the title update run.
            if ((dirtyFlags & 0xa01L) != 0) {
                if (formModelObject != null) {
                    // read viewModel.model.sendButtonEnabled
                    sendButtonEnabled = formModelObject.isSendButtonEnabled();
                }
                // Registering null drops the observer left from a previous model; a non-null
                // LiveData is observed under id 0.
                updateLiveDataRegistration(0, sendButtonEnabled);

                // safeUnbox turns a missing LiveData or a null value into false, so false rather
                // than null reaches setButtonEnabled.
                sendButtonEnabledGetValue = ViewDataBinding.safeUnbox(sendButtonEnabled != null ? sendButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                if (formModelObject != null) {
                    // read viewModel.model.validatingState
                    error = formModelObject.getValidating();
                }
                updateLiveDataRegistration(2, error);

                // Same unboxing rule: a missing LiveData or null value gives false for
                // setButtonLoading.
                onFlag = ViewDataBinding.safeUnbox(error != null ? error.getValue() : null);
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                if (formModelObject != null) {
                    // read viewModel.model.company
                    checkoutHeaderOption = formModelObject.getCompany();
                }
                updateLiveDataRegistration(3, checkoutHeaderOption);


                if (checkoutHeaderOption != null) {
                    checkoutHeaderOptionGetValue = checkoutHeaderOption.getValue();
                }
                // companyName stays null if the view model, model, LiveData or its value is
                // missing, and the title is then set with null.
                if (checkoutHeaderOptionGetValue != null) {
                    // read viewModel.model.company.getValue().getName()
                    companyName = checkoutHeaderOptionGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                if (formModelObject != null) {
                    // read viewModel.model.paymentConfigs
                    checkoutPaymentConfig = formModelObject.getPaymentConfigs();
                }
                updateLiveDataRegistration(4, checkoutPaymentConfig);


                if (checkoutPaymentConfig != null) {
                    officePaymentConfigsModel = (office.model.OfficePaymentConfigsModel) checkoutPaymentConfig.getValue();
                }
                // officePaymentConfigsMapFields stays null when any link is missing, and that null
                // is passed to setItems.
                if (officePaymentConfigsModel != null) {
                    // read viewModel.model.paymentConfigs.getValue().getFields()
                    officePaymentConfigsMapFields = officePaymentConfigsModel.getFields();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                if (formModelObject != null) {
                    // read viewModel.model.validatingOrSuccess
                    validatingOrSuccess = formModelObject.getValidatingOrSuccess();
                }
                updateLiveDataRegistration(6, validatingOrSuccess);


                // Unlike the two button flags, this value and isLoadingGetValue stay boxed, so a
                // null reaches setVisible unchanged.
                if (validatingOrSuccess != null) {
                    validatingOrSuccessGetValue = (java.lang.Boolean) validatingOrSuccess.getValue();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                if (formModelObject != null) {
                    // read viewModel.model.loadingState
                    isLoading = formModelObject.getLoading();
                }
                updateLiveDataRegistration(7, isLoading);

                if (isLoading != null) {
                    isLoadingGetValue = (java.lang.Boolean) isLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, companyName);
        }
        // Text, amount and view model are pushed into the nested binding only on their own bit or
        // a full invalidate; each setter there marks the child dirty for executeBindingsOn below.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.amountInput.setText(text);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.amountInput.setAmount(amount);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.amountInput.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.loadingView, isLoadingGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // this.reasons still holds the list from the previous pass here, because it is
            // replaced only afterwards, so setItems receives both the old and the new list.
            ui.binding6.ViewBindingKt.setItems(this.reasonList, this.reasons, officePaymentConfigsMapFields);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Attached only while a full invalidate is pending, so ordinary updates do not
            // reassign the listener.
            this.submitButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            ui.binding6.ViewBindingKt.setButtonEnabled(this.submitButton, sendButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            ui.binding6.ViewBindingKt.setButtonLoading(this.submitButton, onFlag);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.contentGroup, validatingOrSuccessGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // remember the list for the next diff
            this.reasons = officePaymentConfigsMapFields;
        }
        // The children run last, after this pass has handed them text, amount and view model, so
        // they bind the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.reasonInput);
        ViewDataBinding.executeBindingsOn(this.amountInput);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // amount
        java.math.BigDecimal amount = this.amount;
        // viewModel
        app.factory.checkout.OfficePaymentReasonsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewViewModelJavaLangObjectNull = (viewModel) != (null);
        // text
        java.lang.String text = this.text;


        // Only viewModel is null-checked; text and amount are passed on even when null.
        if(viewViewModelJavaLangObjectNull) {


            viewModel.sendData(text, amount);
        }
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // 0x400 is tested only by the 0xc00 mask, which forwards the text to amountInput.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.math.BigDecimal Amount) {
        this.amount = Amount;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.factory.checkout.OfficePaymentReasonsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // Notifies BR.viewModel, while the nested amount binding uses BR.amountViewModel; that
        // child receives the view model through its setter in executeBindings, not by variable id.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.model.sendButtonEnabled
        flag 1 (0x2L): reasonInput
        flag 2 (0x4L): viewModel.model.validatingState
        flag 3 (0x8L): viewModel.model.company
        flag 4 (0x10L): viewModel.model.paymentConfigs
        flag 5 (0x20L): amountInput
        flag 6 (0x40L): viewModel.model.validatingOrSuccess
        flag 7 (0x80L): viewModel.model.loadingState
        flag 8 (0x100L): amount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): text
        flag 11 (0x800L): null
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
        } else if (BR.viewModel == variableId) {
            setViewModel((app.factory.checkout.OfficePaymentReasonsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
