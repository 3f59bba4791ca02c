/*
 * Abstract holder for a product card with a quick add button. It exposes its card, image, text,
 * barrier and spacer views plus two nested bindings for included price layouts. The inflate
 * overloads pass a fixed layout id to ViewDataBinding.inflateInternal, and the concrete subclass
 * built there supplies all twelve members through the protected constructor, so each field is set
 * once and never replaced.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import appresources.LayoutIds;
import br.com.miretec.core.toolkit.view.QuickAddButton;

public abstract class ProductCardBinding2 extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final QuickAddButton addButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final View divider;

    /**
     * This is a nested binding for an included layout, not a view; its own views and pending state
     * are reached through this object.
     */
    @NonNull
    public final GroupLabelsBinding groceriesPriceContent;

    /**
     * Binding of the second included price layout, with its own type distinct from
     * groceriesPriceContent.
     */
    @NonNull
    public final FourTextBinding groceriesPriceContentAtacarejo;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final View spacer;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass the twelve members in this exact order, which does not match the declaration
     * order of the fields. Swapping two arguments of the same type, such as nameText and
     * priceText, would compile but bind the wrong views.
     */
    protected ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, CardView cardView, ImageView thumbnail, TextView titleText, ImageView badge, View divider, GroupLabelsBinding groceriesPriceContent, FourTextBinding groceriesPriceContentAtacarejo, QuickAddButton addButton, AppCompatTextView nameText, AppCompatTextView priceText, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.badge = badge;
        this.divider = divider;
        this.groceriesPriceContent = groceriesPriceContent;
        this.groceriesPriceContentAtacarejo = groceriesPriceContentAtacarejo;
        this.addButton = addButton;
        this.nameText = nameText;
        this.priceText = priceText;
        this.spacer = spacer;
    }

    @NonNull
    public static ProductCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on LayoutIds.catalog_item_quickadd_card inflating to a subclass of this type. Pointing
        // this at another layout id would throw ClassCastException.
        return (ProductCardBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.catalog_item_quickadd_card, root, attachToRoot, component);
    }
}
