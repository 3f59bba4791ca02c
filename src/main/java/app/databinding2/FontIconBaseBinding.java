/*
 * Abstract binding for the font icon item layout that holds each of its five views as a public
 * final field, set once by the protected constructor. The static inflate overloads inflate
 * font_icon_item through the data-binding library. The three-argument form supplies the default
 * component.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FontIconBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final FontIcon icon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView label;

    protected FontIconBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout container,
            View divider,
            FontIcon icon,
            LottieAnimationView animation,
            TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.animation = animation;
        this.label = label;
    }

    @NonNull
    public static FontIconBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FontIconBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // With a null root nothing is attached and the view gets no parent layout params. The
        // result is the binding the library creates for font_icon_item.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.font_icon_item, root, attachToRoot, component);
    }
}
