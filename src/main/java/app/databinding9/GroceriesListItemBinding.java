package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.BindingVariables;
import br.com.miretec.groceries.android.button.GroceriesQuantity;

/**
 * One row of the shopping list details (groceries_shopping_list_details_item): image, name, detail,
 * price, the unavailable notes, the read-only count and the quantity picker; views only, no bound
 * variables.
 */
public abstract class GroceriesListItemBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final ImageView image;
    public final TextView nameView;
    public final TextView detailView;
    public final TextView extraView;
    public final TextView unitView;
    public final TextView priceView;
    public final TextView totalView;
    public final GroceriesQuantity quantityButton;

    protected GroceriesListItemBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layout
        , ImageView image
        , TextView nameView
        , TextView detailView
        , TextView extraView
        , TextView unitView
        , TextView priceView
        , TextView totalView
        , GroceriesQuantity quantityButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.image = image;
        this.nameView = nameView;
        this.detailView = detailView;
        this.extraView = extraView;
        this.unitView = unitView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.quantityButton = quantityButton;
    }

    public static GroceriesListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroceriesListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (GroceriesListItemBinding)ViewDataBinding.inflateInternal(inflater, BindingVariables.groceries_shopping_list_details_item, root, attachToRoot, bindingComponent);
    }
}
