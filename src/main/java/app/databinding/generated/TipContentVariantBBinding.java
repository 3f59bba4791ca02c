/*
 * Binds the tip entry screen, driving a title, a continue button and two included layouts from a
 * screen state, an action handler and a view model whose view state exposes three LiveData values.
 * Setters and LiveData callbacks each set a dirty bit under the object lock. executeBindings
 * clears the bits, re-registers observers on whichever LiveData it reads, and updates the views
 * and includes whose bits were set. Clicks on the title and the continue button come back through
 * onChipClick, which calls whatever action handler is current at click time.
 */
package app.databinding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tip.BR;
import tip.R;
import ui.binding6.ViewBindingKt;

public class TipContentVariantBBinding extends AbstractTipContentBinding implements app.listener.chip.ChipClickListener.ChipClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root includes common_simple_toolbar at slot 4, and the content column
        // at slot 1 includes tip_fragment_content_variant_b at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar"},
            new int[] {4},
            new int[] {R.layout.common_simple_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"tip_fragment_content_variant_b"},
            new int[] {5},
            new int[] {R.layout.tip_fragment_content_variant_b});
        sViewsWithIds = new android.util.SparseIntArray();
        // closeIcon has no binding expression and is located by id into slot 6.
        sViewsWithIds.put(R.id.closeIcon, 6);
    }

    private final View.OnClickListener mOnClickListener1;
    private final View.OnClickListener mOnClickListener2;

    public TipContentVariantBBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TipContentVariantBBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root toolbar area, 1 content column, 2 continue button, 3 title, 4 and 5
        // the includes, 6 close icon; the five observed-field slots cover three LiveData values
        // and both includes.
        super(bindingComponent, root, 5, (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (br.com.miretec.core.toolkit.view.LoadingButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (ToolbarLayoutBinding2) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (app.databinding10.DetailedItemBinding) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.continueButton.setTag(null);
        this.toolbarLayout.setTag(null);
        this.setContainedBinding(toolbarBinding);
        // The common_simple_toolbar include at slot 4 is the one held as amountChipBinding, and
        // the slot 5 include is held as toolbarBinding.
        this.setContainedBinding(amountChipBinding);
        this.setRootTag(root);
        // Source ids 1 and 2 select the branch taken in onChipClick; both listeners are created
        // once and read mTipHandler only when clicked.
        mOnClickListener1 = new app.listener.chip.ChipClickListener(this, 1);
        mOnClickListener2 = new app.listener.chip.ChipClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 belongs to every mask in executeBindings, so it refreshes all views, wires
            // the listeners and sets the constant include flags.
            this.mDirtyFlags = 0x100L;
        }
        this.amountChipBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.amountChipBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 tipEnabled LiveData, 1 and 4 the includes, 2 canSubmit LiveData, 3 tipModel
        // LiveData; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAmountChip((app.databinding10.DetailedItemBinding) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData<app.tip3.TipUIModel>) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarLayoutBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        // Marks bit 0x1, which triggers the loading-state update of the continue button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountChip(app.databinding10.DetailedItemBinding AmountChip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
        // Bit 0x4 drives the continue button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<app.tip3.TipUIModel> Message, int fieldId) {
        // Bit 0x8 refreshes the title, the button label and the header, all taken from the tip
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding2 Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the includes observe their own LiveData against the same
        // lifecycle.
        this.amountChipBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMessageActionMessageGetPrimaryAction = null;
        java.lang.String mMessageActionMessageGetDismissAction = null;
        java.lang.String mMessageActionMessageGetHeader = null;
        boolean tipEnabledValue = false;
        boolean canSubmitValue = false;
        app.ui.contract.ScreenActions tipHandler = mTipHandler;
        app.tip3.TipViewModel viewState3 = null;
        screen.ScreenState handler = mHandler;
        order.detail.factory.TipViewModel tipViewModel = mTipViewModel;
        long tipHandlerAmountChipClose = dirtyFlags & 0x120L;
        long handlerAnd6 = dirtyFlags & 0x140L;
        // Mask 0x18d means the view model, any of its three LiveData values, or full invalidation;
        // the view state is fetched once and shared by the three blocks below.
        long tipViewModelAnd10 = dirtyFlags & 0x18dL;
        if (tipViewModelAnd10 != 0) {
                if (tipViewModel != null) {
                    viewState3 = tipViewModel.getViewState();
                }
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> mEnabled = viewState3 != null ? viewState3.getTipEnabled() : null;
                    // Re-points observer slot 0 at the current LiveData, or drops the observer
                    // when the LiveData is null, so later value changes arrive through
                    // onFieldChange slot 0.
                    updateLiveDataRegistration(0, mEnabled);
                    // safeUnbox turns a null or missing value into false; for example, with no
                    // view model the button shows as not loading and, further down, as disabled.
                    tipEnabledValue = ViewDataBinding.safeUnbox(mEnabled != null ? mEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> canSubmit = viewState3 != null ? viewState3.getCanSubmit() : null;
                    updateLiveDataRegistration(2, canSubmit);
                    canSubmitValue = ViewDataBinding.safeUnbox(canSubmit != null ? canSubmit.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.lifecycle.LiveData<app.tip3.TipUIModel> tipModel = viewState3 != null ? viewState3.getTipModel() : null;
                    updateLiveDataRegistration(3, tipModel);
                    // With no tip model, all three strings stay null and are applied as null to
                    // the title, the button and the header.
                    app.tip3.TipUIModel mMessageAction = tipModel != null ? tipModel.getValue() : null;
                    if (mMessageAction != null) {
                        mMessageActionMessageGetPrimaryAction = mMessageAction.getPrimaryAction();
                        mMessageActionMessageGetHeader = mMessageAction.getHeader();
                        mMessageActionMessageGetDismissAction = mMessageAction.getDismissAction();
                    }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are set only on full invalidation because they look up the handler at
            // click time, so changing the handler needs no rewiring.
            this.titleText.setOnClickListener(mOnClickListener2);
            this.continueButton.setOnClickListener(mOnClickListener1);
            this.amountChipBinding.setFlagOne(true);
            this.amountChipBinding.setFlagSeven(false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The title shows the dismiss action, the continue button shows the primary action,
            // and the slot 4 include receives the header as its brand.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mMessageActionMessageGetDismissAction);
            this.continueButton.setText(mMessageActionMessageGetPrimaryAction);
            this.amountChipBinding.setBrand(mMessageActionMessageGetHeader);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The loading state follows the tipEnabled value.
            ViewBindingKt.setButtonLoading(this.continueButton, tipEnabledValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.continueButton.setEnabled(canSubmitValue);
        }
        if (tipHandlerAmountChipClose != 0) {
            // Mask 0x120 means the handler changed or a full invalidation occurred.
            this.toolbarBinding.setPresenter(tipHandler);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.toolbarBinding.setViewModel(tipViewModel);
        }
        if (handlerAnd6 != 0) {
            // The screen state reaches the slot 4 include as its model.
            this.amountChipBinding.setModel(handler);
        }
        // Both includes are executed after receiving their values, so the whole screen is
        // consistent by the end of the pass.
        executeBindingsOn(this.amountChipBinding);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The screen state arrives under the chipState id and the handler under presenter; unknown
        // ids return false.
        if (tip.BR.chipState == variableId) {
            setHandler((screen.ScreenState) variable);
        } else if (tip.BR.presenter == variableId) {
            setTipHandler((app.ui.contract.ScreenActions) variable);
        } else if (tip.BR.viewModel == variableId) {
            setTipViewModel((order.detail.factory.TipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(screen.ScreenState handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bits per variable: action handler 0x20, screen state 0x40, view model 0x80.
            this.mDirtyFlags |= 0x40L;
        }
        // Notifies under chipState, the id that setVariable binds the screen state with.
        notifyPropertyChanged(tip.BR.chipState);
        super.requestRebind();
    }
    @Override
    public void setTipHandler(app.ui.contract.ScreenActions tipHandler) {
        this.mTipHandler = tipHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(tip.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setTipViewModel(order.detail.factory.TipViewModel tipViewModel) {
        this.mTipViewModel = tipViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(tip.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onChipClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the continue button and 2 is the title, as wired in executeBindings;
        // other ids are ignored.
        switch(sourceId) {
            case 1: {
                // tipHandler::hideLoading
                app.ui.contract.ScreenActions tipHandler = mTipHandler;
                // A click while no handler is set does nothing.
                boolean tipHandlerNull = (tipHandler) != (null);
                if (tipHandlerNull) {
                    tipHandler.hideLoading();
                }
                break;
            }
            case 2: {
                // tipHandler::showLoading
                app.ui.contract.ScreenActions tipHandler1 = mTipHandler;
                boolean tipHandler1Null = (tipHandler1) != (null);
                if (tipHandler1Null) {
                    tipHandler1.showLoading();
                }
                break;
            }
        }
    }
    // one bit per binding expression that still has to be executed; all set until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;
}
