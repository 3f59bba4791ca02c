/*
 * Abstract data-binding base for a ConstraintLayout container with two guidelines and two text
 * views. It exposes them as public final fields and declares one Boolean variable, whose setter
 * the subclass supplies.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBinding extends ViewDataBinding {

    public final TextView subtitleView;

    public final ConstraintLayout container;

    public final Guideline topGuideline;

    public final TextView titleView;

    public final Guideline bottomGuideline;

    protected Boolean mVisibleFlag;

    /**
     * Parameter order is top guideline, container, bottom guideline, title, subtitle;
     * StatusCardBindingImpl unpacks its view array to match that order.
     */
    protected StatusCardBinding(Object bindingComponent, View root, int localFieldCount, Guideline topGuideline, ConstraintLayout container, Guideline bottomGuideline, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.container = container;
        this.bottomGuideline = bottomGuideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setVisibleFlag(Boolean visibleFlag);
}
