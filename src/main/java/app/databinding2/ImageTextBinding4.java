/*
 * Holds the three ImageViews and the title text of one layout, and inflates that layout through
 * the data binding library. inflate passes the library's default component to
 * inflateWithComponent.
 */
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
 * Three ImageViews share one type, so constructor order decides which is the left tile, the
 * merchant logo and the right tile.
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {

    public final ImageView leftTile;

    public final ImageView merchantLogo;

    public final TextView titleView;

    public final ImageView rightTile;

    /**
     * Each argument is stored exactly in parameter order, and titleView comes third, between
     * merchantLogo and rightTile, not after the images.
     */
    protected ImageTextBinding4(Object object, View view, int n, ImageView leftTile, ImageView merchantLogo, TextView titleView, ImageView rightTile) {
        super(object, view, n);
        this.leftTile = leftTile;
        this.merchantLogo = merchantLogo;
        this.titleView = titleView;
        this.rightTile = rightTile;
    }

    public static ImageTextBinding4 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding4 inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The cast requires the binding produced for this layout to extend this type.
        return (ImageTextBinding4)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.MERCHANT_GROUPED_CAROUSEL_ITEM, container, attachToContainer, component);
    }
}
