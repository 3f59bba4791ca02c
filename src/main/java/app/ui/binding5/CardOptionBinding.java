/*
 * Holds typed references to the views of a card option row, plus one abstract setter through which
 * a concrete subclass pushes a WalletBalanceUiModel into those views. The views are fixed at
 * construction and only the model changes afterwards.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import payment.presentation.WalletBalanceUiModel;

public abstract class CardOptionBinding extends ViewDataBinding {

    /**
     * Only a subclass writes this field, through its setViewModel implementation; this base class
     * never reads it.
     */
    protected WalletBalanceUiModel viewModel;
    public final TextView actionText;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ImageView iconImage;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final SwitchCompat toggleSwitch;

    /**
     * The caller supplies the views already located. The parameter order differs from the field
     * order, so a subclass must pass them in this signature's order. component, root and the count
     * of observed fields go straight to ViewDataBinding.
     */
    protected CardOptionBinding(Object component, View root, int index,
                                ConstraintLayout rootTemp
            , ImageView leftImageTemp
            , ImageView rightImageTemp
            , TextView titleTextTemp
            , View dividerTemp
            , ImageView iconImageTemp
            , TextView subtitleTextTemp
            , SwitchCompat toggleSwitchTemp
            , TextView actionTextTemp
            , ConstraintLayout contentLayoutTemp
    ) {
        super(component, root, index);
        this.rootLayout = rootTemp;
        this.leftImage = leftImageTemp;
        this.rightImage = rightImageTemp;
        this.titleText = titleTextTemp;
        this.divider = dividerTemp;
        this.iconImage = iconImageTemp;
        this.subtitleText = subtitleTextTemp;
        this.toggleSwitch = toggleSwitchTemp;
        this.actionText = actionTextTemp;
        this.contentLayout = contentLayoutTemp;
    }

    /**
     * This method is abstract, so each concrete binding decides how the model reaches the views;
     * this class holds no binding logic of its own.
     */
    public abstract void setViewModel(
            WalletBalanceUiModel viewModel);

}
