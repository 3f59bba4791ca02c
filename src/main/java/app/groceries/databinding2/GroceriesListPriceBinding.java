/*
 * Declares the views of the list price layout: nested bindings for the regular price and the
 * atacarejo price, a barrier, an exchange component, title and subtitle text, an icon, a close
 * icon and a divider. The static inflate methods are the entry point: both overloads inflate the
 * layout through the data binding library and return the binding object. The library builds that
 * object, whose concrete class fills these final fields once in its constructor.
 */
package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.groceries.resources.GroceriesLayouts;
import app.ui.binding10.QuadTextBaseBinding;
import bindings.ItemPriceBinding;
import br.com.miretec.groceries.android.button.GroceriesExchangeComponent;

public abstract class GroceriesListPriceBinding extends ViewDataBinding {

    @NonNull
    public final ItemPriceBinding priceContent;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final GroceriesExchangeComponent exchangeComponent;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final QuadTextBaseBinding atacarejoPriceContent;

    @NonNull
    public final TextView subtitleText;

    /**
     * The view references are set only here and are final, so they remain valid for the lifetime
     * of the inflated view.
     */
    protected GroceriesListPriceBinding(Object component, View root, int localFieldId, ItemPriceBinding priceContent, Barrier barrier, GroceriesExchangeComponent exchangeComponent, TextView titleText, ImageView iconImage, AppCompatImageView closeIcon, View divider, QuadTextBaseBinding atacarejoPriceContent, TextView subtitleText) {
        super(component, root, localFieldId);
        this.priceContent = priceContent;
        this.barrier = barrier;
        this.exchangeComponent = exchangeComponent;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.atacarejoPriceContent = atacarejoPriceContent;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the process-wide default DataBindingComponent, so callers that never set one can still
     * use this overload.
     */
    @NonNull
    public static GroceriesListPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated root is added to parent. When it is false, parent
     * only supplies layout parameters, and the caller must add the root itself.
     */
    @NonNull
    @Deprecated
    public static GroceriesListPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object component) {
        // Inflates the LIST_PRICE layout and returns the binding that the library creates for it.
        // The cast to this type holds only if that layout's binding class extends this one.
        return inflateInternal(inflater, GroceriesLayouts.LIST_PRICE, parent, attachToParent, component);
    }
}
