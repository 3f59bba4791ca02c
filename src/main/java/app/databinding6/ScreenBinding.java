/*
 * Declares the binding for the campaign entry screen, which holds a RecyclerView and three
 * included layouts: a toolbar, a Lottie loading view and an error view. Three bindable variables,
 * a view model, a ScreenState and a CompletionListener, are set through abstract setters that the
 * implementation turns into dirty bits. The inflate overloads create the layout with no parent and
 * unattached, so the caller must add the root view itself.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompletionListener;
import app.databinding10.SimpleToolbarBinding;
import app.mellara.viewstate.OrderEditViewModel;
import screen.ScreenState;
import app.ui.binding10.ErrorBinding;

public abstract class ScreenBinding extends ViewDataBinding {

    public final LottieBinding loadingBinding;

    public final ErrorBinding errorBinding;

    public final RecyclerView recyclerView;

    public final SimpleToolbarBinding toolbarBinding;

    @Bindable
    protected OrderEditViewModel mViewModel;
    @Bindable
    protected ScreenState mPresenter;
    @Bindable
    protected CompletionListener mState;

    protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieBinding loadingBinding, ErrorBinding errorBinding, RecyclerView recyclerView, SimpleToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBinding = loadingBinding;
        this.errorBinding = errorBinding;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * The setters accept null; the implementation passes a null state or presenter on to the error
     * and toolbar bindings as is.
     */
    public abstract void setState(@Nullable CompletionListener state);

    public abstract void setPresenter(@Nullable ScreenState presenter);

    public abstract void setViewModel(@Nullable OrderEditViewModel viewModel);

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, app.resources2.R.layout.cv_screen_campaign_entry, null, false, component);
    }
}
