/*
 * Binds a card layout whose ConstraintLayout root fills slot 0 and whose image, found by id, fills
 * slot 1; both go to SimpleImageBinding. Construction clears the tag on the inherited rootLayout,
 * attaches the binding to the view and requests a first pass. There are no variables, so the dirty
 * flag only records whether executeBindings has run since the last invalidateAll.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageCardBinding extends SimpleImageBinding{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put( AppResources.ViewIds.card_image, 1);
    }
    
    private long dirtyFlags;
    
    public ImageCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 2 slots: the root at 0 and the image at 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, ImageCardBinding.INCLUDES, ImageCardBinding.VIEWS_WITH_IDS));
    }
    
    private ImageCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Root slot first, image slot second, in the superclass parameter order.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (ImageView)array[1]);
        // All bits set, soon replaced by invalidateAll.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings clears the flags.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit covers the whole layout.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields were registered.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }
}
