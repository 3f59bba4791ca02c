/*
 * Holds typed references to the views of one dish detail layout and inflates that layout through
 * the data binding library. A concrete subclass fills the final fields once, through the protected
 * constructor. Callers then reach each view through a public field instead of searching the view
 * tree. inflate passes the library's default component to inflateWithComponent, which inflates the
 * layout and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.core.toolkit.view.DishPrice;
import app.ui.binding5.ImageTextRowBinding;

import resources.LayoutIds;

public abstract class DishDetailBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView recyclerView;

    public final View dividerView;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ImageTextRowBinding headerItem;

    public final DishPrice priceView;

    public final LinearLayout containerLayout;

    public final TextView noteView;

    public final TextView descriptionView;

    /**
     * The int is handed unchanged to ViewDataBinding as its count of locally observed fields.
     * Every view argument is stored exactly as given, with no null check.
     */
    protected DishDetailBinding2(Object object, View view, int n, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, RecyclerView recyclerView, View dividerView, Guideline startGuideline, Guideline endGuideline, ImageTextRowBinding headerItem, DishPrice priceView, LinearLayout containerLayout, TextView noteView, TextView descriptionView) {
        super(object, view, n);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.headerItem = headerItem;
        this.priceView = priceView;
        this.containerLayout = containerLayout;
        this.noteView = noteView;
        this.descriptionView = descriptionView;
    }

    /**
     * attachToContainer follows LayoutInflater: when it is true and container is non-null, the
     * inflated root is added to container.
     */
    public static DishDetailBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DishDetailBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The cast succeeds only if the binding created for this layout id is this type or a
        // subclass of it; otherwise a ClassCastException is thrown.
        return (DishDetailBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.dish_detail, container, attachToContainer, component);
    }
}
