package app.databinding9;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * One numbered step of the create-shopping-list onboarding (groceries_onboarding_create_shopping_list_item):
 * the step's number, title and subtitle, each bound through its setter.
 */
public abstract class ShoppingItemBinding2 extends ViewDataBinding {
    public final AppCompatTextView quantityText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    protected String mQuantity;
    protected String mTitle;
    protected String mSubtitle;

    protected ShoppingItemBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView quantityText
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.quantityText = quantityText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setQuantity(String quantity);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
