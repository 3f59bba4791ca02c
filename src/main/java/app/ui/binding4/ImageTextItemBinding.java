/*
 * Typed view holder for a list item that exposes an image, a text, a ConstraintLayout container
 * and a separator view as final fields, all set once in the constructor. It offers no inflate
 * helpers.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    public final ImageView image;

    public final TextView text;
    public final ConstraintLayout container;
    public final View separator;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView text, ConstraintLayout container, View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
        this.container = container;
        this.separator = separator;
    }

}
