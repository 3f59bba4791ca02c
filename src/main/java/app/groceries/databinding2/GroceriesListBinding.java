/*
 * Declares typed handles for a grocery list screen layout: a retry button, the item RecyclerView,
 * title and subtitle text, a close icon, a chip list, a barrier, a group, a divider and nested
 * bindings for price, description, empty state and footer. A concrete subclass finds these views
 * and passes them to the constructor, which stores each in a final public field. The subclass also
 * implements the five setters, which keep their values in the protected fields below.
 */
package app.groceries.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding10.ChipView;
import app.ui.binding10.GroceryLowStockBinding;
import app.ui.binding10.GroceryRestrictionsBinding;
import app.ui.binding10.GroceryWeighableItemBinding;
import app.ui.binding10.TripleTextBaseBinding;
import alrenix.GroceriesItemDetailUiModel;
import groceries.alrenix.viewmodel.MenuItemLiveDataHolder;
import ui.callback.ExtendedViewCallback;

public abstract class GroceriesListBinding extends ViewDataBinding {

    public final Barrier emptyBarrier;

    public final AppCompatButton retryButton;

    public final RecyclerView itemsList;

    public final TextView titleText;

    public final Group group;

    public final AppCompatImageView closeIcon;

    public final ChipView infoTagsList;

    public final GroceryWeighableItemBinding priceLabelLayout;

    public final TextView subtitleText;

    public final TripleTextBaseBinding descriptionLayout;

    public final GroceryLowStockBinding emptyState;

    public final View divider;

    public final GroceryRestrictionsBinding footerLayout;

    /**
     * Values of the layout's bindable variables, held here so the subclass can read them when it
     * applies bindings; each one stays null until its setter is called.
     */
    protected GroceriesItemDetailUiModel header;

    protected ExtendedViewCallback footer;

    protected MenuItemLiveDataHolder state;

    /**
     * The Boolean wrappers let empty and loading stay null, which is distinct from an explicit
     * false.
     */
    protected Boolean empty;

    protected Boolean loading;

    /**
     * The third argument is passed to ViewDataBinding as the number of observable slots that this
     * binding tracks for change callbacks. The view arguments are stored unchanged, so any null
     * passed in remains null in the field.
     */
    protected GroceriesListBinding(Object component, View root, int localFieldId,
                                   Barrier emptyBarrier, AppCompatButton retryButton, RecyclerView itemsList, TextView titleText, Group group,
                                   AppCompatImageView closeIcon, ChipView infoTagsList, GroceryWeighableItemBinding priceLabelLayout, TextView subtitleText,
                                   TripleTextBaseBinding descriptionLayout, GroceryLowStockBinding emptyState, View divider, GroceryRestrictionsBinding footerLayout) {
        super(component, root, localFieldId);
        this.emptyBarrier = emptyBarrier;
        this.retryButton = retryButton;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.group = group;
        this.closeIcon = closeIcon;
        this.infoTagsList = infoTagsList;
        this.priceLabelLayout = priceLabelLayout;
        this.subtitleText = subtitleText;
        this.descriptionLayout = descriptionLayout;
        this.emptyState = emptyState;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }

    /**
     * Each setter accepts null. An implementation is expected to store the value in the matching
     * protected field and schedule a rebind.
     */
    public abstract void setState(@Nullable MenuItemLiveDataHolder state);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setEmpty(@Nullable Boolean empty);

    public abstract void setHeader(@Nullable GroceriesItemDetailUiModel header);

    public abstract void setFooter(@Nullable ExtendedViewCallback footer);
}
