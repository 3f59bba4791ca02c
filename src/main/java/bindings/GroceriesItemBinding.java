/*
 * Abstract data-binding class for the groceries grid item. It holds final references to the item's
 * views and to the two nested price bindings, all set once by a subclass constructor. Its static
 * inflate methods call ViewDataBinding.inflateInternal with the groceries_grid_item layout and
 * cast whatever binding the framework creates for that layout to this type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.QuickAddButton;
import br.com.miretec.groceries.android.button.GroceriesExchangeComponent;

import searchlayouts.GroceriesSearchModuleIds;

/**
 * Binding for the groceries item layout. Three variants (default, landscape, small) share these
 * view fields. atacarejoPriceContent and priceContent are nested bindings for included layouts, not plain
 * views.
 */
public abstract class GroceriesItemBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final View divider;
    public final GroceriesExchangeComponent exchangeComponent;
    public final ImageView dishImage;
    public final TextView nameText;
    public final PriceContentBinding atacarejoPriceContent;
    public final QuickAddButton quickAddButton;
    public final TextView subtitleText;
    public final ItemPriceBinding priceContent;
    public final AppCompatImageView frostyItemTag;

    /**
     * Parameter order differs from field declaration order. Subclasses fill it from their mapped
     * slot array, so a change here must be matched by each subclass's casts. _localFieldCount is
     * the number of observed fields, which every subclass passes as 2.
     */
    protected GroceriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PriceContentBinding atacarejoPriceContent, Barrier barrier, GroceriesExchangeComponent exchangeComponent, TextView nameText, ImageView dishImage, AppCompatImageView frostyItemTag, View divider, ItemPriceBinding priceContent, QuickAddButton quickAddButton, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atacarejoPriceContent = atacarejoPriceContent;
        this.barrier = barrier;
        this.exchangeComponent = exchangeComponent;
        this.nameText = nameText;
        this.dishImage = dishImage;
        this.frostyItemTag = frostyItemTag;
        this.divider = divider;
        this.priceContent = priceContent;
        this.quickAddButton = quickAddButton;
        this.subtitleText = subtitleText;
    }

    /**
     * z is the attach-to-parent flag and obj is the binding component. The cast throws
     * ClassCastException if the layout's binding is not a GroceriesItemBinding.
     */
    @Deprecated
    public static GroceriesItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (GroceriesItemBinding) ViewDataBinding.inflateInternal(layoutInflater, GroceriesSearchModuleIds.groceries_grid_item, viewGroup, z, obj);
    }

    public static GroceriesItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

}
