/*
 * Abstract base for a quantity row, holding final references to a barrier, three icons and a text
 * view. It also holds four protected variables whose setters a subclass such as CounterBinding
 * implements to drive those views.
 */
package ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.presentation.ItemAction;
import app.cart.presentation.ItemsPluginUiModel;
import app.cart.presentation.ItemsPluginViewModel;

public abstract class ProgressItemBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconRight;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconExtra;
    // variables
    protected ItemAction.ItemIncrement voucherDetail;
    /**
     * CounterBinding reads these in onItemClick and executeBindings and assigns them in its
     * setters.
     */
    protected ItemsPluginUiModel.ItemUiModel.MenuItemUiModel voucherState;
    protected ItemsPluginViewModel cardState;
    protected ItemAction.ItemDecrement cardListener;

    /**
     * Each view is assigned once here, after the subclass has located it in the inflated layout.
     */
    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView titleText
        , android.widget.ImageView iconExtra
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.iconExtra = iconExtra;
    }

    /**
     * No inflate helpers are declared here, so instances come only from a subclass constructor.
     */
    public abstract void setVoucherDetail(ItemAction.ItemIncrement voucherDetail);

    public abstract void setVoucherState(ItemsPluginUiModel.ItemUiModel.MenuItemUiModel voucherState);

    public abstract void setCardState(ItemsPluginViewModel cardState);

    public abstract void setCardListener(ItemAction.ItemDecrement cardListener);
}
