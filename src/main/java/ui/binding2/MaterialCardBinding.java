/*
 * Holds a MaterialCardView root, its ConstraintLayout, a left and a right ImageView and a label
 * TextView, and inflates CatalogLayoutIds.MERCHANT_MENU_HEADER_CLUB_BANNER into this binding.
 * inflate hands the default binding component to inflateInternal. A subclass fills the five final
 * fields once through the protected constructor.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final ConstraintLayout container;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final TextView label;

    /**
     * leftImage and rightImage share the ImageView type and sit next to each other, so a subclass
     * must pass them in this order or the two images swap with no compile error.
     */
    protected MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView card
            , ConstraintLayout container
            , ImageView leftImage
            , ImageView rightImage
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

    public static MaterialCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent, so this overload needs no component
        // argument.
        return inflateInternal(inflater
                , root
                , attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the inflated binding, so CatalogLayoutIds.MERCHANT_MENU_HEADER_CLUB_BANNER must bind to this class.
     */
    @Deprecated
    public static MaterialCardBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MaterialCardBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.MERCHANT_MENU_HEADER_CLUB_BANNER, root, attachToRoot, component);
    }

}
