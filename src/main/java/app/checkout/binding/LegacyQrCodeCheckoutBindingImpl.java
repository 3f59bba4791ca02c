/*
 * Binds the checkout screen: it wires five included sub-bindings into the root layout, hands them
 * the view model and the checkout events, and drives the loading view from the view model's
 * resume-loading LiveData. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, forwards only the values whose bit (or the
 * full-rebind bit 0x8000) is set, and then runs each included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the five included bindings,
 * so the whole tree rebinds, reports and observes as one.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.checkout.state.CheckoutEvent;
import app.checkout.state.CheckoutViewModel;
import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.resourceids3.CheckoutViewIds;
import app.resourceids3.StateKeys;
import app.resourceids3.StringIds;
import screen.ScreenState;
import br.com.miretec.designsystem.LoadingView;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;

public class LegacyQrCodeCheckoutBindingImpl extends AbstractLegacyQrCodeCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the five included layouts fill slots 2 to 6 in array order. For example,
        // slot 2 is the simple toolbar layout, which the constructor stores as includesInfo, and
        // slot 4 is the resume view, stored as includesHeader.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"common_simple_toolbar", "legacy_qr_code_checkout_type_value_view", "legacy_qr_code_checkout_resume_view", "legacy_qr_code_checkout_success_view", "legacy_qr_code_checkout_error_view"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {ToolbarLayout.common_simple_toolbar,
                CheckoutViewIds.legacy_qr_code_checkout_type_value_view,
                CheckoutViewIds.legacy_qr_code_checkout_resume_view,
                CheckoutViewIds.legacy_qr_code_checkout_success_view,
                CheckoutViewIds.legacy_qr_code_checkout_error_view});
        // No views are looked up by id; the root (slot 0) and the loading view (slot 1) come from
        // their binding tags.
        sViewsWithIds = null;
    }

    public LegacyQrCodeCheckoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LegacyQrCodeCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the observed-field count: ids 0 to 5 each have a handler in onFieldChange, and id 5
        // is the loading LiveData registered in executeBindings.
        super(bindingComponent, root, 6
            , (PaymentSectionBinding) bindings[4]
            , (InputFieldBinding) bindings[3]
            , (AbstractImageTextBinding) bindings[6]
            , (LoadingView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (DialogActionsBinding) bindings[5]
            , (DetailedItemBinding) bindings[2]
            );
        // Marks each included binding as contained in this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.includesHeader);
        setContainedBinding(this.includesContent);
        setContainedBinding(this.includesAmount);
        this.loadingView.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.includesFooter);
        setContainedBinding(this.includesInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-rebind bit, and every mask in executeBindings includes it.
                // The next pass therefore forwards every value and sets the fixed includesInfo
                // flags and title. Called from the constructor, it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8000L;
        }
        // The children are invalidated too, so they rebind all their own views when
        // executeBindingsOn runs them.
        this.includesInfo.invalidateAll();
        this.includesContent.invalidateAll();
        this.includesHeader.invalidateAll();
        this.includesFooter.invalidateAll();
        this.includesAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included binding counts as pending for the whole screen.
        if (this.includesInfo.hasPendingBindings()) {
            return true;
        }
        if (this.includesContent.hasPendingBindings()) {
            return true;
        }
        if (this.includesHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includesFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includesAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a StateKeys id to its typed setter. false means the id is not a variable of this
        // layout, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (StateKeys.actionSuccess == variableId) {
            setActionSuccess((CheckoutEvent.Refresh) variable);
        }
        else if (StateKeys.actionError == variableId) {
            setActionError((CheckoutEvent.Cancel) variable);
        }
        else if (StateKeys.actionResume == variableId) {
            setActionResume((CheckoutEvent.Close) variable);
        }
        else if (StateKeys.actionTypeValue == variableId) {
            setActionTypeValue((CheckoutEvent.Submit) variable);
        }
        else if (StateKeys.actionToolbar == variableId) {
            setActionToolbar((CheckoutEvent.Dismiss) variable);
        }
        else if (StateKeys.actionQrCode == variableId) {
            setActionQrCode((CheckoutEvent.Pay) variable);
        }
        else if (StateKeys.actionClose == variableId) {
            setActionClose((CheckoutEvent.Reset) variable);
        }
        else if (StateKeys.checkoutInfo == variableId) {
            setCheckoutInfo((ScreenState) variable);
        }
        else if (StateKeys.viewModel == variableId) {
            setViewModel((LegacyQrCodeCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the children lets their LiveData observers follow the screen's
        // lifecycle; without an owner, LiveData-bound values are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.includesInfo.setLifecycleOwner(lifecycleOwner);
        this.includesContent.setLifecycleOwner(lifecycleOwner);
        this.includesHeader.setLifecycleOwner(lifecycleOwner);
        this.includesFooter.setLifecycleOwner(lifecycleOwner);
        this.includesAmount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Setter bits: actionSuccess 0x4000, actionError 0x400, actionResume 0x2000, actionTypeValue
     * 0x1000, actionToolbar 0x100, actionQrCode 0x80, actionClose 0x40, checkoutInfo 0x200,
     * viewModel 0x800. Each mask in executeBindings is one of these ORed with 0x8000.
     */
    @Override
    public void setActionSuccess(@Nullable CheckoutEvent.Refresh ActionSuccess) {
        this.mErrorAction = ActionSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(StateKeys.actionSuccess);
        super.requestRebind();
    }
    @Override
    public void setActionError(@Nullable CheckoutEvent.Cancel ActionError) {
        this.mTypeValueAction = ActionError;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(StateKeys.actionError);
        super.requestRebind();
    }
    @Override
    public void setActionResume(@Nullable CheckoutEvent.Close ActionResume) {
        this.mResumeAction = ActionResume;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(StateKeys.actionResume);
        super.requestRebind();
    }
    @Override
    public void setActionTypeValue(@Nullable CheckoutEvent.Submit ActionTypeValue) {
        this.mSuccessAction = ActionTypeValue;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(StateKeys.actionTypeValue);
        super.requestRebind();
    }
    @Override
    public void setActionToolbar(@Nullable CheckoutEvent.Dismiss ActionToolbar) {
        this.mToolbarAction = ActionToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(StateKeys.actionToolbar);
        super.requestRebind();
    }
    @Override
    public void setActionQrCode(@Nullable CheckoutEvent.Pay ActionQrCode) {
        this.mQrCodeAction = ActionQrCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(StateKeys.actionQrCode);
        super.requestRebind();
    }
    @Override
    public void setActionClose(@Nullable CheckoutEvent.Reset ActionClose) {
        this.mCloseAction = ActionClose;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(StateKeys.actionClose);
        super.requestRebind();
    }
    @Override
    public void setCheckoutInfo(@Nullable ScreenState CheckoutInfo) {
        this.mCheckoutInfo = CheckoutInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(StateKeys.checkoutInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LegacyQrCodeCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(StateKeys.viewModel);
        super.requestRebind();
    }
        /**
         * Local field ids 0 to 5 set bits 0x1 to 0x20, each only on the catch-all field id; a true
         * return requests a rebind.
         */
        @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PaymentSectionBinding) object, fieldId);
            case 1 :
                return onChangeIncludesContent((InputFieldBinding) object, fieldId);
            case 2 :
                return onChangeIncludesFooter((DialogActionsBinding) object, fieldId);
            case 3 :
                return onChangeIncludesInfo((DetailedItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludesHeader((AbstractImageTextBinding) object, fieldId);
            case 5 :
                return onChangeStateLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PaymentSectionBinding ViewModel, int fieldId) {
        if (fieldId == StateKeys._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludesContent(InputFieldBinding IncludesContent, int fieldId) {
        if (fieldId == StateKeys._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludesFooter(DialogActionsBinding IncludesFooter, int fieldId) {
        if (fieldId == StateKeys._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludesInfo(DetailedItemBinding IncludesInfo, int fieldId) {
        if (fieldId == StateKeys._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludesHeader(AbstractImageTextBinding IncludesHeader, int fieldId) {
        if (fieldId == StateKeys._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLiveData(LiveData<Boolean> StateLiveData, int fieldId) {
        if (fieldId == StateKeys._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals before any child call, so one pass uses one consistent
        // set of values.
        CheckoutEvent.Reset actionClose = mCloseAction;
        CheckoutEvent.Pay actionQrCode = mQrCodeAction;
        CheckoutEvent.Dismiss actionToolbar = mToolbarAction;
        ScreenState checkoutInfo = mCheckoutInfo;
        CheckoutEvent.Cancel actionError = mTypeValueAction;
        LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
        CheckoutEvent.Submit actionTypeValue = mSuccessAction;
        CheckoutEvent.Close actionResume = mResumeAction;
        CheckoutEvent.Refresh actionSuccess = mErrorAction;
        java.lang.Boolean userInfoValue = null;

        // 0x8820 matches full invalidation (0x8000), a new view model (0x800) or a loading
        // LiveData change (0x20). Example: setViewModel sets 0x800, so the LiveData is looked up
        // on the new model, registered again as field 5 and its value read; a missing link leaves
        // the value null.
        if ((dirtyFlags & 0x8820L) != 0) {
                CheckoutViewModel state;
                LiveData<Boolean> viewModelLoadingCheckoutResume;

                if (viewModel != null) {
                    state = viewModel.getState();
                } else {
                    state = null;
                }
            if (state != null) {
                viewModelLoadingCheckoutResume = state.getLoadingCheckoutResume();
            } else {
                viewModelLoadingCheckoutResume = null;
            }
            // Passing null unregisters any earlier LiveData, so an old view model's loading state
            // stops driving the screen.
            updateLiveDataRegistration(5, viewModelLoadingCheckoutResume);

            if (viewModelLoadingCheckoutResume != null) {
                userInfoValue = viewModelLoadingCheckoutResume.getValue();
            }
        }
        // Example: setActionSuccess sets 0x4000, and 0x4000 & 0xc000 is non-zero, so this
        // forwarding and the child runs at the end are all that happen for that change.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.includesHeader.setSelectedItem(actionSuccess);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.includesHeader.setViewAction(actionTypeValue);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.includesHeader.setListItem(actionQrCode);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.includesHeader.setItemState(actionClose);
        }
        // A new view model goes to four children; includesInfo gets none and is fed from
        // checkoutInfo instead.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.includesHeader.setViewModel(viewModel);
            this.includesContent.setViewModel(viewModel);
            this.includesAmount.setViewModel(viewModel);
            this.includesFooter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.includesContent.setViewAction(actionResume);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            // The loading view gets the LiveData's Boolean, which is null while the value is unset
            // or when no LiveData exists.
            ViewExtensionsKt.setVisible(this.loadingView, userInfoValue);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.includesFooter.setActionItem(actionError);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.includesFooter.setListItem(actionToolbar);
        }
        // These fixed values are set only on a full rebind: two flags for includesInfo, plus the
        // checkout title string as its brand.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.includesInfo.setFlagOne((java.lang.Boolean) true);
            this.includesInfo.setFlagSeven((java.lang.Boolean) false);
            this.includesInfo.setBrand(getRoot().getResources().getString(StringIds.checkout_title));
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.includesInfo.setModel(checkoutInfo);
        }
        // The children run after the parent has pushed this pass's values into them, so they bind
        // with the new values. This happens on every pass, even when only a child's own bits were
        // dirty.
        ViewDataBinding.executeBindingsOn(this.includesInfo);
        ViewDataBinding.executeBindingsOn(this.includesContent);
        ViewDataBinding.executeBindingsOn(this.includesHeader);
        ViewDataBinding.executeBindingsOn(this.includesFooter);
        ViewDataBinding.executeBindingsOn(this.includesAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
