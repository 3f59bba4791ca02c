package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.DishPrice;

/**
 * Binding of the short catalog item card (card_short_catalog_item): the dish's background, image,
 * texts and price, in the order its implementation passes them.
 */
public abstract class Cart extends ViewDataBinding {
    public final View dishBackground;

    public final AppCompatTextView dishDetails;

    public final AppCompatTextView dishName;

    public final Barrier dishTextBarrier;

    public final AppCompatTextView dishDescription;

    public final ImageView dishImage;

    public final View dishImageOverlay;

    public final TextView dishImageLabel;

    public final DishPrice dishPrice;

    protected Cart(Object bindingComponent, View root, int localFieldCount, View dishBackground,
            AppCompatTextView dishDetails, AppCompatTextView dishName, Barrier dishTextBarrier,
            AppCompatTextView dishDescription, ImageView dishImage, View dishImageOverlay,
            TextView dishImageLabel, DishPrice dishPrice) {
        super(bindingComponent, root, localFieldCount);
        this.dishBackground = dishBackground;
        this.dishDetails = dishDetails;
        this.dishName = dishName;
        this.dishTextBarrier = dishTextBarrier;
        this.dishDescription = dishDescription;
        this.dishImage = dishImage;
        this.dishImageOverlay = dishImageOverlay;
        this.dishImageLabel = dishImageLabel;
        this.dishPrice = dishPrice;
    }
}
