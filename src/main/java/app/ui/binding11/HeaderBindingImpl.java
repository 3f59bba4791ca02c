/*
 * Keeps the header's title and subtitle in step with a result view model whose getState() exposes
 * hint and text LiveData. Slot 0 observes state.hint and sets bit 0x1; slot 1 observes state.text
 * and sets 0x2. Bit 0x4 marks a new view model, 0x8 a new view state and 0x10 a full invalidate.
 * executeBindings snapshots those bits, re-reads only the matching LiveData, puts the hint in
 * subtitle and the text in title, and attaches the click listener on a full invalidate.
 */
package app.ui.binding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.callback.ClickListener;
import app.wallet.presentation.CardNumberViewState;
import app.wallet.presentation.WalletRouteAction;
import br.com.miretec.designsystem.button.LoadingButton;
import payment.midatia.viewmodel.MidaTiaResultViewModel;
import privoto.BR;
import privoto.R;

public class HeaderBindingImpl extends HeaderBinding implements ClickListener.ViewActionListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only divider is found by id, at slot 4; slots 0–3 are the container, subtitle, title and
        // actionButton, located by binding tags.
        sViewsWithIds.put(R.id.divider, 4);
    }
    private final ConstraintLayout rootContainer;
    private final View.OnClickListener mCallback1;

    /**
     * -1 lasts only until the constructor's invalidateAll sets 0x10.
     */
    private long dirtyFlags = -1;

    public HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LoadingButton) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Called after mCallback1 exists, since the first pass attaches it to actionButton.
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
                // 0x10 belongs to every mask in executeBindings (0x17, 0x15, 0x16, 0x10), so the
                // next pass refreshes both texts and attaches the listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (state.hint) goes to onChangeTitleText and slot 1 (state.text) to
        // onChangeSubtitleText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
        // Only BR._all marks 0x1, and 0x1 leads to a subtitle refresh, not a title one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(LiveData<String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MidaTiaResultViewModel viewModel = mViewModel;
        WalletRouteAction.CloseScreen viewState = mViewState;
        // sourceId is ignored since only callback 1 exists. Without a view model the click is
        // dropped, but a null CloseScreen is still dispatched if a view model is set.
        if (viewModel != null) {
            viewModel.dispatchViewAction(viewState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True only for closeScreenAction and viewModel; a value of another type throws
        // ClassCastException.
        if (BR.closeScreenAction == variableId) {
            setViewState((WalletRouteAction.CloseScreen) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((MidaTiaResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(WalletRouteAction.CloseScreen ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // 0x8 is in no mask, so a new view state triggers a pass that changes no view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.closeScreenAction);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MidaTiaResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0x17, 0x15 and 0x16, so a new view model re-reads both LiveData and moves
            // both observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the pass stay for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MidaTiaResultViewModel viewModel = mViewModel;
        String androidStringTitleTextValue = null;
        String androidStringSubtitleTextValue;

        if ((dirtyFlags & 0x17L) != 0) {
            CardNumberViewState viewModelState;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            } else {
                viewModelState = null;
            }

            if ((dirtyFlags & 0x15L) != 0) {
                LiveData viewModelStateHint;
                if (viewModelState != null) {
                    // read viewModel.state.hint
                    viewModelStateHint = viewModelState.getHint();
                } else {
                    viewModelStateHint = null;
                }
                // Registering every time keeps slot 0 on the current hint LiveData; a null one is
                // unregistered.
                updateLiveDataRegistration(0, viewModelStateHint);
                if (viewModelStateHint != null) {
                    androidStringSubtitleTextValue = (String) viewModelStateHint.getValue();
                } else {
                    androidStringSubtitleTextValue = null;
                }
            } else {
                androidStringSubtitleTextValue = null;
            }
            // Example: text emits and dirtyFlags is 0x2. 0x2 & 0x16 is non-zero but 0x2 & 0x15 is
            // zero, so only slot 1 is re-read and only title is set.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData viewModelStateText;
                if (viewModelState != null) {
                    // read viewModel.state.text
                    viewModelStateText = viewModelState.getText();
                } else {
                    viewModelStateText = null;
                }
                updateLiveDataRegistration(1, viewModelStateText);
                // With no text LiveData, the title value stays at its null initializer and title
                // is set to null.
                if (viewModelStateText != null) {
                    androidStringTitleTextValue = (String) viewModelStateText.getValue();
                }
            }
        } else {
            androidStringSubtitleTextValue = null;
        }
        // Only a full invalidate attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidStringTitleTextValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, androidStringSubtitleTextValue);
        }
    }
}
