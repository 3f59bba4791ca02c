package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.ItemDiscountLabel;
import br.com.miretec.valredex.view.ValreDexLabel;

/**
 * Binding for the price_content include of the grocery item: current price, campaign discount
 * label, discount percentage and original price.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {

    public final ItemDiscountLabel itemDiscount;
    public final TextView originalPrice;
    public final TextView percentDiscount;
    public final TextView price;
    public final ValreDexLabel valreDex;

    protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemDiscountLabel itemDiscount, TextView originalPrice, TextView percentDiscount, TextView price, ValreDexLabel valreDex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDiscount = itemDiscount;
        this.originalPrice = originalPrice;
        this.percentDiscount = percentDiscount;
        this.price = price;
        this.valreDex = valreDex;
    }

}
