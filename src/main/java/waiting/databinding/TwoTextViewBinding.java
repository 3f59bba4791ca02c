/*
 * Abstract binding base that only keeps two text views supplied by a subclass constructor; it
 * declares no variables or setters.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    protected TwoTextViewBinding(final Object o, final View view, final int n, final TextView firstText, final TextView secondText) {
        super(o, view, n);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
