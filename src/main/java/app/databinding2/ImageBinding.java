/*
 * Base binding that exposes one ImageView, set once by a subclass such as FrameImageBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding{
    public final ImageView image;
    
    protected ImageBinding(final Object o, final View view, final int n, final ImageView image) {
        super(o, view, n);
        this.image = image;
    }
}
