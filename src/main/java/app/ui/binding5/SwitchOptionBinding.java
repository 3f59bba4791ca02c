/*
 * Binds a WalletBalanceUiModel to a switch-style option row built on CardOptionBinding.
 * setViewModel stores the model, sets dirty bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. Either bit makes executeBindings read all of the model's properties at once and push them
 * to the row's views. A null model yields false, zero and null for every value, which hides each
 * view whose visibility is set, clears both texts and leaves the row unclickable.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import payment.presentation.WalletBalanceUiModel;
import payment.BindingFlags;
import payment.ViewIds;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;

public class SwitchOptionBinding extends CardOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the info views are found by id. Slots 0 to 6 come from layout tags, matching the seven
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.switchOptionInfoContainer, 7);
        sViewsWithIds.put(ViewIds.switchOptionInfoIcon, 8);
        sViewsWithIds.put(ViewIds.switchOptionInfoText, 9);
        sViewsWithIds.put(ViewIds.switchOptionInfoDivider, 10);
    }

    // Bits of the bound values that changed since the last executeBindings()
    private long dirtyFlags;
    /**
     * Outer root taken from slot 0, held here so its tag can be cleared.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout6;

    public SwitchOptionBinding(@NonNull DataBindingComponent DataBindingComponent2, @NonNull View root) {
        this(DataBindingComponent2, root, mapBindings(DataBindingComponent2, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. Mask 3 covers it together with the model bit, so both
            // lead to the same full pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WalletBalanceUiModel walletBalanceUiModel) {
        this.viewModel = walletBalanceUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingFlags.walletBalance);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not a WalletBalanceUiModel throws
        // ClassCastException.
        if (BindingFlags.walletBalance == variableId) {
            setViewModel((WalletBalanceUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        boolean warningBalanceVisible;
        boolean presentValue;
        boolean presentInformativeIcon;
        boolean presentIconWarning;
        int valueTextColor;
        int warningIconId;
        String str2;
        boolean presentSwitch;
        boolean enableToggle;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletBalanceUiModel model = this.viewModel;
        String str = null;
        boolean value = false;
        // Mask 3 is bit 1 or bit 2. Since invalidateAll sets bit 2 during construction, the first
        // pass always gets here, and with no model yet it takes the else branch.
        if ((dirtyFlags2 & 3) != 0 && model != null) {
            warningBalanceVisible = model.isWarningBalanceVisible();
            presentValue = model.isPresentValue();
            presentInformativeIcon = model.isPresentInformativeIcon();
            presentIconWarning = model.isPresentIconWarning();
            str = model.getWarningText();
            valueTextColor = model.getValueTextColor();
            warningIconId = model.getIconWarning();
            str2 = model.getValue();
            presentSwitch = model.isPresentSwitch();
            value = model.isClickableBalanceGroup();
            enableToggle = model.isSwitchEnabled();
        } else {
            str2 = null;
            warningBalanceVisible = false;
            presentInformativeIcon = false;
            presentIconWarning = false;
            valueTextColor = 0;
            presentValue = false;
            warningIconId = 0;
            enableToggle = false;
            presentSwitch = false;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.rootLayout.setClickable(value);
            // Visibility of the whole row follows the warning flag, independently of the clickable
            // flag set just before it.
            ViewExtensionsKt.setVisible(this.rootLayout, warningBalanceVisible);
            ViewExtensionsKt.setVisible(this.leftImage, presentIconWarning);
            ViewBindingKt.setImageRes(this.leftImage, warningIconId);
            ViewExtensionsKt.setVisible(this.rightImage, presentInformativeIcon);
            TextViewBindingAdapter.setText(this.titleText, str);
            // The subtitle shows the model's value text in the model's color resource, and is
            // visible only when the value flag is true.
            TextViewBindingAdapter.setText(this.subtitleText, str2);
            ViewBindingKt.setTextColorRes(this.subtitleText, valueTextColor);
            ViewExtensionsKt.setVisible(this.subtitleText, presentValue);
            // Enabled state and visibility come from separate flags, so the switch can be shown
            // while disabled.
            this.toggleSwitch.setEnabled(enableToggle);
            ViewExtensionsKt.setVisible(this.toggleSwitch, presentSwitch);
        }
    }

    private SwitchOptionBinding(DataBindingComponent DataBindingComponent2, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 comes first and
        // slot 7, the info container, comes last.
        super(DataBindingComponent2, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[5], (View) bindings[10], (ImageView) bindings[8], (TextView) bindings[1], (SwitchCompat) bindings[2], (TextView) bindings[9], (ConstraintLayout) bindings[7]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.rootLayout6 = (LinearLayoutCompat) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
