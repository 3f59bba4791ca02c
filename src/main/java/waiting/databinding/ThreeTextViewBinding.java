package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for three lines of text whose visibility follows expanded.
 */
public abstract class ThreeTextViewBinding extends ViewDataBinding {
    public final TextView firstText;
    protected Boolean expanded;
    public final TextView secondText;
    public final TextView thirdText;

    protected ThreeTextViewBinding(final Object o, final View view, final int n, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(o, view, n);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setExpanded(final Boolean p0);
}
