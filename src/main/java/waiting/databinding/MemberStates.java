/*
 * Declares the fourteen views and the single WaitingViewModel variable of the waiting screen
 * layout, including an included child binding. A concrete subclass resolves them from the inflated
 * hierarchy and passes them in; this class only keeps them. setViewModel is abstract, leaving
 * storage of the model and rebind scheduling to the subclass.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

/**
 * Base binding for the waiting screen. The fields are the layout's views; paymentDetail is an
 * included WaitingPaymentDetailBinding that gets the same view model.
 */
public abstract class MemberStates extends ViewDataBinding {
    public final Guideline guidelineStart;
    public final ConstraintLayout root;
    public final View overlay;
    public final Guideline guidelineEnd;
    public final FontIcon fontIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Typed as a binding rather than a view; its views are reached through its own fields.
     */
    public final WaitingPaymentDetailBinding paymentDetail;
    public final View divider;
    public final AppCompatImageView imageView;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView timeText;
    public final TextView statusText;
    public final View footerDivider;
    /**
     * Holds the last model given to setViewModel for subclasses to read while binding; it stays
     * null until assigned.
     */
    protected WaitingViewModel mViewModel;

    /**
     * The parameters follow field order, not binding-slot order; the subclass maps each slot to
     * its parameter.
     */
    protected MemberStates(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineStart,
        ConstraintLayout root, View overlay, Guideline guidelineEnd,
        FontIcon fontIcon, TextView titleText, TextView subtitleText,
        WaitingPaymentDetailBinding paymentDetail, View divider, AppCompatImageView imageView, TextView descriptionText,
        TextView priceText, TextView timeText, TextView statusText, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.root = root;
        this.overlay = overlay;
        this.guidelineEnd = guidelineEnd;
        this.fontIcon = fontIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.paymentDetail = paymentDetail;
        this.divider = divider;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.footerDivider = footerDivider;
    }

    public abstract void setViewModel(WaitingViewModel ViewModel);

}
