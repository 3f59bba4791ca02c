/*
 * Declares the abstract binding for the delivery mode cell. It exposes a container, a label, a
 * font icon and an image as final fields, and holds a handler and a DeliveryModeCellUIModel that a
 * concrete subclass stores through the abstract setters. The delivery details binding calls both
 * setters from its own state during its binding pass.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryModeCellBaseBinding extends ViewDataBinding {

    // variables
    protected app.feedprofile.view.FeedProfileView mHandler;
    protected app.order.waiting.DeliveryModeCellUIModel mViewModel;

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView label;
    public final br.com.miretec.designsystem.fonticon.FontIcon fontIcon;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    protected DeliveryModeCellBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView label
        , br.com.miretec.designsystem.fonticon.FontIcon fontIcon
        , androidx.appcompat.widget.AppCompatImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.fontIcon = fontIcon;
        this.iconImage = iconImage;
    }
    public abstract void setHandler(@Nullable app.feedprofile.view.FeedProfileView handler);

    public abstract void setViewModel(@Nullable app.order.waiting.DeliveryModeCellUIModel vm);
}
