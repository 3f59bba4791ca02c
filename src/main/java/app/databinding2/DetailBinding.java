/*
 * Binds a status layout: the ConstraintLayout root sits at slot 0, and the icon, divider, title,
 * caption, message and animation are mapped by id to slots 1 to 6. The six views are handed to
 * LottieStatusBinding. Construction keeps the root, clears its tag, attaches the binding to it and
 * requests a first pass. The layout has no variables, so the one dirty bit only tracks whether
 * executeBindings has run since the last invalidateAll.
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

public class DetailBinding extends LottieStatusBinding{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put( AppResources.ViewIds.status_icon, 1);
        DetailBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.status_divider, 2);
        DetailBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.status_title, 3);
        DetailBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.status_caption, 4);
        DetailBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.status_message, 5);
        DetailBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.status_animation, 6);
    }
    
    private long dirtyFlags;
    private final ConstraintLayout root;
    
    public DetailBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 7 is the root plus the six id'd views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, DetailBinding.INCLUDES, DetailBinding.VIEWS_WITH_IDS));
    }
    
    private DetailBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Superclass order: divider 2, title 3, animation 6, message 5, icon 1, caption 4.
        super(dataBindingComponent, view, 0, (View)array[2], (TextView)array[3], (LottieAnimationView)array[6], (TextView)array[5], (ImageView)array[1], (TextView)array[4]);
        // All bits set, then invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        (this.root = (ConstraintLayout)array[0]).setTag((Object)null);
        // The root's tag was cleared above after mapBindings read it; setRootTag now links this
        // binding to the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The superclass was given 0 observed fields, so there is nothing to handle.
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
        // No variables exist, so any id is accepted and the value ignored.
        return true;
    }
}
