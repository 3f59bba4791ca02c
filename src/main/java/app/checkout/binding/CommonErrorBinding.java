/*
 * Base binding for an error cell. It holds the title, message and action text views handed over by
 * a subclass constructor. Its listener field is assigned only by subclasses, through the abstract
 * setListener.
 */
package app.checkout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.ActionListener;

public abstract class CommonErrorBinding extends ViewDataBinding
{
    public final TextView errorAction;
    public final TextView errorMessage;
    public final TextView errorTitle;
    protected ActionListener listener;

    protected CommonErrorBinding(final Object o, final View view, final int n, final TextView errorTitle, final TextView errorMessage, final TextView errorAction) {
        super(o, view, n);
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.errorAction = errorAction;
    }
    
    public abstract void setListener(final ActionListener p0);
}
