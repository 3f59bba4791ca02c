/*
 * Base binding exposing a single TextView, assigned once by a subclass constructor; it declares no
 * inflate method of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding{
    public final TextView titleText;
    
    protected TitleBinding(final Object o, final View view, final int n, final TextView titleText) {
        super(o, view, n);
        this.titleText = titleText;
    }
}
