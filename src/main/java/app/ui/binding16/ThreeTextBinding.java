/*
 * Abstract binding holding three text views, set once by the subclass constructor in the order
 * first, second, third.
 */
package app.ui.binding16;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected ThreeTextBinding(Object obj, View view, int i2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
