/*
 * Holds the discount label view and three text views that the concrete subclass looks up in the
 * inflated layout. It declares no binding variables, so nothing here feeds data to these views.
 */
package app.ui.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.ItemDiscountLabel;

public abstract class DiscountLabelBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ItemDiscountLabel label;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * The subclass passes the views in already resolved from its binding slots and cast to these
     * types.
     */
    protected DiscountLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemDiscountLabel label
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
