/*
 * Exposes the five views of the button layout as public final fields and inflates that layout into
 * a caller-chosen parent; the concrete subclass finds the views and passes them to the
 * constructor.
 */
package databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import resources.layout;

public abstract class ButtonBinding extends ViewDataBinding {
    public final ImageButton button;

    public final ConstraintLayout container;

    public final View divider;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * A subclass must pass the views in this parameter order: button, divider, container,
     * subtitle, title.
     */
    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton button, View divider, ConstraintLayout container, TextView subtitleText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.divider = divider;
        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * root and attachToRoot are passed through: with attachToRoot false, root only supplies layout
     * parameters and the caller adds the view later.
     */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ButtonBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layout.button, root, attachToRoot, _bindingComponent);
    }
}
