/*
 * Base binding for a layout with an ImageView and a TextView and one Boolean variable, value.
 * Subclasses implement setValue and decide how value reaches the views.
 */
package app.databinding13;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    // variables
    protected Boolean value;

    protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * SwitchFrameBinding implements this by storing the value, setting dirty bit 0x1 and
     * requesting a rebind.
     */
    public abstract void setValue(@Nullable Boolean Value);


}
