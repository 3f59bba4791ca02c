/*
 * Binds the tip summary screen, driving two text views and two included layouts from an action
 * presenter and a view model whose view state exposes a tip label, a tip model and a driver model
 * as LiveData. The fields it fills and the setters it overrides belong to the parent binding type.
 * The presenter and view model setters, plus callbacks from observed LiveData and includes, set
 * dirty bits under the object lock. executeBindings clears the bits, re-registers observers on the
 * LiveData it reads, passes values to the includes and then runs both includes' own bindings.
 */
package app.databinding.generated;

import android.view.View;

import tip.BR;

public class TipVariantBBinding extends ToolbarLayoutBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at slot 0 includes the driver layout at slot 3 and the amount chip
        // group layout at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"tip_fragment_driver_variant_b", "tip_fragment_amount_chip_group_variant_b"},
            new int[] {3, 4},
            new int[] {tip.R.layout.tip_fragment_driver_variant_b, tip.R.layout.tip_fragment_amount_chip_group_variant_b});
        sViewsWithIds = new android.util.SparseIntArray();
        // frameOne and frameTwo have no binding expressions and are found by id into slots 5 and
        // 6.
        sViewsWithIds.put(tip.R.id.frameOne, 5);
        sViewsWithIds.put(tip.R.id.frameTwo, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public TipVariantBBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TipVariantBBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: chip group include, TextView at slot 2, frames at slots 5 and 6,
        // driver include, TextView at slot 1; the five observed-field slots cover three LiveData
        // values and two includes.
        super(bindingComponent, root, 5, (ChipGroupBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (AbstractTipDriverBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Linking both includes routes their rebind requests through this binding.
        this.setContainedBinding(content);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        this.setContainedBinding(toolbar);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every update mask of executeBindings, so this one bit refreshes
                // the whole screen.
                this.mDirtyFlags = 0x80L;
        }
        this.toolbar.invalidateAll();
        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since this binding's pass executes them.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the label, tip model and driver LiveData, and slots 1 and 4 are the
        // includes; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDriver((ChipGroupBinding) object, fieldId);
            case 2 :
                return onChangeSelectedChip((androidx.lifecycle.MutableLiveData<app.tip3.TipUIModel>) object, fieldId);
            case 3 :
                return onChangeChipOptions((androidx.lifecycle.MutableLiveData<app.tip3.TipDriverUIModelVariantB>) object, fieldId);
            case 4 :
                return onChangeTipAmount((AbstractTipDriverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipText(androidx.lifecycle.MutableLiveData<java.lang.String> TipText, int fieldId) {
        // Only a whole-object change marks a bit; the bit for slot n is 2 to the power n, so it
        // runs from 0x1 for slot 0 to 0x10 for slot 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriver(ChipGroupBinding Driver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedChip(androidx.lifecycle.MutableLiveData<app.tip3.TipUIModel> SelectedChip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipOptions(androidx.lifecycle.MutableLiveData<app.tip3.TipDriverUIModelVariantB> ChipOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipAmount(AbstractTipDriverBinding TipAmount, int fieldId) {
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mapMessage = null;
        java.lang.String mapMessageAnd1 = null;
        app.ui.contract.ScreenActions mapPresenter = presenter;
        app.tip3.TipViewModel viewModel2 = null;
        app.tip3.TipUIModel tipModel = null;
        app.tip3.TipDriverUIModelVariantB mapMessageAnd3 = null;
        order.detail.factory.TipViewModel mapVieModelAnd2 = viewModel;
        java.lang.String tipViewModelMessage = null;
        // Mask 0xa0 means the presenter bit 0x20 is set or a full invalidation occurred.
        long tempLabel0 = dirtyFlags & 0xa0L;
        // Mask 0xcd means the view model, any of its three LiveData values, or full invalidation;
        // the view state is read once for the three blocks below.
        long viewStateDirty = dirtyFlags & 0xcdL;
        if (viewStateDirty != 0) {
                if (mapVieModelAnd2 != null) {
                    viewModel2 = mapVieModelAnd2.getViewState();
                }
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> tipLabel = viewModel2 != null ? viewModel2.getTipLabel() : null;
                    // Re-points observer slot 0 at the current label LiveData, or drops the
                    // observer when it is null, so later label values arrive through onFieldChange
                    // slot 0.
                    updateLiveDataRegistration(0, tipLabel);
                    tipViewModelMessage = tipLabel != null ? tipLabel.getValue() : null;
                    // The label value, possibly null, is formatted with tip_label_format using the
                    // subtitle view's resources.
                    mapMessage = this.subtitleView.getResources().getString(tip.R.string.tip_label_format, tipViewModelMessage);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.LiveData<app.tip3.TipUIModel> tipModelData = viewModel2 != null ? viewModel2.getTipModel() : null;
                    updateLiveDataRegistration(2, tipModelData);
                    tipModel = tipModelData != null ? tipModelData.getValue() : null;
                    // The title shows the tip model's message; with no model or no view model the
                    // title is set to null.
                    mapMessageAnd1 = tipModel != null ? tipModel.getMessage() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.LiveData<app.tip3.TipDriverUIModelVariantB> driverData = viewModel2 != null ? viewModel2.getDriverModel() : null;
                    updateLiveDataRegistration(3, driverData);
                    mapMessageAnd3 = driverData != null ? driverData.getValue() : null;
            }
        }
        if (tempLabel0 != 0) {
            this.toolbar.setPresenter(mapPresenter);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The same tip model goes to the include as its filter model in the same step.
            this.toolbar.setFilterModel(tipModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mapMessageAnd1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The view state object itself, which is null when no view model is set, is handed on
            // as the sort model when the view model changes or on full invalidation.
            this.toolbar.setSortModel(viewModel2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The driver model reaches the content binding, which renders it in its own pass,
            // started below.
            this.content.setTipInfo(mapMessageAnd3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, mapMessage);
        }
        // The includes run after receiving their values, so they show those values before this
        // pass ends.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.content);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The presenter and the view model are the only variables of this layout; other ids return
        // false.
        if (tip.BR.presenter == variableId) {
            setPresenter((app.ui.contract.ScreenActions) variable);
        } else if (tip.BR.viewModel == variableId) {
            setViewModel((order.detail.factory.TipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(app.ui.contract.ScreenActions presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x20 marks the presenter and 0x40 marks the view model; each setter also
            // notifies its own id and requests a rebind.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(tip.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(order.detail.factory.TipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(tip.BR.viewModel);
        super.requestRebind();
    }
    // one bit per binding expression that still has to be executed; all set until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;
}
