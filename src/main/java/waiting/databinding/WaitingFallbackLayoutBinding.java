/*
 * Declares the base type of the fallback layout binding: fifteen public view references fixed at
 * construction and two variables, a view model and an order-action handler, which subclasses set
 * through the abstract setters. The getters return whatever is stored in those fields, which is
 * null while unassigned.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.waiting.presentation.view.custom.CustomImageButton;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;

import qr.delivery.listeners.OrderActionListener;

public abstract class WaitingFallbackLayoutBinding extends ViewDataBinding {

    /**
     * Protected so a concrete subclass can assign it; getViewModel returns it as it stands.
     */
    protected FallbackWaitingViewModel viewModel;
    /**
     * Follows the same pattern as viewModel and is exposed through getStateHandler.
     */
    protected OrderActionListener stateHandler;

    public final TextView titleView;
    public final View headerView;
    public final View dividerView;
    public final CustomImageButton closeButton;
    public final View backgroundView;
    public final TextView messageView;
    public final TextView secondaryView;
    public final AppCompatImageView imageView;
    public final FontIcon primaryIcon;
    public final TextView timeView;
    public final FontIcon secondaryIcon;
    public final Barrier actionBarrier;
    public final TextView actionView;
    public final AppCompatImageView arrowImage;
    public final ConstraintLayout rootLayout;

    /**
     * The base class only declares the field; storing the value and applying it to views is left
     * to the implementing subclass.
     */
    public abstract void setStateHandler(OrderActionListener stateHandler);
    
    public abstract void setViewModel(FallbackWaitingViewModel viewModel);
    
    protected WaitingFallbackLayoutBinding(Object component, View root, int fieldId, TextView titleView, View headerView, View dividerView, CustomImageButton closeButton, View backgroundView, TextView messageView, TextView secondaryView, AppCompatImageView imageView, FontIcon primaryIcon, TextView timeView, FontIcon secondaryIcon, Barrier actionBarrier, TextView actionView, AppCompatImageView arrowImage, ConstraintLayout rootLayout) {
        // fieldId is handed to ViewDataBinding as the number of observed local fields the subclass
        // uses. The view fields are final and set once here, so a binding keeps the views it was
        // created with.
        super(component, root, fieldId);
        this.titleView = titleView;
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.closeButton = closeButton;
        this.backgroundView = backgroundView;
        this.messageView = messageView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.primaryIcon = primaryIcon;
        this.timeView = timeView;
        this.secondaryIcon = secondaryIcon;
        this.actionBarrier = actionBarrier;
        this.actionView = actionView;
        this.arrowImage = arrowImage;
        this.rootLayout = rootLayout;
    }


    public FallbackWaitingViewModel getViewModel() {

        return viewModel;

    }

    public OrderActionListener getStateHandler() {
        return stateHandler;
    }
}
