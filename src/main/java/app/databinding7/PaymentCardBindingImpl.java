/*
 * Binds the payment card screen: a root layout holding a toolbar include, three content includes,
 * a submit button and a content frame. Setters for item, view model, presenter and view state
 * store the value, set their own dirty bit and request a rebind. executeBindings then pushes each
 * changed value into the child bindings that use it and runs those children in the same pass. The
 * view state's loading LiveData is observed and drives the submit button's loading look, and a tap
 * on the submit button calls onCancel on the current CardActions.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.databinding10.DetailedItemBinding;
import app.ids.ToolbarLayout;
import screen.ScreenState;
import br.com.miretec.designsystem.button.LoadingButton;
import payment.ui.CardActions;
import payment.ui.PaymentViewModel;
import payment.ui.ValueCallback2;
import purchasecardlayouts.PurchaseDralaTecIds;

public class PaymentCardBindingImpl extends PaymentCardBinding implements app.ui.callback.ClickListener.ViewActionListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The root in slot 0 includes the toolbar layout into slot
        // 3, and the ConstraintLayout in slot 1 includes three layouts into slots 4, 5 and 6. The
        // content frame is found by its id into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"common_simple_toolbar"}, new int[] {3}, new int[] {ToolbarLayout.common_simple_toolbar});
        sIncludes.setIncludes(
            1, new String[] {"ifood_card_content", "ifood_card_chips", "ifood_card_auto_redeem"},
            new int[] {4, 5, 6}, new int[] {PurchaseDralaTecIds.content, PurchaseDralaTecIds.chips, PurchaseDralaTecIds.autoRedeem});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(card.Ids.content_frame, 7);
    }

    /**
     * The root RelativeLayout from slot 0, held only so its tag can be cleared.
     */
    private final RelativeLayout mboundView0;

    

    public PaymentCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five observable ids handled in onFieldChange.
        super(bindingComponent, root, 5
            , (ChipGroupBinding) bindings[6]
            , (LoadingButton) bindings[2]
            , (LottieStatusBinding) bindings[4]
            , (ButtonChipGroupBinding) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (DetailedItemBinding) bindings[3]
            );
        // Each setContainedBinding call links an included binding to this parent, and each
        // setTag(null) clears a view's layout tag once mapBindings has placed it.
        setContainedBinding(includedButton);
        this.submitButton.setTag(null);
        setContainedBinding(includedChipGroup);
        setContainedBinding(includedChip);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setContainedBinding(sectionPresenter);
        setRootTag(root);
        // One click callback with source id 1 serves the submit button. It is built before
        // invalidateAll so it exists when the first pass attaches it.
        mCallback = new app.ui.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the full-invalidation bit 0x200, which every mask in executeBindings
            // includes, and invalidates the four child bindings so they redraw too.
            mDirtyFlags = 0x200L;
        }
        sectionPresenter.invalidateAll();
        includedChipGroup.invalidateAll();
        includedChip.invalidateAll();
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to every child so LiveData bound inside them observes under
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        sectionPresenter.setLifecycleOwner(lifecycleOwner);
        includedChipGroup.setLifecycleOwner(lifecycleOwner);
        includedChip.setLifecycleOwner(lifecycleOwner);
        includedButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in any child counts as pending here, because executeBindings runs the
        // children as part of this pass.
        if (sectionPresenter.hasPendingBindings()) {
            return true;
        }
        if (includedChipGroup.hasPendingBindings()) {
            return true;
        }
        if (includedChip.hasPendingBindings()) {
            return true;
        }
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to handlers. Id 1 is the loading LiveData registered in
        // executeBindings, and the others cast their object to a child binding type. Each handler
        // accepts only BR._all, sets its own bit (0x1, 0x2, 0x4, 0x8 or 0x10) and returns true so
        // a rebind follows. Of these bits, only 0x2 is tested by a mask in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((DetailedItemBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeAutoRedeemModel((ButtonChipGroupBinding) object, fieldId);
            case 3 :
                return onChangeChipsModel((LottieStatusBinding) object, fieldId);
            case 4 :
                return onChangeCardModel((ChipGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModel(DetailedItemBinding HeaderModel, int fieldId) {
        if (fieldId == card.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == card.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoRedeemModel(ButtonChipGroupBinding AutoRedeemModel, int fieldId) {
        if (fieldId == card.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipsModel(LottieStatusBinding ChipsModel, int fieldId) {
        if (fieldId == card.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardModel(ChipGroupBinding CardModel, int fieldId) {
        if (fieldId == card.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id: the PaymentViewModel arrives under BR.viewState and the
        // CardActions under BR.viewModel. Unknown ids return false.
        boolean variableSet = true;
        if (card.BR.item == variableId) {
            setItem((ValueCallback2) variable);
        } else if (card.BR.viewModel == variableId) {
            setViewModel((CardActions) variable);
        } else if (card.BR.presenter == variableId) {
            setPresenter((ScreenState) variable);
        } else if (card.BR.viewState == variableId) {
            setViewState((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ValueCallback2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 is tested only in mask 0x240, together with the full-invalidation bit, and
            // feeds includedButton.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(card.BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CardActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 reaches only includedChip.setButtonState, through mask 0x280. The click
            // handler reads mViewModel directly.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(card.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ScreenState Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x100 drives only sectionPresenter.setModel, through mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(card.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable PaymentViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x20 sits in masks 0x222 and 0x220, so a new view state both re-registers the
            // loading LiveData and is handed to three child bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(card.BR.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and setters that run after this
            // point leave bits for the next pass. Example: a lone setItem gives 0x40. Then 0x40 &
            // 0x240 is non-zero, so includedButton gets the item, while 0x40 & 0x222 is zero, so
            // the loading state is left alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewState = mViewState;
        ValueCallback2 item = mItem;
        CardActions viewModel = mViewModel;
        ScreenState presenter = mPresenter;
        boolean buttonLoading = false;
        MutableLiveData<Boolean> loadingObject = null;
        Boolean loadingObjectValue = null;

        // Mask 0x222 covers full invalidation, a new view state and a loading LiveData change. The
        // LiveData is registered again under local field 1, so a later value change goes through
        // onChangeLoadingState and sets bit 0x2.
        if ((dirtyFlags & 0x222L) != 0) {

        if (viewState != null) {
            // read viewState.loading
            loadingObject = viewState.getLoading();
        }
        updateLiveDataRegistration(1, loadingObject);


        if (loadingObject != null) {
            // read viewState.loading.getValue()
            loadingObjectValue = loadingObject.getValue();
        }
        // safeUnbox turns a null loading value into false, so the button then shows as not
        // loading.
        buttonLoading = ViewDataBinding.safeUnbox(loadingObjectValue);
        }

        if ((dirtyFlags & 0x240L) != 0) {

            this.includedButton.setItem(item);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.includedButton.setViewState(viewState);
            this.includedChipGroup.setItemModel(viewState);
            this.includedChip.setViewState(viewState);
        }
        // Fixed setup runs only on full invalidation: it attaches the submit click callback and
        // fills the toolbar include with constant flags, description and brand strings.
        if ((dirtyFlags & 0x200L) != 0) {

            this.submitButton.setOnClickListener(mCallback);
            this.sectionPresenter.setFlagOne(true);
            this.sectionPresenter.setDescription(getRoot().getResources().getString(card.ErrorStrings.toolbar_description));
            this.sectionPresenter.setFlagThree(false);
            this.sectionPresenter.setFlagFour(true);
            this.sectionPresenter.setFlagSeven(false);
            this.sectionPresenter.setBrand(getRoot().getResources().getString(card.ErrorStrings.toolbar_brand));
            // The brand text also becomes the toolbar root's content description, but only when
            // the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.sectionPresenter.getRoot().setContentDescription(getRoot().getResources().getString(card.ErrorStrings.toolbar_brand));
            }
        }
        if ((dirtyFlags & 0x222L) != 0) {

            designsystem.button.LoadingButtonUtilsKt.setButtonLoading(this.submitButton, buttonLoading);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.includedChip.setButtonState(viewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.sectionPresenter.setModel(presenter);
        }
        // The children run after their variables were set above, so the new values show in this
        // same pass.
        executeBindingsOn(this.sectionPresenter);
        executeBindingsOn(this.includedChipGroup);
        executeBindingsOn(this.includedChip);
        executeBindingsOn(this.includedButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        CardActions viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Tapping the submit button calls onCancel on the current CardActions; with none set,
            // the tap does nothing.
            viewModel.onCancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback;
}
