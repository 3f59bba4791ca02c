/*
 * Holds the image view and text view of an image-and-label item layout and inflates it with the
 * caller's parent and attach choice. There are no variables; a subclass resolves the two views and
 * passes them to the constructor.
 */
package app.grocery.layout;

import android.view.View;

import app.grocery.GroceriesSearchImplIds;

public abstract class ImageLabelBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.TextView textView;

    protected ImageLabelBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ImageLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the item is not added
        // to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, GroceriesSearchImplIds.groceries_search_image_label_item, root, attachToRoot, bindingComponent);
    }
}
