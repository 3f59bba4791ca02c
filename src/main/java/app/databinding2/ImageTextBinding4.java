package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Three ImageViews share one type, so constructor order decides which is first, second and arrow.
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final TextView titleView;

    public final ImageView arrowView;

    protected ImageTextBinding4(Object object, View view, int n, ImageView firstImageView, ImageView secondImageView, TextView titleView, ImageView arrowView) {
        super(object, view, n);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.titleView = titleView;
        this.arrowView = arrowView;
    }

    /**
     * Inflates image_text with the default binding component.
     */
    public static ImageTextBinding4 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding4 inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The cast relies on image_text mapping to an ImageTextBinding4 subclass.
        return (ImageTextBinding4)ViewDataBinding.inflateInternal(inflater, LayoutIds.image_text, container, attachToContainer, component);
    }
}
