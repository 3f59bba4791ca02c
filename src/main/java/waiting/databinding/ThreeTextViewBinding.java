/*
 * Abstract binding base that stores the four views a subclass constructor resolves and declares
 * setExpanded for the subclass to implement.
 */
package waiting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for three lines of text and a close button, whose visibility follows expanded.
 */
public abstract class ThreeTextViewBinding extends ViewDataBinding {
    public final TextView firstText;
    /**
     * Boxed Boolean, so it is null until setExpanded stores a value.
     */
    protected Boolean expanded;
    public final TextView secondText;
    public final TextView thirdText;
    public final Button closeButton;

    /**
     * Views arrive in field order: first, second and third text, then the button.
     */
    protected ThreeTextViewBinding(final Object o, final View view, final int n, final TextView firstText, final TextView secondText, final TextView thirdText, final Button closeButton) {
        super(o, view, n);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.closeButton = closeButton;
    }

    public abstract void setExpanded(final Boolean p0);
}
