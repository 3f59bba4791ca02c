package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with several root views and no id map, so mapBindings places the seven views
 * by position in its array.
 */
public class ButtonsBinding extends ButtonRowBinding{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        INCLUDES = null;
        // With no id map, views are found only by their position in the array.
        VIEWS_WITH_IDS = null;
    }
    
    private long dirtyFlags;
    
    public ButtonsBinding(final DataBindingComponent dataBindingComponent, final View[] array) {
        // Takes an array of root views instead of a single view; the 7 is the number of binding
        // slots.
        this(dataBindingComponent, array, ViewDataBinding.mapBindings(dataBindingComponent, array, 7, ButtonsBinding.INCLUDES, ButtonsBinding.VIEWS_WITH_IDS));
    }
    
    private ButtonsBinding(final DataBindingComponent dataBindingComponent, final View[] array, final Object[] array2) {
        // The first root view is given as the main view; each slot is cast into the superclass
        // parameter order: logo image 1, options 4, post image 0, follow 3, title 2, logo container 5, see-more dots 6.
        super(dataBindingComponent, array[0], 0, (ImageView)array2[1], (ImageButton)array2[4], (ImageView)array2[0], (Button)array2[3], (TextView)array2[2], (View)array2[5], (View)array2[6]);
        this.dirtyFlags = -1L;
        // Each of the seven views has its tag cleared, since with no single container each one
        // holds a slot.
        this.socialLogoImage.setTag((Object)null);
        this.socialPostOptions.setTag((Object)null);
        this.socialPostImage.setTag((Object)null);
        this.socialPostFollow.setTag((Object)null);
        this.socialPostTitle.setTag((Object)null);
        this.logoContainer.setTag((Object)null);
        this.seeMoreDots.setTag((Object)null);
        // The root tag is set on the whole array, so every root view is tagged.
        this.setRootTag(array);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so every change is unhandled.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound; executing only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
