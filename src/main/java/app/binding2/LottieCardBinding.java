/*
 * Abstract binding for the lottie_card layout. It exposes a MaterialCardView, a Lottie animation
 * view, two image icons and three image views, one of them named as the root image. The
 * constructor stores each resolved view once. Instances come from inflate on a LayoutInflater; the
 * shorter overload supplies the default DataBindingComponent and the longer one passes any
 * component straight to inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class LottieCardBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final AppCompatImageView iconView;

    public final AppCompatImageView iconView2;

    public final MaterialCardView cardView;

    public final ImageView imageView2;

    public final LottieAnimationView animationView;

    public final ImageView rootImageView;

    /**
     * Subclasses must pass views in this parameter order: rootImageView comes sixth, before
     * animationView, which differs from the order the fields are declared in.
     */
    protected LottieCardBinding(Object obj, View root, int i, ImageView imageView,
        AppCompatImageView iconView, AppCompatImageView iconView2,
        MaterialCardView materialCardView, ImageView imageView2, ImageView rootImageView,
        LottieAnimationView animationView) {
        super(obj, root, i);

        this.imageView = imageView;
        this.iconView = iconView;
        this.iconView2 = iconView2;
        this.cardView = materialCardView;
        this.imageView2 = imageView2;
        this.rootImageView = rootImageView;
        this.animationView = animationView;
    }

    @NonNull
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and a null root supplies
        // none.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.lottie_card, root, attachToRoot,
            component);
    }

}
