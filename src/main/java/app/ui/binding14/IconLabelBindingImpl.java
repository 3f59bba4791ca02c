/*
 * Concrete binding for the icon-and-label layout, which has no bound variables. It keeps a
 * dirty-flag word under its own lock. The constructor marks it dirty and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

public class IconLabelBindingImpl extends IconLabelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // -1 marks every binding as pending until the bindings run for the first time
    private long dirtyFlags = -1;

    public IconLabelBindingImpl(DataBindingComponent component, View[] view) {
        // mapBindings scans the root views for the two bound views and returns them in an array,
        // icon first and title second.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            dirtyFlags = 0;
        }
    }

    private IconLabelBindingImpl(DataBindingComponent component, View[] view, Object[] obj) {
        // The casts rely on mapBindings placing the FontIcon at index 0 and the TextView at index
        // 1.
        super(component, view[0], 0, (FontIcon) obj[0], (TextView) obj[1]);
        icon.setTag(null);
        title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
