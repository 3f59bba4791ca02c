/*
 * Declares the abstract binding base for a logistic section of a waiting layout. It holds final
 * references to a barrier, an icon, three text views, a divider and the root ConstraintLayout. Two
 * QrDeliveryActionListener callbacks and a WaitingViewModel are protected variables. The
 * constructor only stores the views. The abstract setters leave storing and binding the variables
 * to a subclass, and the getters return the protected fields as they stand, null before
 * assignment.
 */
package waiting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import qr.delivery.listeners.QrDeliveryActionListener;

public abstract class WaitingLogisticBinding extends ViewDataBinding {
    /**
     * Both callback fields share one listener type but have separate setters, so they can hold
     * different listeners.
     */
    protected QrDeliveryActionListener detailsCallbacks;
    public final ImageView icon;
    protected QrDeliveryActionListener shoppingCallbacks;
    protected WaitingViewModel waitingViewModel;
    public final Barrier barrier;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final View divider;

    protected WaitingLogisticBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier, TextView titleText, View divider, ImageView icon, TextView primaryText, TextView secondaryText, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.divider = divider;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.rootLayout = rootLayout;
    }

    public abstract void setDetailsCallbacks(QrDeliveryActionListener detailsCallbacks);

    public abstract void setShoppingCallbacks(QrDeliveryActionListener qrDeliveryActionListener);

    public abstract void setWaitingViewModel(WaitingViewModel waitingViewModel);
    public QrDeliveryActionListener getDetailsCallbacks() {
        return detailsCallbacks;
    }

    public QrDeliveryActionListener getShoppingCallbacks() {
        return shoppingCallbacks;
    }

    public WaitingViewModel getWaitingViewModel() {
        return waitingViewModel;
    }
}
