/*
 * Declares a data-binding base for a layout with an image, a ConstraintLayout container, a divider
 * view and a title TextView. The subclass passes the views to the constructor, which stores them
 * as public final fields for direct access.
 */
package app.databinding.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final ImageView imageView;

    /**
     * The constructor argument order, not the field order, decides which view lands in each field.
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout container, View divider, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.divider = divider;
        this.titleView = titleView;
    }

    public final ConstraintLayout container;
    public final View divider;
    public final TextView titleView;
}
