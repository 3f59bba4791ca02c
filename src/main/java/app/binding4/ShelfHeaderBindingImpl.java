/*
 * Concrete shelf header binding. It maps five views by id into slots, gives them to the parent
 * under names that partly differ from their ids, and tracks one dirty bit. The layout has no
 * variables, so a binding pass only clears the bit.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

@SuppressWarnings("unchecked")
public class ShelfHeaderBindingImpl extends ShelfHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots: icon 1, subtitle 2, caption 3, image 4, guideline 5. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.subtitle, 2);
        sViewsWithIds.put(ViewIds.caption, 3);
        sViewsWithIds.put(ViewIds.image, 4);
        sViewsWithIds.put(ViewIds.guideline, 5);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShelfHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers the root plus the five views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShelfHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent fields get: image from image (4), title from caption (3), guideline (5),
        // badge from icon (1), subtitle (2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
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
        // No fields are observed (count 0), so no change can mark this binding dirty.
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
