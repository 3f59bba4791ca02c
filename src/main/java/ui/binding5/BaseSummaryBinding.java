/*
 * Holds the view references of a payment summary row and the PaymentItem bound to it. A subclass
 * passes every view field in through the constructor from its binding array and implements
 * setSummary, which stores mSummary and schedules a rebind. getSummary returns whatever was stored
 * last, or null before the first call.
 */
package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import payment.summary.PaymentItem;

public abstract class BaseSummaryBinding extends ViewDataBinding {
    public final View divider;
    public final Group headerGroup;
    public final FontIcon icon;
    public final TextView titleText;
    public final Group detailsGroup;
    public final TextView subtitleText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView amountText;
    public final TextView priceText;
    public final View separatorView;
    public final AppCompatImageView logoImage;
    public final View badgeView;
    public final TextView labelText;
    public final TextView valueText;
    public final View bottomView;
    public final Group footnoteGroup;
    public final TextView footnoteText;
    public final TextView captionText;
    /**
     * Written only by the subclass's setSummary and read by its executeBindings. A null value
     * binds null texts and false flags.
     */
    protected PaymentItem mSummary;

    /**
     * The views are assigned once to final fields, so the argument order must line up with the
     * casts in the subclass constructor. Swapping two arguments of the same type still compiles
     * but wires the wrong view.
     */
    protected BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, Group headerGroup, FontIcon icon
            , TextView titleText, Group detailsGroup, TextView subtitleText
            , Guideline startGuideline, Guideline endGuideline, TextView amountText
            , TextView priceText, View separatorView, AppCompatImageView logoImage
            , View badgeView, TextView labelText, TextView valueText
            , View bottomView, Group footnoteGroup, TextView footnoteText
            , TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headerGroup = headerGroup;
        this.icon = icon;
        this.titleText = titleText;
        this.detailsGroup = detailsGroup;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.amountText = amountText;
        this.priceText = priceText;
        this.separatorView = separatorView;
        this.logoImage = logoImage;
        this.badgeView = badgeView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.bottomView = bottomView;
        this.footnoteGroup = footnoteGroup;
        this.footnoteText = footnoteText;
        this.captionText = captionText;
    }

    public abstract void setSummary(PaymentItem summary);

    public PaymentItem getSummary() {
        return mSummary;
    }

}
