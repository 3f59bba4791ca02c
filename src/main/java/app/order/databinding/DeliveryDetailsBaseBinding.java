/*
 * Declares the abstract binding for the delivery address details card. It exposes text views, an
 * image, a font icon, constraint helpers and a nested delivery mode cell binding as final fields.
 * It also keeps a WaitingAddressUIModel and a FeedProfileView handler in protected fields, which a
 * concrete subclass fills through the abstract setters. The address section binding passes its own
 * model and handler down through these setters during its binding pass.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryDetailsBaseBinding extends ViewDataBinding {

    // variables
    protected app.order.waiting.WaitingAddressUIModel mViewModel;
    protected app.feedprofile.view.FeedProfileView mHandler;

    public final android.widget.TextView title;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView subtitle;
    /**
     * The nested cell binding receives its own DeliveryModeCellUIModel, taken from this binding's
     * model, together with the same handler.
     */
    public final app.order.databinding.DeliveryModeCellBaseBinding deliveryModeCell;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * primaryGroup and secondaryGroup toggle several views at once: the subclass shows the first
     * when the model has a reference and the second when the route button is visible.
     */
    public final androidx.constraintlayout.widget.Group primaryGroup;
    public final android.widget.TextView caption;
    public final br.com.miretec.designsystem.fonticon.FontIcon fontIcon;
    public final androidx.constraintlayout.widget.Group secondaryGroup;
    public final android.widget.TextView footnote;
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    /**
     * Parameters are stored in order with no checks; the subclass passes each one already cast
     * from the mapBindings array.
     */
    protected DeliveryDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView subtitle
        , app.order.databinding.DeliveryModeCellBaseBinding deliveryModeCell
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.constraintlayout.widget.Group primaryGroup
        , android.widget.TextView caption
        , br.com.miretec.designsystem.fonticon.FontIcon fontIcon
        , androidx.constraintlayout.widget.Group secondaryGroup
        , android.widget.TextView footnote
        , androidx.constraintlayout.widget.Guideline bottomGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.barrier = barrier;
        this.topGuideline = topGuideline;
        this.cardView = cardView;
        this.subtitle = subtitle;
        this.deliveryModeCell = deliveryModeCell;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.primaryGroup = primaryGroup;
        this.caption = caption;
        this.fontIcon = fontIcon;
        this.secondaryGroup = secondaryGroup;
        this.footnote = footnote;
        this.bottomGuideline = bottomGuideline;
    }
    public abstract void setViewModel(@Nullable app.order.waiting.WaitingAddressUIModel vm);

    public abstract void setHandler(@Nullable app.feedprofile.view.FeedProfileView handler);
}
