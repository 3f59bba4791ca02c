/*
 * Holds a single Chip view and three nullable variables (a CardActions listener, a selected index
 * and a PaymentViewModel), exposed through getters. Subclasses decide in the abstract setters how
 * storing each value schedules a rebind.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import payment.ui.CardActions;
import payment.ui.PaymentViewModel;

public abstract class ChipBinding2 extends ViewDataBinding {


        /**
         * Passes the binding component, root and local field count on to ViewDataBinding and keeps
         * the chip that the subclass located in the inflated layout.
         */
        protected ChipBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Chip chip) {
            super(_bindingComponent, _root, _localFieldCount);
            this.chip = chip;
        }
        
        public final Chip chip;


    @Nullable
    public CardActions getChipListener() {
        return mChipListener;
    }

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    @Nullable
    public PaymentViewModel getChipModel() {
        return mModel;
    }

    public abstract void setChipListener(@Nullable CardActions ChipListener);
    @Nullable
    protected CardActions mChipListener;
    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);
    @Nullable
    protected Integer mSelectedIndex;
    public abstract void setChipModel(@Nullable PaymentViewModel Model);
    @Nullable
    protected PaymentViewModel mModel;
}
