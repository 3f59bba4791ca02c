/*
 * Abstract data binding for a layout with a single image view and a BrandIconUrl view model
 * variable, whose setter is implemented by the concrete binding. The inflate overloads inflate
 * LayoutIds.image into an optional parent and attach to it only when attachToRoot is true.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment2.ImageUrlType;
import resources.LayoutIds;

public abstract class ImageBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    protected ImageUrlType.BrandIconUrl mViewModel;

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ImageBinding>inflateInternal(inflater, LayoutIds.image, root, attachToRoot, component);
    }

    public abstract void setViewModel(ImageUrlType.BrandIconUrl viewModel);

}
