/*
 * Declares the public views of a detail layout and the five variables it is bound to. Many fields
 * are nested bindings of included layouts. The rest are plain views such as a RecyclerView, a
 * VariantGrid, TextViews, an image view, and the ConstraintLayout helpers Barrier and Group. No
 * inflate method is declared, so a subclass constructor supplies every view, and the abstract
 * setters are the only shown way to change the protected variable fields.
 */
package app.databinding9;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ChipView;
import app.ui.binding10.GroceryLowStockBinding;
import app.ui.binding10.GroceryRestrictionsBinding;
import app.ui.binding10.GroceryWeighableItemBinding;
import app.ui.binding10.TripleTextBaseBinding;
import app.groceries.detail2.GroceriesItemDetailViewModel;
import alrenix.GroceriesItemDetailUiModel;
import ui.callback.ViewCallback;
import groceries.alrenix.viewmodel.MenuItemLiveDataHolder;

import br.com.melvono.ui.toolkit.recyclerview.variantgrid.VariantGrid;
import br.com.miretec.valredex.view.ValreDexLabel;

public abstract class ValreDexBinding extends ViewDataBinding {

    public final SummaryBinding headerBinding;
    /**
     * Barrier and Group are ConstraintLayout helpers. A Barrier gives other views a constraint
     * edge that follows several referenced views, and a Group changes the visibility of its
     * referenced views together.
     */
    public final Barrier barrier;
    public final AnimationBaseBinding titleView;
    public final ValreDexLabel label;
    public final FrameLayout layout;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final Group group;
    public final AnimationBaseBinding subtitleView;
    public final AppCompatImageView imageView;
    public final ChipView chipView;
    public final GroceryWeighableItemBinding imageBadge;
    public final TextView detailTextView;
    public final TripleTextBaseBinding infoView;
    public final GroceryLowStockBinding priceView;
    public final VariantGrid variantGrid;
    /**
     * Nested replacement-item binding; its variables are not forwarded from this class.
     */
    public final ItemSettingsBinding itemSettings;
    public final View divider;
    public final GroceryRestrictionsBinding ratingView;
    /**
     * Each of these holds the last value passed to its abstract setter. flagEnabled is a boxed
     * Boolean, so it can be null as well as true or false.
     */
    protected GroceriesItemDetailUiModel restaurantInfo;
    protected Boolean flagEnabled;
    protected MenuItemLiveDataHolder offerModel;
    protected ViewCallback priceModel;
    protected GroceriesItemDetailViewModel itemModel;

    /**
     * The nineteen views arrive in the same order as the field declarations, and each is stored as
     * given. localFieldCount goes straight to ViewDataBinding as the number of observable slots.
     */
    protected ValreDexBinding(Object bindingComponent, View root, int localFieldCount
        , SummaryBinding headerBinding
        , Barrier barrier
        , AnimationBaseBinding titleView
        , ValreDexLabel label
        , FrameLayout layout
        , RecyclerView recyclerView
        , TextView textView
        , Group group
        , AnimationBaseBinding subtitleView
        , AppCompatImageView imageView
        , ChipView chipView
        , GroceryWeighableItemBinding imageBadge
        , TextView detailTextView
        , TripleTextBaseBinding infoView
        , GroceryLowStockBinding priceView
        , VariantGrid variantGrid
        , ItemSettingsBinding itemSettings
        , View divider
        , GroceryRestrictionsBinding ratingView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.barrier = barrier;
        this.titleView = titleView;
        this.label = label;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.group = group;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.chipView = chipView;
        this.imageBadge = imageBadge;
        this.detailTextView = detailTextView;
        this.infoView = infoView;
        this.priceView = priceView;
        this.variantGrid = variantGrid;
        this.itemSettings = itemSettings;
        this.divider = divider;
        this.ratingView = ratingView;
    }
    public abstract void setRestaurantInfo(GroceriesItemDetailUiModel restaurantInfo);

    public abstract void setFlagEnabled(Boolean flagEnabled);

    public abstract void setOfferModel(MenuItemLiveDataHolder offerModel);

    public abstract void setPriceModel(ViewCallback priceModel);

    public abstract void setItemModel(GroceriesItemDetailViewModel itemModel);
}
