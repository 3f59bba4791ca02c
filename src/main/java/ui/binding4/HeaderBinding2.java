/*
 * Concrete binding for a menu header layout that declares no variables, so it only locates its
 * views and never writes to them. The constructor maps six views, passes five to the superclass
 * and keeps the root linear layout itself. A binding pass just clears the dirty flag.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.Ids;

public class HeaderBinding2 extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each header view id maps to its slot in the bindings array; slot 0, the root, is found
        // from its binding tag instead.
        viewsWithIds.put(Ids.item_menu_header_heart_divider, 1);
        viewsWithIds.put(Ids.item_menu_header_image, 2);
        viewsWithIds.put(Ids.item_menu_header_name, 3);
        viewsWithIds.put(Ids.item_menu_header_ratings, 4);
        viewsWithIds.put(Ids.item_menu_header_ratings_count, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HeaderBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewsWithIds));
    }

    private HeaderBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: image 2, ratings 4,
        // ratings count 5, name 3, divider 1.
        super(component, view, 0, ((ImageView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[3]), ((View) bindings[1]));
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 only records that a pass is pending, since there are no variables to mark.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // No view is bound here; clearing the flag is what makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
