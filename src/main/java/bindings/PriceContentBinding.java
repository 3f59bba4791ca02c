/*
 * Abstract data binding for the price block, holding four final TextView references set once by a
 * subclass constructor.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceContentBinding extends ViewDataBinding {

    public final TextView discountText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final TextView unitText;

    /**
     * Parameter order is original price, price, unit, discount, unlike the field order; the
     * subclass casts its slots to match.
     */
    protected PriceContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView originalPriceText, TextView priceText, TextView unitText, TextView discountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.discountText = discountText;
    }

}
