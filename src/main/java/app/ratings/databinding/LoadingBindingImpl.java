/*
 * Builds the loading binding. mapBindings fills a two-slot array from the root, and slot 1, found
 * by the single id in sViewsWithIds, becomes loadingView while slot 0 is the root layout. Nothing
 * is bound, so the dirty flag only marks a pending pass, which executeBindings clears.
 */
package app.ratings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;

import m72.ReviewViewIds;

public class LoadingBindingImpl extends LoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only loading_view needs an id lookup; it goes to slot 1 because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ReviewViewIds.loading_view, 1);
    }
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    /**
     * All bits are set at first, so a pass is reported pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public LoadingBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 covers the root in slot 0 and loading_view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with one, then requests a rebind that will clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so every id returns false and no rebind follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LoadingView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it.
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
