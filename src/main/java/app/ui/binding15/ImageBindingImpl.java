/*
 * Loads a brand icon into the single image view. setHandler stores the URL, marks a dirty bit and
 * requests a rebind; the framework later calls executeBindings, which reads and clears the bits
 * under the lock and calls ImageLoader when any relevant bit is set. dirtyFlags is the shared
 * state: bit 1 means the handler changed, and bit 2 means a full rebind.
 */
package app.ui.binding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment2.ImageUrlType;

import androidx.appcompat.content.res.AppCompatResources;

import image.ImageLoader;

import res.BindingIds;
import res.ResourceIds;

public class ImageBindingImpl
        extends ImageBindingBase
{
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to bit 2.
     */
    private long dirtyFlags = -1L;

    public ImageBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        // One slot is mapped, and slot 0 receives the root view, which here is the image view
        // itself.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 1, INCLUDES, VIEW_IDS));
    }

    private ImageBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
    {
        super(paramDataBindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[0]);
        this.imageView.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The super constructor is given 0 observable fields, so there is never a field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        return false;
    }

    @Override
    public void setHandler(ImageUrlType.BrandIconUrl paramBrandIconUrl)
    {
        this.handler = paramBrandIconUrl;
        synchronized (this)
        {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.HANDLER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long l1;
        synchronized (this)
        {
            l1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageUrlType.BrandIconUrl localBrandIconUrl = this.handler;
        // Mask 0x3 covers both bits; for example, dirtyFlags 2 after invalidateAll gives 2 & 3 =
        // 2, so a load runs even if no handler was ever set, with a null URL.
        if ((l1 & 0x3) != 0L)
        {
            ImageView localImageView = this.imageView;
            // The same placeholder drawable is created twice and passed in two separate argument
            // positions.
            ImageLoader.loadImage(localImageView, null, localBrandIconUrl, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(localImageView.getContext(), ResourceIds.PLACEHOLDER_DRAWABLE), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), ResourceIds.PLACEHOLDER_DRAWABLE), null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.HANDLER == variableId) {
            setHandler((ImageUrlType.BrandIconUrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
