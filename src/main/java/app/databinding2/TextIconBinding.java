/*
 * Binds a layout with a ConstraintLayout root at slot 0, an icon image at slot 1 and a title at
 * slot 2, both found by id. The title and icon go to TextImageBinding. The root is kept privately,
 * its tag cleared and the binding attached to it before the first rebind is requested. With no
 * variables or observed fields, executeBindings only resets the flag that invalidateAll set.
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

public class TextIconBinding extends TextImageBinding{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put( AppResources.ViewIds.icon_image, 1);
        TextIconBinding.VIEWS_WITH_IDS.put( AppResources.ViewIds.icon_title, 2);
    }
    
    private long dirtyFlags;
    private final ConstraintLayout root;
    
    public TextIconBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 3 slots: root, icon, title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, TextIconBinding.INCLUDES, TextIconBinding.VIEWS_WITH_IDS));
    }
    
    private TextIconBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Title (slot 2) comes before icon (slot 1), matching TextImageBinding's parameters.
        super(dataBindingComponent, view, 0, (TextView)array[2], (ImageView)array[1]);
        // All bits set, then invalidateAll narrows them to 1.
        this.dirtyFlags = -1L;
        (this.root = (ConstraintLayout)array[0]).setTag((Object)null);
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
        // No observed fields, so no change is handled.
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
        // Accepts any id; the value is ignored.
        return true;
    }
}
