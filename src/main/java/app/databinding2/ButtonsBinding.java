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
 * Binding for a layout with several root views and no id map, so mapBindings places the five views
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
        // Takes an array of root views instead of a single view; the 5 is the number of binding
        // slots.
        this(dataBindingComponent, array, ViewDataBinding.mapBindings(dataBindingComponent, array, 5, ButtonsBinding.INCLUDES, ButtonsBinding.VIEWS_WITH_IDS));
    }
    
    private ButtonsBinding(final DataBindingComponent dataBindingComponent, final View[] array, final Object[] array2) {
        // The first root view is given as the main view; each slot is cast into the superclass
        // parameter order: left icon 1, close 4, right icon 0, action 3, label 2.
        super(dataBindingComponent, array[0], 0, (ImageView)array2[1], (ImageButton)array2[4], (ImageView)array2[0], (Button)array2[3], (TextView)array2[2]);
        this.dirtyFlags = -1L;
        // Each of the five views has its tag cleared, since with no single container each one
        // holds a slot.
        this.leftIcon.setTag((Object)null);
        this.closeButton.setTag((Object)null);
        this.rightIcon.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.label.setTag((Object)null);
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
