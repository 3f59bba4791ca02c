/*
 * Binds a title, a chip group and a button spread over several root views, and styles the button
 * from the view state's UI state LiveData. executeBindings reads the current AcmeCardValueUiModel
 * and pushes its text, text colour resource and background resource onto the button. It registers
 * the LiveData again on each such pass so later value changes trigger a new pass. A tap on the
 * button calls onConfirm on the CardActions current at tap time.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.NonNullLiveData;
import com.google.android.material.chip.ChipGroup;
import payment.ui.CardActions;
import payment.ui.PaymentViewModel;
import cardmodel.AcmeCardValueUiModel;

public class PaymentChipsBindingImpl extends ButtonChipGroupBinding implements callback.ClickListeners.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Takes several root views, so mapBindings searches all of them for the three tagged views.
     */
    public PaymentChipsBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private PaymentChipsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root, and the local field count of 1 is the UI state
        // LiveData.
        super(bindingComponent, roots[0], 1
            , (Button) bindings[2]
            , (ChipGroup) bindings[1]
            , (TextView) bindings[0]
            );
        this.button.setTag(null);
        this.chipGroup.setTag(null);
        this.titleView.setTag(null);
        setRootTag(roots);
        mCallback = new callback.ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit. The other bits are 0x1 for the LiveData, 0x2 for
            // the view state and 0x4 for the button listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChipState((NonNullLiveData<AcmeCardValueUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChipState(NonNullLiveData<AcmeCardValueUiModel> ChipState, int fieldId) {
        if (fieldId == card.BR._all) {
            synchronized(this) {
                // Accepts only BR._all. Bit 0x1 is in mask 0xb, so a new UI state value restyles
                // the button.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setButtonState(@Nullable CardActions ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings; the click handler reads mButtonState
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(card.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable PaymentViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new view state makes the next pass read and register
            // its UI state LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(card.BR.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewState = mViewState;
        String viewStateChipStateValueTextOtherValueButton = null;
        int viewStateChipStateValueTextColorOtherValueButton = 0;
        int viewStateChipStateValueBgOtherValueButton = 0;
        NonNullLiveData<AcmeCardValueUiModel> viewStateChipState = null;
        AcmeCardValueUiModel viewStateChipStateValue = null;

        // 0xb is 0x8 | 0x2 | 0x1: full invalidation, a new view state or a LiveData change.
        // Example: flags of 0x4 alone give 0x4 & 0xb == 0, so the button is left as it is.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewState != null) {
                    // read viewState.uiState
                    viewStateChipState = viewState.getUiState();
                }
            // Registration under local field 0 happens on every pass through this branch, even
            // when the view state or the LiveData is missing, so the observed source follows the
            // current view state.
            updateLiveDataRegistration(0, viewStateChipState);


                if (viewStateChipState != null) {
                    // read viewState.uiState.getValue()
                    viewStateChipStateValue = viewStateChipState.getValue();
                }


                // With no UI model the text stays null and both resource ids stay 0, and these
                // defaults are still applied to the button below.
                if (viewStateChipStateValue != null) {
                    // read viewState.uiState.getValue().getTextColorOtherValueButton()
                    viewStateChipStateValueTextColorOtherValueButton = viewStateChipStateValue.getTextColorOtherValueButton();
                    // read viewState.uiState.getValue().getBgOtherValueButton()
                    viewStateChipStateValueBgOtherValueButton = viewStateChipStateValue.getBgOtherValueButton();
                    // read viewState.uiState.getValue().getTextOtherValueButton()
                    viewStateChipStateValueTextOtherValueButton = viewStateChipStateValue.getTextOtherValueButton();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewStateChipStateValueTextOtherValueButton);
            ui.binding6.ViewBindingKt.setTextColorRes(this.button, viewStateChipStateValueTextColorOtherValueButton);
            ui.binding6.ViewBindingKt.setBackgroundRes(this.button, viewStateChipStateValueBgOtherValueButton);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // buttonState
        CardActions buttonState = mButtonState;
        // buttonState != null
        boolean buttonStateJavaLangObjectNull = false;



        // Tapping the button calls onConfirm on the current CardActions; with none set, the tap is
        // ignored.
        buttonStateJavaLangObjectNull = (buttonState) != (null);
        if (buttonStateJavaLangObjectNull) {



            buttonState.onConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The CardActions is stored under BR.viewModel and the PaymentViewModel under
        // BR.viewState; other ids return false.
        if (card.BR.viewModel == variableId) {
            setButtonState((CardActions) variable);
        } else if (card.BR.viewState == variableId) {
            setViewState((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
