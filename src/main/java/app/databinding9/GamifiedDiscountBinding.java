/*
 * Exposes the views of a gamified discount card as final fields set once in the constructor: a
 * progress view, a title, a content container, the root layout, an icon, a divider, the card and a
 * footer. It has no bind variables and no inflate helper. GamifiedDiscountBindingImpl supplies the
 * views by mapping them from an existing root.
 */
package app.databinding9;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public abstract class GamifiedDiscountBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final GamifiedDiscountProgress discountProgress;
    public final LinearLayout contentLayout;
    public final NoAnimationConstraintLayout rootLayout;
    public final View dividerView;
    public final ConstraintLayout cardLayout;
    public final View footerView;
    public final TextView titleView;

    /**
     * The int goes to ViewDataBinding as the count of observed local fields;
     * GamifiedDiscountBindingImpl passes 0 because it observes nothing.
     */
    protected GamifiedDiscountBinding(Object obj, View view, int i, GamifiedDiscountProgress discountProgress, TextView titleView, LinearLayout contentLayout, NoAnimationConstraintLayout rootLayout, AppCompatImageView iconView, View dividerView, ConstraintLayout cardLayout, View footerView) {
        super(obj, view, i);
        this.discountProgress = discountProgress;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.cardLayout = cardLayout;
        this.footerView = footerView;
    }
}
