/*
 * Concrete binding for the loading-state layout, with no variables and no observable fields. A
 * static table maps view ids to slots, mapBindings collects the views into an array, and the
 * private constructor casts each slot into the matching field. mDirtyFlags tracks whether a
 * binding pass is pending: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it, both under the instance lock.
 */
package app.ui.loading;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomProgressBar;

import resources.LoadingIds;

public class LoadingStateBindingImpl extends LoadingStateBinding {

    /**
     * The layout includes no other binding layouts, so there is no include table to pass to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // mapBindings fills seven slots: the root at 0 and these six views at 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LoadingIds.contentLayout, 1);
        sViewsWithIds.put(LoadingIds.subtitleView, 2);
        sViewsWithIds.put(LoadingIds.imageView, 3);
        sViewsWithIds.put(LoadingIds.progressBar, 4);
        sViewsWithIds.put(LoadingIds.secondaryProgressBar, 5);
        sViewsWithIds.put(LoadingIds.titleView, 6);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports true until the first
     * executeBindings() resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout binds no variables. Any nonzero value counts as
            // pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (the local field count passed up is 0), so a change
        // never triggers a rebind.
        return false;
    }


    private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 6 is the title, 3 the image, 0 the root constraint layout, 2
        // the subtitle, 4 and 5 the progress bars, and 1 the content. Changing the table without
        // this list breaks a cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (CustomProgressBar) bindings[4]
                , (CustomProgressBar) bindings[5]
                , (LinearLayout) bindings[1]
        );
        // Clears the root view's plain tag, then setRootTag links this binding to the root, and
        // invalidateAll queues the first binding pass.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
