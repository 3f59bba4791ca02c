/*
 * Concrete binding for an info row that only locates its views for ListItemBinding and binds no
 * expressions. mapBindings fills nine slots: slots 1 to 8 come from the id table, and slot 0 holds
 * the root LinearLayout. The private constructor passes these slots to the base class in its
 * parameter order. The dirty flag only gives hasPendingBindings and invalidateAll their usual
 * meaning, and executeBindings just clears it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import payment.ViewIds;

public class InfoRowBinding extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.infoRowHeader, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.infoRowEndIcon, 3);
        sViewsWithIds.put(ViewIds.infoRowStartIcon, 4);
        sViewsWithIds.put(ViewIds.infoRowContent, 5);
        sViewsWithIds.put(ViewIds.infoRowLabel, 6);
        sViewsWithIds.put(ViewIds.infoRowValue, 7);
        sViewsWithIds.put(ViewIds.infoRowDivider, 8);
    }

    // Bits of the bound values that changed since the last executeBindings()
    private long dirtyFlags;

    public InfoRowBinding(@NonNull DataBindingComponent DataBindingComponent2, @NonNull View root) {
        this(DataBindingComponent2, root, mapBindings(DataBindingComponent2, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private InfoRowBinding(DataBindingComponent DataBindingComponent2, View root, Object[] bindings) {
        // Slot order and parameter order differ: the start icon (slot 4) comes first and the
        // header view (slot 1) comes last. sViewsWithIds and this call must therefore change
        // together.
        super(DataBindingComponent2, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (View) bindings[8], (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[2], (View) bindings[1]);
        this.dirtyFlags = -1;
        // Only the root's tag is cleared, because the other views are found by id rather than by
        // tag.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set, even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
