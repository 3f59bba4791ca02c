/*
 * Concrete header-card binding with no variables. The constructor maps nine slots: slot 0 is the
 * root LinearLayout, and slots 1 to 8 come from the header and footer ids. It passes them to
 * HeaderCardBinding in that class's parameter order, clears the root tag and forces one rebind.
 * Each rebind only resets the dirty mask.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class HeaderCardItemBinding extends HeaderCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here are the indices the private constructor reads; header ids take 1
        // to 4 and footer ids take 5 to 8.
        sViewsWithIds.put(ResourceIds.header_layout, 1);
        sViewsWithIds.put(ResourceIds.header_divider, 2);
        sViewsWithIds.put(ResourceIds.header_icon, 3);
        sViewsWithIds.put(ResourceIds.header_title, 4);
        sViewsWithIds.put(ResourceIds.footer_layout, 5);
        sViewsWithIds.put(ResourceIds.footer_separator, 6);
        sViewsWithIds.put(ResourceIds.footer_thumbnail, 7);
        sViewsWithIds.put(ResourceIds.footer_text, 8);
    }

    private long mDirtyFlags = -1L;

    public HeaderCardItemBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Nine slots: 0 for the root plus the eight ids above.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

    private HeaderCardItemBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, @Nullable Object[] bindings) {
        // Slot order differs from parameter order. The header layout is slot 1 but the fourth view
        // argument, while the divider is slot 2 but comes second.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (View) bindings[2],
            (ImageView) bindings[3], (ConstraintLayout) bindings[1],
            (TextView) bindings[4], (View) bindings[6], (ImageView) bindings[7],
            (ConstraintLayout) bindings[5], (TextView) bindings[8]);
        // this.root is the inherited LinearLayout field, not the constructor's root parameter.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set.
        return true;
    }
}
