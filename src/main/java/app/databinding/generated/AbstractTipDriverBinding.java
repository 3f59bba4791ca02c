/*
 * Declares the three views of a driver card, which are a photo icon and two text lines, plus the
 * single driver-model variable that a subclass renders into them.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTipDriverBinding extends ViewDataBinding {

    public final AppCompatImageView amountIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    protected app.tip3.TipDriverUIModelVariantB mTipInfo;

    protected AbstractTipDriverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView amountIcon
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountIcon = amountIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setTipInfo(app.tip3.TipDriverUIModelVariantB tipInfo);
}
