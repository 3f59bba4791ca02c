/*
 * Binds a card header layout: mapBindings fills slot 0 with the ConstraintLayout root and slots 1
 * to 4 with views found by the ids in VIEWS_WITH_IDS. The constructor casts those slots into
 * CardHeaderBinding's parameter order, which exposes them as public fields. It then clears the
 * root's tag, attaches the binding to the root view and requests a first pass. The layout has no
 * variables, so the dirty flags only record whether executeBindings still has to run, and that
 * method writes nothing to the views.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionRowBinding extends CardHeaderBinding{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put( AppResources.ViewIds.divider_bottom, 1);
        ActionRowBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.action_icon, 2);
        ActionRowBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.header_title, 3);
        ActionRowBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.divider_top, 4);
    }
    
    private long dirtyFlags;
    
    public ActionRowBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The array size of 5 covers the root at slot 0 plus the four id'd slots, the highest of
        // which is 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ActionRowBinding.INCLUDES, ActionRowBinding.VIEWS_WITH_IDS));
    }
    
    private ActionRowBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are passed in the superclass order: title 3, top divider 4, icon 2, bottom divider
        // 1, container 0, which is the root.
        super(dataBindingComponent, view, 0, (TextView)array[3], (View)array[4], (AppCompatImageView)array[2], (View)array[1], (ConstraintLayout)array[0]);
        // All bits start set; invalidateAll at the end of the constructor replaces them with the
        // single bit 1.
        this.dirtyFlags = -1L;
        // mapBindings has already read the root's tag, so it is cleared, and setRootTag then links
        // this binding to the root view.
        this.container.setTag((Object)null);
        this.setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses; requestRebind schedules the pass that
            // clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The superclass was given a count of 0 observed fields, so there is never a change to
        // handle.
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
        // Returns true for any id and stores nothing.
        return true;
    }
}
