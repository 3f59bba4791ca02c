package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;
import screen.ScreenState;

/**
 * Binding of the common_simple_toolbar layout, included by the screens' bindings. It is the
 * toolbar that part of the includers know as DetailedItemBinding (model, flags and brand are the
 * same variables), so it extends that type.
 */
public abstract class SimpleToolbarBinding extends DetailedItemBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView space;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;

    @Nullable
    protected String mSubtitle;

    protected SimpleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            android.widget.ImageView closeButton,
            android.widget.LinearLayout container,
            android.view.View divider,
            android.widget.ImageView space,
            android.widget.TextView subtitle,
            android.widget.TextView title,
            android.widget.TextView firstText,
            androidx.constraintlayout.widget.ConstraintLayout layout,
            android.widget.TextView secondText) {
        // The same toolbar under its other name: each view goes to its place there (the three
        // images this layout lacks stay null).
        super(_bindingComponent, _root, _localFieldCount, backButton, closeButton, firstText, layout, divider,
                secondText, null, null, null, space, subtitle, title);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.container = container;
        this.divider = divider;
        this.space = space;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleToolbarBinding>inflateInternal(inflater, R.layout.common_simple_toolbar, root,
                attachToRoot, component);
    }

    @NonNull
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimpleToolbarBinding>inflateInternal(inflater, R.layout.common_simple_toolbar, null, false,
                component);
    }

    public static SimpleToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleToolbarBinding) bind(component, view, R.layout.common_simple_toolbar);
    }

    public abstract void setModel(@Nullable ScreenState model);

    public abstract void setFlagThree(@Nullable Boolean flagThree);

    public abstract void setFlagFive(@Nullable Boolean flagFive);

    public abstract void setFlagSix(@Nullable Boolean flagSix);

    public abstract void setFlagSeven(@Nullable Boolean flagSeven);

    public abstract void setFlagOne(@Nullable Boolean flagOne);

    public abstract void setBrand(@Nullable String brand);

    public abstract void setFlagTwo(@Nullable Boolean flagTwo);

    /**
     * The text under the title.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
}
