/*
 * Abstract binding for the image item layout. It exposes the layout's single ImageView as a public
 * field and inflates the layout through the data-binding library, with the three-argument inflate
 * supplying the default component.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    protected ImageBinding3(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ImageBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component comes from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // root only supplies layout params unless attachToRoot is true, in which case the new view
        // is also added to it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_item, root, attachToRoot, component);
    }
}
