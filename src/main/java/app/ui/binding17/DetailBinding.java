/*
 * Abstract data-binding class for a detail layout. It holds a content view, a LinearLayout
 * container and four nested bindings: a chip card header, a detail panel, a rating item and a tip
 * footer. It also carries a DeliveryFeedbackViewModel state that subclasses bind through setState.
 */
package app.ui.binding17;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.ui.ChipCardBinding;
import app.databinding10.DetailPanelBinding;
import app.delivery.feedback.DeliveryFeedbackViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    public final View contentView;
    public final DetailPanelBinding detailsView;
    public final TipComponentBinding footer;
    public final ChipCardBinding header;
    public final LinearLayout container;
    public final RatingBinding ratingItem;

    protected DetailBinding(Object component, View root, int count, View contentView
            , ChipCardBinding header, LinearLayout container, DetailPanelBinding detailsView, RatingBinding ratingItem
            , TipComponentBinding footer

    ) {
        // The int count goes to ViewDataBinding as its number of observed local fields, and the
        // view references are final, so they are fixed here once.
        super(component, root, count);

        this.contentView = contentView;
        this.header = header;
        this.container = container;
        this.detailsView = detailsView;
        this.ratingItem = ratingItem;

        this.footer = footer;

    }
    protected DeliveryFeedbackViewModel state;
    public abstract void setState(DeliveryFeedbackViewModel state);

    public DeliveryFeedbackViewModel getState() {
        return state;
    }
}
