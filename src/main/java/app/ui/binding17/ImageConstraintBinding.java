/*
 * Base binding for a layout with an image, a container, a divider and two text views, holding a
 * presenter and an action. Subclasses implement the setters, and the getters return the stored
 * values.
 */
package app.ui.binding17;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.delivery.feedback.OrderDetailViewModel;
import app.delivery.feedback.OrderEvent2;

public abstract class ImageConstraintBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout container;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The implementation reads presenter and action together when the title is clicked.
     */
    protected OrderDetailViewModel presenter;
    protected OrderEvent2 action;
    protected ImageConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ConstraintLayout container, View divider, TextView titleText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setPresenter(
        OrderDetailViewModel presenter);
    public abstract void setAction(OrderEvent2 action);
    public OrderDetailViewModel getPresenter() {
        return presenter;
    }

    public OrderEvent2 getAction() {
        return action;
    }
}
