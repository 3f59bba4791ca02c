/*
 * Abstract binding holding an image view and a label text view, set once by the subclass
 * constructor from the inflated layout.
 */
package app.ui.binding16;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding
{
    public final AppCompatImageView  imageView;
    public final TextView labelText;

    protected ImageTextPairBinding(final Object obj, final View view, final int i, final AppCompatImageView imageView, final TextView labelText) {
        super(obj, view, i);
        this.imageView = imageView;
        this.labelText = labelText;
    }
}
