/*
 * Keeps the details layout in step with a view model whose getState() exposes title, loading,
 * subtitle and button-text LiveData. Setters and LiveData callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings snapshots the bits, re-reads just the LiveData whose masks
 * match, and re-registers them in observer slots 0–3. It then pushes texts, price, content
 * description and loading state to the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for slots 0–3, 0x10
 * for the view state, 0x20 for the view model and 0x40 for a full invalidate.
 */
package app.ui.binding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.callback.ClickListener;
import designsystem.button.LoadingButtonUtilsKt;
import app.wallet.presentation.DetailRouteAction;
import app.wallet.presentation.WalletCardState;
import br.com.miretec.designsystem.button.LoadingButton;
import payment.midatia.viewmodel.MidaTiaDetailsBottomSheetDialogViewModel;
import privoto.BR;
import privoto.R;

public class ComponentBindingImpl extends ComponentBinding implements ClickListener.ViewActionListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id at fixed slots 6–10; slots 0–5 hold
        // the outer container and the views located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.caption_text, 7);
        sViewsWithIds.put(R.id.badge_text, 8);
        sViewsWithIds.put(R.id.label_text, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
    }
    private final ConstraintLayout rootContainer;
    /**
     * A single listener that routes every actionButton click back to _internalCallbackOnClick with
     * source id 1.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Every bit is set (-1) only until the constructor's invalidateAll replaces the value with 64.
     */
    private long dirtyFlags = -1;

    public ComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local observer slots 0–3, the ones onFieldChange switches on and
        // updateLiveDataRegistration fills.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (LoadingButton) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[10]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs after the listener exists, because the first pass it schedules attaches mCallback1
        // to actionButton.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is the full-invalidate bit 0x40, which is part of every mask in
                // executeBindings, so the next pass rebinds each view and attaches the listener.
                dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 is state.title, 1 is state.loading,
        // 2 is state.subtitle and 3 is state.buttonText. Slot 3 is handled by onChangeCaptionText.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubtitleText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeCaptionText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(LiveData<String> SubtitleText, int fieldId) {
        // Bit 0x4 re-reads subtitle and button text and refreshes titleText, priceText and the
        // content description. It does not refresh subtitleText, whose mask 0x68 omits it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptionText(LiveData<String> CaptionText, int fieldId) {
        // Bit 0x8 marks state.buttonText; it reaches both the 0x6c updates and subtitleText under
        // 0x68.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        DetailRouteAction.CloseDetail viewState = mViewState;
        MidaTiaDetailsBottomSheetDialogViewModel viewModel = mViewModel;
        // sourceId is ignored because mCallback1 is the only callback. Without a view model the
        // click is dropped, while a null view state is still dispatched.
        if (viewModel != null) {
            viewModel.dispatchViewAction(viewState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for closeDetailAction and viewModel; a value of another type throws
        // ClassCastException at the cast.
        if (BR.closeDetailAction == variableId) {
            setViewState((DetailRouteAction.CloseDetail) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((MidaTiaDetailsBottomSheetDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(DetailRouteAction.CloseDetail ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // 0x10 is in no mask of executeBindings, so a new view state changes no view; the
            // value matters only when the button is clicked.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.closeDetailAction);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MidaTiaDetailsBottomSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every state-reading mask, so a new view model re-reads all four LiveData
            // and moves slots 0–3 to the new instances.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by setters or observers during this pass
        // survive in the field and cause another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MidaTiaDetailsBottomSheetDialogViewModel viewModel = mViewModel;
        boolean viewModelStateLoadingValue = false;
        String viewModelStateButtonTextValue;
        String rootLayoutContentDescription;
        String priceTextString;
        String viewModelStateTitleValue;
        String cardTitleString = null;

        // 0x6f is every bit except 0x10. When only the view state changed, no state is read and
        // every view update below is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            WalletCardState viewModelState;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            } else {
                // A null state makes each LiveData read below null, so its slot is unregistered
                // and its value becomes null or false.
                viewModelState = null;
            }

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelStateTitle;
                if (viewModelState != null) {
                    // read viewModel.state.title
                    viewModelStateTitle = viewModelState.getTitle();
                } else {
                    viewModelStateTitle = null;
                }
                // Registering on every pass moves the slot-0 observer to the current title
                // LiveData, so a replaced LiveData stops marking 0x1.
                updateLiveDataRegistration(0, viewModelStateTitle);
                if (viewModelStateTitle != null) {
                    viewModelStateTitleValue = (String) viewModelStateTitle.getValue();
                } else {
                    viewModelStateTitleValue = null;
                }
            } else {
                viewModelStateTitleValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelStateLoading;
                if (viewModelState != null) {
                    // read viewModel.state.loading
                    viewModelStateLoading = viewModelState.getLoading();
                } else {
                    viewModelStateLoading = null;
                }
                updateLiveDataRegistration(1, viewModelStateLoading);
                // safeUnbox maps a null LiveData or a null value to false, so setButtonLoading
                // then receives false.
                viewModelStateLoadingValue = ViewDataBinding.safeUnbox(viewModelStateLoading != null ? (Boolean) viewModelStateLoading.getValue() : null);
            } else {
                viewModelStateLoadingValue = false;
            }
            // Example: buttonText emits and 0x8 is set. 0x8 & 0x6c is non-zero, but 0x8 & 0x61 and
            // 0x8 & 0x62 are zero. So only subtitle and button text are re-read, and loading and
            // the listener are left untouched.
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData viewModelStateButtonText;
                LiveData viewModelStateSubtitle;
                if (viewModelState != null) {
                    // read viewModel.state.subtitle
                    viewModelStateSubtitle = viewModelState.getSubtitle();
                    // read viewModel.state.buttonText
                    viewModelStateButtonText = viewModelState.getButtonText();
                } else {
                    viewModelStateButtonText = null;
                    viewModelStateSubtitle = null;
                }
                updateLiveDataRegistration(2, viewModelStateSubtitle);
                updateLiveDataRegistration(3, viewModelStateButtonText);
                String viewModelStateSubtitleString;
                if (viewModelStateSubtitle != null) {
                    viewModelStateSubtitleString = (String) viewModelStateSubtitle.getValue();
                } else {
                    viewModelStateSubtitleString = null;
                }
                if (viewModelStateButtonText != null) {
                    viewModelStateButtonTextValue = (String) viewModelStateButtonText.getValue();
                } else {
                    viewModelStateButtonTextValue = null;
                }
                // The card ("Card ...") is the sheet's title and its value the price.
                cardTitleString = viewModelStateSubtitleString;
                // price_text is formatted with the button-text value as its only argument, null
                // included; card_content_description takes that value first and the subtitle
                // second.
                priceTextString = priceText.getResources().getString(R.string.price_text, viewModelStateButtonTextValue);
                rootLayoutContentDescription = rootLayout.getResources().getString(R.string.card_content_description, viewModelStateButtonTextValue, viewModelStateSubtitleString);
            } else {
                viewModelStateButtonTextValue = null;
                rootLayoutContentDescription = null;
                priceTextString = null;
            }
        } else {
            viewModelStateButtonTextValue = null;
            rootLayoutContentDescription = null;
            priceTextString = null;
            // In this skipped branch none of these values reaches a view, because 0x6c, 0x68 and
            // 0x62 are all subsets of 0x6f.
            viewModelStateTitleValue = null;
        }
        // Uses the same mask as the branch that fills cardTitleString, so a loading-only change
        // never clears titleText.
        if ((dirtyFlags & 0x6cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardTitleString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // subtitleText shows the buttonText LiveData (the value); the subtitle is the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelStateButtonTextValue);
        }
        // The SDK check skips setContentDescription when the build SDK reported by ViewDataBinding
        // is below 4.
        if ((dirtyFlags & 0x6cL) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.rootLayout.setContentDescription(rootLayoutContentDescription);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextString);
        }
        // Only a full invalidate attaches mCallback1; later passes leave the listener in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        // Reached by the loading, view-model or full-invalidate bits; with dirtyFlags 0x2, this is
        // the only view call made.
        if ((dirtyFlags & 0x62L) != 0) {
            LoadingButtonUtilsKt.setButtonLoading(this.actionButton, viewModelStateLoadingValue);
        }
    }
}
