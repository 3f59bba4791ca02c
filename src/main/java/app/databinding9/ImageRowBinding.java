/*
 * Declares the public views of a row layout (two ImageViews, a TextView and a ConstraintLayout
 * container) and static inflate methods. A subclass assigns each final field once in its
 * constructor.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.BindingVariables;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final ConstraintLayout container;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. It is passed straight
     * to ViewDataBinding.
     */
    protected ImageRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView titleText
        , ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.container = container;
    }

    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout identified by BindingVariables.c and the result is
        // cast to this type. When attachToRoot is true, the inflated row is added to root.
        return (ImageRowBinding)ViewDataBinding.inflateInternal(inflater, BindingVariables.c, root, attachToRoot, bindingComponent);
    }
}
