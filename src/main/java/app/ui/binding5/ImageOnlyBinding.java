/*
 * Binds a BrandIconUrl into a layout whose root is a single image view. setViewModel records the
 * value under bit 0x1, invalidateAll sets bit 0x2, and executeBindings passes the value to
 * ImageLoader.loadImage on any pass that matches the 0x3 mask.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import app.payment2.ImageUrlType.BrandIconUrl;
import payment.BindingFlags;
import payment.Dimens;

public class ImageOnlyBinding extends ImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id mapping is needed, because the only view is the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private long mDirtyFlags = -1L;

    public ImageOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Maps one slot, the root image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[0]
        );
        // initialize views
        this.image.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(BrandIconUrl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BindingFlags.summary, the same id that setVariable checks, so setting
        // that id generically reaches this setter.
        notifyPropertyChanged(BindingFlags.summary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a concurrent setViewModel's bit for the next
            // pass.
            mDirtyFlags = 0;
        }

        BrandIconUrl Model = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Every matching pass reloads the image, including when Model is null. The drawable
            // resolved from Dimens.placeholderSize is passed in two argument positions.
            ImageLoader.loadImage(
                 this.image,  null, Model,  null,  null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), Dimens.placeholderSize), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), Dimens.placeholderSize), null,  null,  null,  null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that isn't a BrandIconUrl fails this cast.
        if (BindingFlags.summary == variableId) {
            setViewModel((BrandIconUrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
