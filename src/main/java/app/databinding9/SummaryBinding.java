/*
 * Exposes the views of an item price summary, plus an item model that subclasses must bind in
 * setItem. Two constructors serve layouts with and without the wholesale price block: the shorter
 * one delegates to the longer with seven nulls. SummaryBindingImpl uses the longer constructor and
 * leaves the choice to which views the layout actually contains.
 */
package app.databinding9;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import alrenix.GroceriesItemDetailUiModel;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView amountView;
    public final Barrier barrier;
    public final TextView countView;
    public final TextView detailView;
    public final TextView footerView;
    public final Group groupView;
    /**
     * Protected so implementations can read it while binding; SummaryBindingImpl assigns it in
     * setItem.
     */
    protected GroceriesItemDetailUiModel item;
    public final TextView labelView;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final View separatorView;
    public final TextView subtitleView;
    public final TextView valueView;
    // Wholesale price block of groceries_atacarejo_item_info; null in layouts without it.
    public final TextView tvPrice;
    public final TextView tvPriceLabel;
    public final View priceBackground;
    public final TextView tvUnitPrice;
    public final TextView tvUnitPriceLabel;
    public final TextView tvWeight;
    public final TextView tvMinimumQuantity;

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setItem(GroceriesItemDetailUiModel groceriesItemDetailUiModel);

    protected SummaryBinding(Object obj, View view, int i, Barrier barrier, AppCompatImageView iconView, TextView titleView, TextView subtitleView, TextView valueView, TextView labelView, TextView detailView, TextView amountView, TextView countView, Group groupView, TextView footerView, View separatorView) {
        // The seven trailing nulls fill tvPrice through tvMinimumQuantity, in that order.
        this(obj, view, i, barrier, iconView, titleView, subtitleView, valueView, labelView, detailView, amountView, countView, groupView, footerView, separatorView, null, null, null, null, null, null, null);
    }

    protected SummaryBinding(Object obj, View view, int i, Barrier barrier, AppCompatImageView iconView, TextView titleView, TextView subtitleView, TextView valueView, TextView labelView, TextView detailView, TextView amountView, TextView countView, Group groupView, TextView footerView, View separatorView, TextView tvPrice, TextView tvPriceLabel, View priceBackground, TextView tvUnitPrice, TextView tvUnitPriceLabel, TextView tvWeight, TextView tvMinimumQuantity) {
        // Each reference is assigned once and none is checked for null, so a null here surfaces
        // only when a caller uses the field.
        super(obj, view, i);
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.priceBackground = priceBackground;
        this.tvUnitPrice = tvUnitPrice;
        this.tvUnitPriceLabel = tvUnitPriceLabel;
        this.tvWeight = tvWeight;
        this.tvMinimumQuantity = tvMinimumQuantity;
        this.barrier = barrier;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.detailView = detailView;
        this.amountView = amountView;
        this.countView = countView;
        this.groupView = groupView;
        this.footerView = footerView;
        this.separatorView = separatorView;
    }
}
