/*
 * Binds the tip result chip group, filling three text views and an included toolbar layout from
 * seven string, status and state variables. Each setter stores its value, sets one dirty bit under
 * the object lock, notifies observers and schedules a rebind. executeBindings later takes and
 * clears all the bits at once and updates only the views whose bits were set. The status variable
 * decides which of two strings the subtitle view shows, and the included binding receives its own
 * values before it is executed within the same pass.
 */
package app.databinding.generated;

import android.view.View;

import tip.BR;

public class TipChipGroupVariantBBinding extends AbstractTipChipGroupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root layout at slot 0 includes common_simple_toolbar, whose
        // binding lands at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar"},
            new int[] {4},
            new int[] {tip.R.layout.common_simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // iconView has no binding expression, so it is found by id and placed at slot 5.
        sViewsWithIds.put(tip.R.id.iconView, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public TipChipGroupVariantBBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views and the include binding,
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TipChipGroupVariantBBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 subtitle, 2 value, 3 title, 4 included layout, 5 icon; the count 1
        // reserves one observed-field slot, which the include uses.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (app.databinding10.DetailedItemBinding) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the include so that its rebind requests are routed through this binding.
        this.setContainedBinding(toolbarBinding);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 is part of every update mask in executeBindings, so this one bit forces
            // every view and the include to refresh on the next pass.
            this.mDirtyFlags = 0x100L;
        }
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
        // Pending work in the included binding also counts, since this binding's pass executes it.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountChip((app.databinding10.DetailedItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountChip(app.databinding10.DetailedItemBinding AmountChip, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class
        // to request a rebind, and other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed leave variableSet false, so the caller can tell that this layout has no
        // such variable; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.primaryText == variableId) {
            setPrimaryText((java.lang.String) variable);
        } else if (BR.amountText == variableId) {
            setAmountText((java.lang.String) variable);
        } else if (BR.currencyText == variableId) {
            setCurrencyText((java.lang.String) variable);
        } else if (BR.secondaryText == variableId) {
            setSecondaryText((java.lang.String) variable);
        } else if (BR.tipHandler == variableId) {
            setTipHandler((payment4.PostPaymentStatus) variable);
        } else if (BR.subtitleText == variableId) {
            setSubtitleText((java.lang.String) variable);
        } else if (BR.chipState == variableId) {
            setChipState((screen.ScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryText(java.lang.String primaryText) {
        // Bits per variable: subtitle 0x2, status 0x4, primary 0x8, secondary 0x10, amount 0x20,
        // chip state 0x40, currency 0x80.
        this.mPrimaryText = primaryText;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is not lost.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }
    @Override
    public void setAmountText(java.lang.String amountText) {
        this.mAmountText = amountText;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.amountText);
        super.requestRebind();
    }
    @Override
    public void setCurrencyText(java.lang.String currencyText) {
        this.mCurrencyText = currencyText;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.currencyText);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(java.lang.String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }
    @Override
    public void setTipHandler(payment4.PostPaymentStatus tipHandler) {
        this.mTipHandler = tipHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tipHandler);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(java.lang.String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }
    @Override
    public void setChipState(screen.ScreenState chipState) {
        this.mChipState = chipState;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.chipState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so changes that arrive while
            // views are updating start a new pending pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = mSubtitleText;
        payment4.PostPaymentStatus tipHandler = mTipHandler;
        java.lang.String primaryText = mPrimaryText;
        java.lang.String secondaryText = mSecondaryText;
        java.lang.String amountText = mAmountText;
        java.lang.String tipHandlerIsSuccessText = null;
        screen.ScreenState chipState = mChipState;
        java.lang.String currencyText = mCurrencyText;
        boolean isSuccessValue = false;
        // Mask 0x116 covers the status, subtitle and secondary strings plus full invalidation,
        // since all of them feed the subtitle view.
        long statusDirty = dirtyFlags & 0x116L;
        if (statusDirty != 0) {
                    if (tipHandler == payment4.PostPaymentStatus.EVALUATION_SUCCESS) {
                        isSuccessValue = true;
                    }
            if (statusDirty != 0) {
                if (isSuccessValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        long primaryTextDirty = dirtyFlags & 0x108L;
        long amountTextDirty = dirtyFlags & 0x120L;
        long chipStateDirty = dirtyFlags & 0x140L;
        long currencyTextDirty = dirtyFlags & 0x180L;
        long subtitleTextDirty = dirtyFlags & 0x116L;
        if (subtitleTextDirty != 0) {
                    // Example: with status EVALUATION_SUCCESS the subtitle view shows
                    // subtitleText; any other status, including null, makes it show secondaryText.
                    tipHandlerIsSuccessText = isSuccessValue ? subtitleText : secondaryText;
        }

        if (amountTextDirty != 0) {
            // The amount string goes into the view held as titleText, and the currency string into
            // valueText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, amountText);
        }
        if (currencyTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, currencyText);
        }
        if (subtitleTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tipHandlerIsSuccessText);
        }
        // The include's three flags are constants, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.toolbarBinding.setFlagOne(true);
            this.toolbarBinding.setFlagThree(false);
            this.toolbarBinding.setFlagSeven(false);
        }
        if (chipStateDirty != 0) {
            this.toolbarBinding.setModel(chipState);
        }
        if (primaryTextDirty != 0) {
            this.toolbarBinding.setBrand(primaryText);
        }
        // Runs the include's own pending bindings now, so the values handed to it above are on
        // screen by the end of this pass.
        executeBindingsOn(this.toolbarBinding);
    }
    // one bit per binding expression that still has to be executed; all set until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;
}
