/*
 * Holds typed references to an image view, a label and a FrameLayout root, set once by the
 * protected constructor. It offers no inflate method, so an instance comes from a subclass
 * constructor such as ImageLabelFrameBinding's.
 */
package app.ui.binding9;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelFrameBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView labelView;
    public final android.widget.FrameLayout frameRoot;

    protected ImageLabelFrameBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView labelView
        , android.widget.FrameLayout frameRoot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.labelView = labelView;
        this.frameRoot = frameRoot;
    }
}
