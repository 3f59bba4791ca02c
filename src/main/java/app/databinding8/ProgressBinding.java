/*
 * Abstract binding for the countdown item layout. It exposes the label, the progress bar and a
 * nullable countdown view model that subclasses set. It inflates the layout through the data
 * binding runtime.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.countdown.CountDownViewModel;
import br.com.miretec.core.toolkit.view.CustomProgressBar;
import voucher.R;

public abstract class ProgressBinding extends ViewDataBinding {


    @NonNull
    public final TextView label;

    @NonNull
    public final CustomProgressBar progressBar;

    /**
     * Written only by subclasses' setViewModel.
     */
    @Nullable
    protected CountDownViewModel viewModel;

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount, TextView label, CustomProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);

        this.label = label;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not a ProgressBinding.
        return (ProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voucher_item_time_countdown, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable CountDownViewModel viewModel);

    @Nullable
    public CountDownViewModel getViewModel() {
        // Returns the last value passed to the subclass setter, or null before any.
        return viewModel;
    }
}
