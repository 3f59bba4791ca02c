/*
 * Declares the typed handle for a layout made of a single LottieAnimationView, plus static
 * factories. inflate supplies the default data-binding component, and inflateWithComponent casts
 * the binding that ViewDataBinding.inflateInternal returns for DesignSystemViewIds.lottie.
 */
package app.designsystem.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.DesignSystemViewIds;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * The one view is both the layout's root and the exposed field.
     */
    protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
    }

    @NonNull
    public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the runtime maps the lottie layout to a LottieBinding subclass.
        return (LottieBinding) ViewDataBinding.inflateInternal(inflater, DesignSystemViewIds.lottie, root, attachToRoot, component);
    }
}
