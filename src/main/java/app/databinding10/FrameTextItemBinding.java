/*
 * Binds a frame layout that wraps a single text view, passing the text view to TitleBinding and
 * keeping the frame privately. Two slots are mapped: slot 1 from the frame_title id, and slot 0,
 * the frame, which has no id entry. There are no variables, so each rebind only clears the dirty
 * mask.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class FrameTextItemBinding extends app.databinding10.TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.frame_title, 1);
    }

    private long mDirtyFlags = -1L;
    /**
     * Kept here rather than in the base class, which receives only the text view.
     */
    @NonNull
    private final FrameLayout rootFrame;

    public FrameTextItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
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

    private FrameTextItemBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root, @Nullable Object[] bindings) {
        // The text view must be an AppCompatTextView or the cast fails.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        rootFrame = (FrameLayout) bindings[0];
        // Cleared after mapping, before setRootTag tags the root.
        rootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }
}
