/*
 * Holds typed references to an image view, a LinearLayoutCompat container and a label for the
 * layout named imageLabel, and inflates that layout. inflate supplies the default binding
 * component, and inflateWithComponent inflates through ViewDataBinding.inflateInternal and casts
 * the result to this type. The three fields are set once by the protected constructor that
 * subclasses call.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final android.widget.TextView labelView;

    protected ImageLabelBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat container
        , android.widget.TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.labelView = labelView;
    }
    public static ImageLabelBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageLabelBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding built for imageLabel does not extend this
        // class.
        return (ImageLabelBaseBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.imageLabel, root, attachToRoot, bindingComponent);

    }
}
