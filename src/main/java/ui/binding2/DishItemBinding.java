/*
 * Abstract binding for a dish list item that exposes fourteen public final fields. Two of them are
 * nested bindings for included layouts: imageBinding for the image part and tagBinding for a
 * text-and-image tag. A subclass passes the views it found to the constructor, which stores each
 * one once. The static inflate methods inflate the dish item layout and return it typed as this
 * class.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.campaign.view.custom.ItemDiscountLabel;
import br.com.miretec.core.toolkit.view.DishPrice;

import app.databinding10.TextImageConstraintBinding;

public abstract class DishItemBinding extends ViewDataBinding {
    public final Barrier priceBarrier;

    public final Space spacer;

    public final TextView titleView;

    public final RecyclerView itemsList;

    public final View dividerView;

    /**
     * This is a child binding, not a View, and its own views are reached through it.
     * DishItemBindingImpl forwards invalidation, the lifecycle owner and binding passes to it.
     */
    public final CatalogItemImageBinding imageBinding;

    public final ItemDiscountLabel discountLabel;

    public final ImageView itemImage;

    public final DishPrice priceView;

    public final LinearLayout rootLayout;

    /**
     * Second child binding, which the subclass handles in the same way as imageBinding.
     */
    public final TextImageConstraintBinding tagBinding;

    public final TextView subtitleView;

    public final TextView priceSubtitle;

    public final TextView detailView;

    protected DishItemBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier priceBarrier, Space spacer, TextView titleView, RecyclerView itemsList,
            View dividerView, CatalogItemImageBinding imageBinding, ItemDiscountLabel discountLabel,
            ImageView itemImage, DishPrice priceView, LinearLayout rootLayout,
            TextImageConstraintBinding tagBinding, TextView subtitleView,
            TextView priceSubtitle, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.priceBarrier = priceBarrier;
        this.spacer = spacer;
        this.titleView = titleView;
        this.itemsList = itemsList;
        this.dividerView = dividerView;
        this.imageBinding = imageBinding;
        this.discountLabel = discountLabel;
        this.itemImage = itemImage;
        this.priceView = priceView;
        this.rootLayout = rootLayout;
        this.tagBinding = tagBinding;
        this.subtitleView = subtitleView;
        this.priceSubtitle = priceSubtitle;
        this.detailView = detailView;
    }

    public static DishItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Resolves the component from DataBindingUtil.getDefaultComponent, which returns null
        // unless an app-wide default was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DishItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while the dish item layout is bound to this class or a subclass of
        // it. Otherwise it throws ClassCastException.
        return ((DishItemBinding) inflateInternal(inflater, app.res.ids2.CatalogLayoutIds.dishItem, root, attachToRoot, component));
    }
}
