/*
 * Binds an inflated activity layout to typed view fields. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill an eight-slot array, using viewIds to place
 * each known id. The private constructor casts those slots into the base class fields. The layout
 * has no variables or observed fields, so a rebind only clears a dirty flag.
 */
package app.databinding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomProgressBar;

import res.ViewIds;

public class ActivityBinding extends BaseActivityBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot; slot 0 is kept for the root layout, which is why entries
     * start at 1 and mapBindings is asked for 8 slots.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts nonzero, so a fresh binding reports pending bindings; invalidateAll sets it to 1 and
     * executeBindings sets it back to 0.
     */
    private long dirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        viewIds.put(ViewIds.separatorView, 1);
        viewIds.put(ViewIds.actionsLayout, 2);
        viewIds.put(ViewIds.iconView, 3);
        viewIds.put(ViewIds.titleText, 4);
        viewIds.put(ViewIds.progressBar, 5);
        viewIds.put(ViewIds.headerView, 6);
        viewIds.put(ViewIds.footerView, 7);
    }

    private ActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: header 6, root 0, footer 7, separator 1, icon 3,
        // title 4, actions 2, progress 5; any slot change in viewIds must be matched here.
        super(bindingComponent, root, 0, (View)bindings[6], (ConstraintLayout)bindings[0], (View)bindings[7], (View)bindings[1], (ImageView)bindings[3], (TextView)bindings[4], (LinearLayout)bindings[2], (CustomProgressBar)bindings[5]);
        // Clears the tag the root layout carried from inflation; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; running bindings only clears the dirty state.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released; it schedules executeBindings, which takes the same
        // lock.
        requestRebind();
    }

    public ActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
