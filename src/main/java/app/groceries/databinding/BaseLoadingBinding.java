/*
 * Abstract binding base for a loading layout that holds the Lottie animation view and the nullable
 * Boolean loading variable. LoadingBinding implements setLoading() by storing the value and
 * scheduling a rebind.
 */
package app.groceries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BaseLoadingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mLottieView;
    @Bindable
    protected Boolean mViewModel;

    protected BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLottieView = lottieView;
    }
    public abstract void setLoading(@Nullable Boolean viewModel);

}
