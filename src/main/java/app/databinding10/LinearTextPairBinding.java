/*
 * Binds a LinearLayout that holds two text views, handing the primary and secondary views to
 * TextPairBinding and keeping the layout privately. Three slots are mapped: 0 for the root, 1 for
 * secondary_text and 2 for primary_text. No variables exist, so each rebind only resets the dirty
 * mask.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class LinearTextPairBinding extends TextPairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.secondary_text, 1);
        sViewsWithIds.put(ResourceIds.primary_text, 2);
    }

    /**
     * Nonzero from creation until the first executeBindings, so hasPendingBindings reports true
     * until then.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public LinearTextPairBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private LinearTextPairBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, @Nullable Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the primary view before the
        // secondary one. Swapping them would still compile but would bind the wrong views.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Cleared before setRootTag tags the root.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever the id.
        return true;
    }
}
