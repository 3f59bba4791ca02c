/*
 * Abstract binding for the dish list quick add item layout. It exposes the name text, dish image,
 * original price, separator, the two discount texts, the QuickAddButton and the quantity text as
 * public final fields, and declares no variable setters. inflate uses the layout id from
 * dishlist.LayoutIds and lets data binding choose the concrete class.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuickAddItemBinding extends ViewDataBinding {
    public final android.widget.TextView nameText;
    public final android.widget.ImageView dishImage;
    public final android.widget.TextView originalPrice;
    public final android.view.View separatorView;
    public final android.widget.TextView percentDiscount;
    public final android.widget.TextView discountText;
    public final br.com.miretec.core.toolkit.view.QuickAddButton addButton;
    public final android.widget.TextView quantityText;

    protected QuickAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.ImageView dishImage
        , android.widget.TextView originalPrice
        , android.view.View separatorView
        , android.widget.TextView percentDiscount
        , android.widget.TextView discountText
        , br.com.miretec.core.toolkit.view.QuickAddButton addButton
        , android.widget.TextView quantityText
    ) {
        // The local field count comes from the subclass; QuickAddCardBinding passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.dishImage = dishImage;
        this.originalPrice = originalPrice;
        this.separatorView = separatorView;
        this.percentDiscount = percentDiscount;
        this.discountText = discountText;
        this.addButton = addButton;
        this.quantityText = quantityText;
    }
    public static QuickAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the global default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the binding registered for the quickAddItem layout being a subclass
        // of this type.
        return (QuickAddItemBinding) ViewDataBinding.inflateInternal(inflater, dishlist.LayoutIds.quickAddItem, root, attachToRoot, component);
    }
}
