/*
 * Renders a BalanceUiModel into a ConstraintLayout row holding a title, a formatted balance, a
 * switch and a divider. setViewModel stores the model, sets dirty bit 1, notifies observers and
 * requests a rebind, while invalidateAll sets bit 2, which the constructor uses to force the first
 * pass. executeBindings snapshots and clears the flags under the lock; when either bit is set, it
 * reads the model's values and writes them to the views in one block.
 */
package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;

import payment.ui2.BalanceUiModel;

import tallenor.BR;
import tallenor.TalleNorIds;
import tallenor.TalleNorStrings;

import ui.binding6.ViewBindingKt;

public class SwitchBindingImpl extends SwitchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final ConstraintLayout constraintLayout;

    private long mDirtyFlags;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider, at slot 4, is the only view looked up by id. The root at 0 and slots 1 to 3
        // are filled by mapBindings without this map.
        sViewsWithIds.put(TalleNorIds.divider, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // ui.binding3.SwitchBinding
    public void setViewModel(BalanceUiModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    public SwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        int subtitleTextColor;
        boolean balanceEnabled;
        boolean optionVisible;
        String balanceFormatted;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BalanceUiModel balanceUiModel = this.viewModel;
        int titleTextColor = 0;
        // Mask 3 covers both the model bit and the invalidate-all bit, so a new model and
        // invalidateAll both rerun every write below.
        if ((dirtyFlags & 3) != 0) {
            if (balanceUiModel != null) {
                balanceEnabled = balanceUiModel.isBalanceEnabled();
                optionVisible = balanceUiModel.isOptionVisible();
                int subtitleTextColor2 = balanceUiModel.getSubtitleTextColor();
                balanceFormatted = balanceUiModel.getBalanceValue();
                titleTextColor = balanceUiModel.getTitleTextColor();
                subtitleTextColor = subtitleTextColor2;
            } else {
                // With a dirty bit but no model, the row gets optionVisible false, an unchecked
                // switch and zero colours instead of keeping the previous values.
                balanceFormatted = null;
                balanceEnabled = false;
                optionVisible = false;
                subtitleTextColor = 0;
            }
            // Formatting runs even when the model is null; in that case the string resource
            // receives a null argument.
            balanceFormatted = this.balanceText.getResources().getString(TalleNorStrings.balanceFormat, balanceFormatted);
        } else {
            subtitleTextColor = 0;
            balanceEnabled = false;
            balanceFormatted = null;
            optionVisible = false;
        }
        if ((dirtyFlags & 3) != 0) {
            // This setVisible call targets the root ConstraintLayout itself, so optionVisible
            // governs the whole row, divider included.
            ViewExtensionsKt.setVisible(this.constraintLayout, optionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceFormatted);
            ViewBindingKt.setTextColorRes(this.balanceText, subtitleTextColor);
            // The switch is driven from the model only. Nothing in this class reads the switch
            // back, so a toggle by the user does not reach the model here.
            this.balanceSwitch.setChecked(balanceEnabled);
            ViewBindingKt.setTextColorRes(this.titleText, titleTextColor);
        }
    }

    private SwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 1 titleText, 2 balanceText, 3 balanceSwitch and 4 divider,
        // with 0 as the root kept in constraintLayout.
        super(bindingComponent, root, 0, (TextView) bindings[2], (SwitchCompat) bindings[3], (TextView) bindings[1], (View) bindings[4]);
        this.mDirtyFlags = -1;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.balanceText.setTag(null);
        this.balanceSwitch.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value that is not a
        // BalanceUiModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BalanceUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
