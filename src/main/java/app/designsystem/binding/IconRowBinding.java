/*
 * Declares the typed handle for the icon row layout: a ConstraintLayout root, an image and a text
 * view, plus static factories. inflate passes the default data-binding component to
 * inflateWithComponent. That method obtains the binding for DesignSystemViewIds.iconRow from
 * ViewDataBinding.inflateInternal and casts it to this type.
 */
package app.designsystem.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.DesignSystemViewIds;

public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Views come from the subclass already located. The root container is kept as layoutRoot next
     * to the two children.
     */
    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconRowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime mapping iconRow to an IconRowBinding subclass. Any other
        // mapping throws ClassCastException.
        return (IconRowBinding) ViewDataBinding.inflateInternal(inflater, DesignSystemViewIds.iconRow, root, attachToRoot, component);
    }
}
