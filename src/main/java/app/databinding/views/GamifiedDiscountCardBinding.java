/*
 * Abstract binding that exposes eight final view references for a discount card layout and
 * declares no variables. The protected constructor receives views that a subclass has already
 * resolved. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.gamifiedDiscountCard, and the shorter one supplies the default binding component.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import dishlist.LayoutIds;

public abstract class GamifiedDiscountCardBinding extends ViewDataBinding  {
    public final GamifiedDiscountProgress progressView;
    public final TextView titleText;
    public final LinearLayout priceLayout;
    public final NoAnimationConstraintLayout cardLayout;
    public final AppCompatImageView iconView;
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    public final View spacerView;

    /**
     * Subclasses must pass the views in exactly this parameter order; each is stored once in a
     * final field and never replaced.
     */
    protected GamifiedDiscountCardBinding(final Object bindingComponent, final View root
        , final int localFieldCount
        , final GamifiedDiscountProgress progressViewArg
        , final TextView titleTextArg
        , final LinearLayout priceLayoutArg
        , final NoAnimationConstraintLayout cardLayoutArg
        , final AppCompatImageView iconViewArg
        , final View dividerViewArg
        , final ConstraintLayout contentLayoutArg
        , final View spacerViewArg
    ) {
        // localFieldCount sizes the base class's table of observed fields;
        // GamifiedDiscountCardBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.progressView = progressViewArg;
        this.titleText = titleTextArg;
        this.priceLayout = priceLayoutArg;
        this.cardLayout = cardLayoutArg;
        this.iconView = iconViewArg;
        this.dividerView = dividerViewArg;
        this.contentLayout = contentLayoutArg;
        this.spacerView = spacerViewArg;
    }

    public static GamifiedDiscountCardBinding inflate(final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * this method inflate the view binding.
     *
     * @param inflater - layout inflater
     * @param parent parent view group
     * @param attachToParent - attach to root
     * @param dataBindingComponent - data binding component
     * @return new instance of GamifiedDiscountCardBinding
     */
    @Deprecated
    public static GamifiedDiscountCardBinding inflate(final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent, final Object dataBindingComponent) {
        // The cast holds only if the binding created for this layout id is a
        // GamifiedDiscountCardBinding; otherwise it throws ClassCastException. attachToParent
        // decides whether the inflated root is added to parent.
        return (GamifiedDiscountCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.gamifiedDiscountCard, parent, attachToParent, dataBindingComponent);
    }
}
