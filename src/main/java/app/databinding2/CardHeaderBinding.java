/*
 * Base binding for the card header layout, exposing the title, two dividers, the action icon and
 * the ConstraintLayout container as public fields set once by a subclass. Its static inflate
 * methods inflate card_header through the data binding library and return the binding created for
 * it. The overload without a component supplies the default one and delegates to the deprecated
 * overload.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding{
    public final AppCompatImageView actionIcon;
    public final ConstraintLayout container;
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView titleText;
    
    /**
     * Views arrive in this parameter order; ActionRowBinding, for example, passes its slots 3, 4,
     * 2, 1 and 0.
     */
    protected CardHeaderBinding(final Object o, final View view, final int n, final TextView titleText, final View dividerTop, final AppCompatImageView actionIcon, final View dividerBottom, final ConstraintLayout container) {
        super(o, view, n);
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.actionIcon = actionIcon;
        this.dividerBottom = dividerBottom;
        this.container = container;
    }
    
    @Deprecated
    public static CardHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b is attachToParent; the cast expects the binding created for card_header to extend this
        // class.
        return (CardHeaderBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.card_header, viewGroup, b, o);
    }
    
    public static CardHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
