/*
 * Abstract holder for a layout that exposes an ImageView and a ConstraintLayout as final fields.
 * The inflate overloads pass the simple_image layout id to ViewDataBinding.inflateInternal and
 * cast the result, and the subclass built there supplies both views through the protected
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import appresources.LayoutIds;

public abstract class SimpleImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass rootLayout first, then image.
     */
    protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @NonNull
    public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SimpleImageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.simple_image, root, attachToRoot, component);
    }
}
