/*
 * Declares the views and the single WaitingViewModel variable of a bar layout; a concrete subclass
 * resolves the five views, passes them to the constructor and implements setViewModel.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

public abstract class BottomBarBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView actionText;
    protected WaitingViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the views are stored as given and, being final, never change.
     */
    protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView,
        TextView titleText, TextView subtitleText, TextView valueText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(WaitingViewModel ViewModel);

}
