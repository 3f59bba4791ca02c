/*
 * Declares the views and variables that dish item bindings share. The constructor only stores the
 * five views its subclass found. The three abstract setters are implemented by a subclass such as
 * DishItemBinding, which stores the value, marks it dirty and requests a rebind.
 */
package app.ui.binding17;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.order.details.presentation.custom.PriveRexPreview;
import app.delivery.feedback.OrderDetailViewModel;
import app.delivery.feedback.OrderEvent2;
import app.bag.summary.OrderItemListHeader;

public abstract class DishItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PriveRexPreview logosPreview;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View overlayView;
    // variables
    protected OrderItemListHeader mDish;
    /**
     * The event handed to the handler when the item is clicked; it is read at click time, not
     * during binding.
     */
    protected OrderEvent2 mPendingAction;
    /**
     * Receives the pending event on click; while it is null, clicks do nothing.
     */
    protected OrderDetailViewModel mActionHandler;
    protected DishItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , PriveRexPreview logosPreview
        , TextView titleView
        , TextView subtitleView
        , View overlayView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.logosPreview = logosPreview;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.overlayView = overlayView;
    }
    public abstract void setDish(@Nullable OrderItemListHeader Dish);
    public abstract void setPendingAction(@Nullable OrderEvent2 PendingAction);
    public abstract void setActionHandler(@Nullable OrderDetailViewModel ActionHandler);
}
