package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a row of five views that a subclass supplies.
 */
public abstract class ButtonRowBinding extends ViewDataBinding{
    public final Button actionButton;
    public final ImageButton closeButton;
    public final TextView label;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    
    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     */
    protected ButtonRowBinding(final Object o, final View view, final int n, final ImageView leftIcon, final ImageButton closeButton, final ImageView rightIcon, final Button actionButton, final TextView label) {
        super(o, view, n);
        this.leftIcon = leftIcon;
        this.closeButton = closeButton;
        this.rightIcon = rightIcon;
        this.actionButton = actionButton;
        this.label = label;
    }
}
