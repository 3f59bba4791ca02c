// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter under the name v2.ImageBindingAdapter that the code imports.
package v2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/** Hands each call on to the data-binding library's ImageViewBindingAdapter. */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void setImage(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
