package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

/**
 * Base for the waiting-state binding (layout waiting_payment_detail): its five views and the view
 * model variable, which the subclass stores through setViewModel.
 */
public abstract class WaitingPaymentDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @Nullable
    protected WaitingViewModel viewModel;

    protected WaitingPaymentDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, TextView actionText, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.actionText = actionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(@Nullable WaitingViewModel viewModel);

    @Nullable
    public WaitingViewModel getViewModel() {
        return viewModel;
    }
}
