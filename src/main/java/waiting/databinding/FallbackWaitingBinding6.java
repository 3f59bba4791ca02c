/*
 * Abstract data-binding base for a layout with one icon and three text views; it stores the views
 * passed by a subclass constructor and leaves binding a FallbackWaitingViewModel to the subclass's
 * setViewModel.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;

public abstract class FallbackWaitingBinding6 extends ViewDataBinding {
    public final TextView firstText;
    public final AppCompatImageView icon;
    public final TextView secondText;
    public final TextView thirdText;
    protected FallbackWaitingViewModel viewModel;

    /**
     * Parameters take the icon first, then the three texts in order.
     */
    protected FallbackWaitingBinding6(final Object o, final View view, final int n, final AppCompatImageView icon, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(o, view, n);
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setViewModel(final FallbackWaitingViewModel p0);
}
