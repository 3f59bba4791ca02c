/*
 * Abstract binding that exposes an ImageView and a divider View from an image layout as public
 * final fields, set once by the constructor, which a subclass calls with the views it found.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CatalogItemImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final View divider;

    protected CatalogItemImageBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
    }
}
