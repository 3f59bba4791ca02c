package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

/**
 * The old version's loading view: one Lottie animation.
 */
public abstract class LoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    protected LoadingViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lottieAnimationView = lottieAnimationView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((LoadingViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.loading_view, root, attachToRoot, bindingComponent));
    }
    public static LoadingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoadingViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LoadingViewBinding)bind(bindingComponent, view, R.layout.loading_view);
    }
}
