/*
 * Binds a layout with a root ConstraintLayout, one image view and one text view, and no variables,
 * so it only finds views and tracks whether a pass is pending. The constructor maps the views into
 * three slots, passes the image and text views to OrderItemLogoBinding, and calls invalidateAll.
 * executeBindings then only clears the dirty flags.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardHeaderBinding extends OrderItemLogoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by tag: logo_image goes to slot 1 and logo_text to
     * slot 2, while slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.logo_image, 1);
        sViewsWithIds.put(R.ViewIds.logo_text, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Nonzero means a binding pass is pending. invalidateAll sets 0x1, the only bit this class
     * uses, and executeBindings resets the value to zero.
     */
    private long mDirtyFlags = -1L;

    public CardHeaderBinding(@NonNull DataBindingComponent bdgComp, @NonNull View root) {
        this(bdgComp, root, ViewDataBinding.mapBindings(bdgComp, root, 3, sIncludes, sViewsWithIds));
    }

    private CardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        // initialize components
        // views
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it, so the tag no longer marks the view for
        // lookup.
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidate UI components
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
