/*
 * Declares the base binding for a waiting layout with five variables (loading, progress, title,
 * actionEnabled and state) and ten public view references. Subclasses implement the five abstract
 * setters and decide how each value reaches the views; this class only holds the fields and stores
 * the views in its constructor. It has no getters, so the variables are visible only to subclasses
 * and to classes in this package.
 */
package waiting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import qr.delivery.listeners.QrDeliveryListener;

public abstract class WaitingLayoutBinding extends ViewDataBinding {

    /**
     * Boolean and Integer are boxed types, so these fields can be null, and any unboxing of them
     * has to allow for that.
     */
    protected Boolean loading;
    protected Integer progress;
    protected String title;
    protected Boolean actionEnabled;
    protected QrDeliveryListener state;

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final View divider;
    /**
     * The three guidelines are kept as view references even though, in a ConstraintLayout, they
     * only position other views.
     */
    public final Guideline startGuide;
    public final Guideline middleGuide;
    public final Guideline endGuide;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView actionView;
    public final ImageView iconView;
    
    public abstract void setProgress(Integer progress);

    public abstract void setLoading(Boolean isLoading);
    
    public abstract void setState(QrDeliveryListener bannerState);
    
    public abstract void setTitle(String title);

    public abstract void setActionEnabled(Boolean showAction);
    
    protected WaitingLayoutBinding(Object component,
                                             View root,
                                             int fieldId,
                                             ConstraintLayout rootLayout,
                                             TextView titleView,
                                             View divider,
                                             Guideline startGuide,
                                             Guideline middleGuide,
                                             Guideline endGuide,
                                             TextView subtitleView,
                                             TextView timeView,
                                             TextView actionView,
                                             ImageView iconView) {
        // fieldId is passed on as the number of observed local fields the subclass uses.
        super(component, root, fieldId);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.divider = divider;
        this.startGuide = startGuide;
        this.middleGuide = middleGuide;
        this.endGuide = endGuide;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.actionView = actionView;
        this.iconView = iconView;
    }

}
