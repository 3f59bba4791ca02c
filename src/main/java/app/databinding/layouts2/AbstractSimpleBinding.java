/*
 * Base binding for a layout whose LinearLayout holds an icon ImageView. The constructor takes the
 * icon before the container and stores both as final public fields.
 */
package app.databinding.layouts2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView iconImage;

    protected AbstractSimpleBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.contentLayout = linearLayout;
    }
}
