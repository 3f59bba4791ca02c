/*
 * Abstract data-binding base that holds two text views, a card, a guideline and a ConstraintLayout
 * as public final fields. It also declares one Boolean variable, whose setter is left to the
 * subclass.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FlagCardBinding extends ViewDataBinding {

    public final TextView titleView;

    public final CardView cardView;

    public final TextView subtitleView;

    public final Guideline guideline;

    public final ConstraintLayout contentLayout;

    /**
     * A boxed Boolean, so it is null until setVisibleFlag first assigns it.
     */
    protected Boolean mVisibleFlag;

    protected FlagCardBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, CardView cardView, TextView subtitleView, Guideline guideline, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
    }

    public abstract void setVisibleFlag(Boolean visibleFlag);
}
