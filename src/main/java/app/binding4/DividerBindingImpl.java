/*
 * Concrete divider binding. It maps the inflated view tree into slots by id, gives the four views
 * to the parent, and tracks a single dirty bit. The layout has no variables, so a binding pass
 * only clears the bit and the views keep their inflated state.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

@SuppressWarnings("unchecked")
public class DividerBindingImpl extends DividerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots: icon 1, divider 2, subtitle 3, title 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.divider, 2);
        sViewsWithIds.put(ViewIds.subtitle, 3);
        sViewsWithIds.put(ViewIds.title, 4);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title is taken from slot 4 and subtitle from slot 3, matching the id map rather than the
        // order of the parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }
}
