/*
 * Binds an account carousel item and a count to three text views. setOption and setCount each
 * store their value, set their own dirty bit, notify observers and request a rebind.
 * executeBindings snapshots and clears the mask under the instance lock, then updates only the
 * views whose inputs changed. The item's formatted balance, description and title fill
 * primaryText, secondaryText and valueText, and the count is applied to primaryText as a color
 * resource.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BindingFlags;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import wallet.accountscarousel.WalletAccountCarouselItem;
import wallet.accountscarousel.WalletBalance;

public class ThreeTextBindingImpl extends ThreeTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts  _includes = null;
    /**
     * No view is looked up by id; the root and all three texts are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray _viewIds = null;
    private final ConstraintLayout rootLayout;
    private long _dirtyFlags = -1L;

    public ThreeTextBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root at 0 and the three texts at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ThreeTextBindingImpl._includes, ThreeTextBindingImpl._viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return _dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which both masks in executeBindings (0x5 and 0x6) include, so one
            // pass refreshes the texts and the color.
            _dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setCount(@Nullable final Integer count) {
        this.count = count;
        synchronized (this) {
            _dirtyFlags |= 0x2L;
        }
        // Observers registered on this binding are told the count property changed.
        this.notifyPropertyChanged(BindingFlags.count);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable final WalletAccountCarouselItem option) {
        this.option = option;
        synchronized (this) {
            _dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingFlags.option);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L;
        }
        WalletBalance optionBalance = null;
        String optionBalanceFormattedValue = null;
        String optionDescription = null;
        String optionTitle = null;
        // Both fields are read once, so one pass uses consistent values even if a setter runs
        // during it.
        WalletAccountCarouselItem optionWalletAccountCarouselItem = option;
        final Integer countValue = count;
        int textColoringValueColorRes = 0;
        // bit 0: option changed, bit 1: count changed, bit 2: full invalidation
        final long dirtyFlags2 = dirtyFlags & 0x5L;
        if (dirtyFlags2 != 0L) {
            if (optionWalletAccountCarouselItem != null) {
                optionBalance = optionWalletAccountCarouselItem.getBalance();
                optionTitle = optionWalletAccountCarouselItem.getTitle();
                optionDescription = optionWalletAccountCarouselItem.getDescription();
            }
            // A null item leaves optionBalance null as well, so all three texts receive null.
            if (optionBalance != null) {
                optionBalanceFormattedValue = optionBalance.getFormattedValue();
            }
        }
        final long dirtyFlags3 = dirtyFlags & 0x6L;
        if (dirtyFlags3 != 0L) {
            // safeUnbox turns a null count into 0 instead of throwing NullPointerException.
            textColoringValueColorRes = ViewDataBinding.safeUnbox(countValue);
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, optionBalanceFormattedValue);
            TextViewBindingAdapter.setText(this.secondaryText, optionDescription);
            TextViewBindingAdapter.setText(this.valueText, optionTitle);
        }
        if (dirtyFlags3 != 0L) {
            // Runs after the texts are set, with the count value passed as a color resource id.
            ViewBindingKt.setTextColorRes(this.primaryText, textColoringValueColorRes);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ThreeTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 becomes primaryText, slot 2 secondaryText and slot 1 valueText.
        super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.primaryText.setTag((Object)null);
        this.secondaryText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.setRootTag(root);
        // The first pass then applies the current values, both initially null, so the texts are
        // set to null and the color call receives 0.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingFlags.count == variableId) {
            // Unmatched ids return false, and a value of the wrong type makes the cast throw
            // ClassCastException.
            setCount((Integer) variable);
        } else if (BindingFlags.option == variableId) {
            setOption((WalletAccountCarouselItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
