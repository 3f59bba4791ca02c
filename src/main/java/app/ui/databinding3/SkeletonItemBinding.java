/*
 * Declares an abstract binding holding a constraint-layout container, one image view and eight
 * plain views as final fields set once by the constructor. It has no bindable variables and no
 * inflate helpers, so a subclass must supply every view.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final View divider7;

    public final View divider8;

    public final ImageView imageView;

    /**
     * Arguments are not in field order: imageView comes first and container follows divider5, so
     * subclasses must pass them in exactly this sequence.
     */
    protected SkeletonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View divider1, View divider2,
            View divider3, View divider4, View divider5, ConstraintLayout container, View divider6, View divider7, View divider8) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.container = container;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
    }
}
