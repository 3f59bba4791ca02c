/*
 * Binds the order details layout for the case with no variables and no observed fields. The view
 * array built with sViewsWithIds is handed to OrderDetailsBinding. mDirtyFlags only records
 * whether executeBindings has run since the last invalidateAll. Construction maps the views,
 * stores this binding on the root and marks it dirty. executeBindings only clears the flag, so
 * hasPendingBindings turns false after the first pass.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resource.ids.ViewIds;

public class OrderDetailsItemBinding extends OrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root
     * LinearLayout, which needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.icon_view, 2);
        sViewsWithIds.put(ViewIds.message_text, 3);
        sViewsWithIds.put(ViewIds.subtitle_text, 4);
        sViewsWithIds.put(ViewIds.status_text, 5);
        sViewsWithIds.put(ViewIds.amount_text, 6);
        sViewsWithIds.put(ViewIds.date_text, 7);
        sViewsWithIds.put(ViewIds.method_text, 8);
        sViewsWithIds.put(ViewIds.total_text, 9);
        sViewsWithIds.put(ViewIds.title_text, 10);
    }

    public OrderDetailsItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eleven slots: the root plus the ten ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private OrderDetailsItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered to fit the superclass constructor; for example slot 10 (title_text)
        // goes first and slot 1 (divider) sixth. The 0 means no fields are observed, which matches
        // onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (TextView) objArr[10], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (AppCompatImageView) objArr[2], (View) objArr[1], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no block depends on individual fields. requestRebind
            // then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the only work is resetting the pending marker.
            this.mDirtyFlags = 0;
        }
    }
}
