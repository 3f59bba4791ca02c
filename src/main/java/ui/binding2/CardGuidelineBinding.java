/*
 * Holds typed references to the eleven views of a card layout: the CardView root, its
 * ConstraintLayout, an image, three text views, a badge LinearLayout and four Guideline views.
 * Because the class is abstract, an instance exists only through a subclass that calls the
 * protected constructor with each view.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardGuidelineBinding extends ViewDataBinding {

    public final TextView title;

    public final Guideline topGuideline;

    public final ConstraintLayout container;

    public final Guideline middleGuideline;

    public final ImageView image;

    public final Guideline bottomGuideline;

    public final CardView card;

    public final TextView subtitle;

    public final LinearLayout badgeLayout;

    public final TextView caption;

    public final Guideline endGuideline;

    /**
     * Takes the views in the order the fields are declared, not in layout order. A subclass must
     * match each argument to its parameter by position, because the three TextView parameters
     * would accept each other's views without a compile error, and so would the four Guideline
     * parameters.
     */
    protected CardGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , Guideline topGuideline
            , ConstraintLayout container
            , Guideline middleGuideline
            , ImageView image
            , Guideline bottomGuideline
            , CardView card
            , TextView subtitle
            , LinearLayout badgeLayout
            , TextView caption
            , Guideline endGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.topGuideline = topGuideline;
        this.container = container;
        this.middleGuideline = middleGuideline;
        this.image = image;
        this.bottomGuideline = bottomGuideline;
        this.card = card;
        this.subtitle = subtitle;
        this.badgeLayout = badgeLayout;
        this.caption = caption;
        this.endGuideline = endGuideline;
    }

}
