/*
 * Binds a layout of a FontIcon and a label inside a root LinearLayout; the layout has no variables
 * and no observed fields, so the class only locates the views once and otherwise keeps the
 * bookkeeping ViewDataBinding requires.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;
import br.com.miretec.designsystem.fonticon.FontIcon;

public class IconTextBinding extends ChatFontIconBinding {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    
    /**
     * Slot 0 of the bindings array, the root view, kept here because the superclass constructor
     * receives only the icon and the label.
     */
    private final LinearLayout container;
    private long dirtyFlags = -1L;
    
    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ChatIds.icon, 1);
        VIEW_ID_MAP.put(ChatIds.label, 2);
    }
    
    public IconTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
    }

    private IconTextBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which is also why onFieldChange always
        // returns false.
        super(dataBindingComponent, root, 0, (FontIcon) bindings[1], (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            long none = 0L;
            boolean dirty = flags != none;
            if (dirty) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings clears
            // it; the bit itself selects no work.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Only clears the mask: no view receives a bound value, so a pass just ends the pending
        // state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
