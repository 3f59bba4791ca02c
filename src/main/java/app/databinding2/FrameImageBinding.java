/*
 * Binds a layout with a FrameLayout root at slot 0 and one image found by id at slot 1. The image
 * goes to ImageBinding and the frame is kept privately. Construction clears the frame's tag,
 * attaches the binding to the root view and requests a first pass. There are no variables, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameImageBinding extends ImageBinding{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put( AppResources.ViewIds.frame_image, 1);
    }
    
    private long dirtyFlags;
    private final FrameLayout frame;
    
    public FrameImageBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 2 slots: the frame and the image.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, FrameImageBinding.INCLUDES, FrameImageBinding.VIEWS_WITH_IDS));
    }
    
    private FrameImageBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1]);
        this.dirtyFlags = -1L;
        (this.frame = (FrameLayout)array[0]).setTag((Object)null);
        // The frame was stored and its tag, already read by mapBindings, cleared in the line
        // above.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind schedules the pass that clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields, so nothing is handled.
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
        // Accepts any id without keeping the value.
        return true;
    }
}
