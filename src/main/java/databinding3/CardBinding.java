/*
 * Exposes the six views of the card layout as public final fields and inflates that layout without
 * a parent; the generated subclass resolves the views and passes them to the constructor.
 */
package databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import resources.layout;

public abstract class CardBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ImageView leftImage;

    public final TextView priceText;

    public final ImageView rightImage;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order is left image, right image, container, title, subtitle, price; the
     * subclass must keep this order even though the fields are declared in a different one.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage, ImageView rightImage, ConstraintLayout container, TextView titleText,
            TextView subtitleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    /**
     * With a null parent and attachToRoot false, the returned binding's root is not yet attached,
     * so the caller places it.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        return CardBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layout.card, null, false, _bindingComponent);
    }
}
