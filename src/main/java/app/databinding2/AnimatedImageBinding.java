/*
 * Binds an animation layout: mapBindings puts the ConstraintLayout root at slot 0 and four id'd
 * views at slots 1 to 4. The constructor hands the two images, the LottieAnimationView and the
 * label to LottieBinding and keeps the root in a private field, since LottieBinding has none for
 * it. Construction clears the root's tag, registers the binding on it and requests a first pass.
 * With no variables, executeBindings only resets the dirty flags.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class AnimatedImageBinding extends LottieBinding{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put( AppResources.ViewIds.primary_image, 1);
        AnimatedImageBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.animation_view, 2);
        AnimatedImageBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.secondary_image, 3);
        AnimatedImageBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.animation_label, 4);
    }
    
    private long dirtyFlags;
    private final ConstraintLayout root;
    
    public AnimatedImageBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Size 5 is the root plus the four id'd slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, AnimatedImageBinding.INCLUDES, AnimatedImageBinding.VIEWS_WITH_IDS));
    }
    
    private AnimatedImageBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Superclass order: primary image 1, secondary image 3, animation view 2, label 4.
        super(dataBindingComponent, view, 0, (ImageView)array[1], (ImageView)array[3], (LottieAnimationView)array[2], (TextView)array[4]);
        // All bits set at first; invalidateAll below narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        (this.root = (ConstraintLayout)array[0]).setTag((Object)null);
        // The root was stored and its tag, already read by mapBindings, cleared just above;
        // setRootTag now lets the binding be found from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings resets the flags to 0.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the layout's only flag.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Zero observed fields were registered, so there is nothing to react to.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }
}
