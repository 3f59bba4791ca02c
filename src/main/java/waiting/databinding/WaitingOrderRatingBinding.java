/*
 * Declares the base binding for an order-rating card: one view model variable, set through the
 * abstract setViewModel, and seven public view references stored once in the constructor.
 */
package waiting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel;

public abstract class WaitingOrderRatingBinding extends ViewDataBinding {

    /**
     * Null while unassigned; getViewModel returns it as stored.
     */
    protected WaitingOrderRatingViewModel viewModel;

    public final CustomRatingBar ratingBar;
    public final TextView titleView;
    public final FrameLayout ratingContainer;
    public final CardView cardView;
    public final LinearLayout actionsLayout;
    public final TextView commentView;
    public final TextView submitView;

    public abstract void setViewModel(WaitingOrderRatingViewModel viewModel);

    protected WaitingOrderRatingBinding(Object component, View root, int fieldId, CustomRatingBar ratingBar, TextView titleView, FrameLayout ratingContainer, CardView cardView, LinearLayout actionsLayout, TextView commentView, TextView submitView) {
        // fieldId is passed on as the number of observed local fields the subclass uses.
        super(component, root, fieldId);
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.ratingContainer = ratingContainer;
        this.cardView = cardView;
        this.actionsLayout = actionsLayout;
        this.commentView = commentView;
        this.submitView = submitView;
    }


    public WaitingOrderRatingViewModel getViewModel() {

        return viewModel;

    }
}
