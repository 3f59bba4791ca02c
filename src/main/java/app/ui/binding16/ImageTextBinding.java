/*
 * Abstract data binding that holds two image views and two text views, set once from the views a
 * subclass pulls out of the inflated layout.
 */
package app.ui.binding16;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding
{
    public final AppCompatImageView  arrowImage;
    public final AppCompatImageView  iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order, so a subclass must pass the views in exactly this
     * sequence.
     */
    protected ImageTextBinding(final Object obj, final View view, final int i, final AppCompatImageView iconImage, final TextView titleText, final TextView subtitleText, final AppCompatImageView arrowImage) {
        super(obj, view, i);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
    }
}
