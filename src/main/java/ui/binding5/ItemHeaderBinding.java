/*
 * Abstract binding for an item header that only stores its icon, container, guideline and title
 * view references. A subclass constructor passes these in together with the binding component,
 * root view and observable field count.
 */
package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final ConstraintLayout container;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView titleText;
    protected Integer cachedValue;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it, so a
     * subclass's onFieldChange ids must stay below it.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconImage, ConstraintLayout container, Guideline startGuideline
            , Guideline endGuideline, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
    }


}
