/*
 * Abstract binding for a thumbnail layout that exposes its inner constraint layout, image and
 * divider as final fields and declares no variables. inflate resolves the layout with the default
 * component and passes the parent and attach flag through.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import club.LayoutIds;

public abstract class ThumbnailBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView thumbnailImage;

    public final View dividerView;

    protected ThumbnailBinding(Object DataBindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ImageView thumbnailImage, View dividerView) {
        super(DataBindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.dividerView = dividerView;
    }

    /**
     * With z false, viewGroup supplies layout params but the view is not added, so the caller
     * attaches it.
     */
    public static ThumbnailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object DataBindingComponent) {
        return (ThumbnailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.thumbnail, viewGroup, z, DataBindingComponent);
    }
}
