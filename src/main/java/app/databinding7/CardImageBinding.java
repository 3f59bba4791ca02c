/*
 * Abstract binding for an image card layout that holds the card view and its image view. Its
 * static inflate methods create an instance from the PurchaseCardLayouts.image layout through the
 * data binding runtime.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import purchasecard.PurchaseCardLayouts;

public abstract class CardImageBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final ImageView image;

    protected CardImageBinding(final Object o, final View view, final int n, final MaterialCardView card, final ImageView image) {
        super(o, view, n);
        this.card = card;
        this.image = image;
    }

    @Deprecated
    public static CardImageBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (CardImageBinding)ViewDataBinding.inflateInternal(layoutInflater, PurchaseCardLayouts.image, viewGroup, b, o);
    }

    public static CardImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses the default component registered with DataBindingUtil, and the flag b decides
        // whether the inflated view is attached to viewGroup.
        return inflateWithComponent(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
