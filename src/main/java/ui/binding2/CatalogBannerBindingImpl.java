/*
 * Concrete binding for the banner layout, which has no variables and no bound expressions. The
 * public constructor lets mapBindings sort the root and the six views that carry ids into a
 * seven-slot array, and the private constructor hands those slots to the parent's fields. A dirty
 * flag records whether a binding pass is pending. executeBindings only clears that flag, so a pass
 * never changes a view.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public class CatalogBannerBindingImpl extends CatalogBannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits guarded by synchronized(this). invalidateAll sets them to 1 and executeBindings
     * resets them to 0; any non-zero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the view ids to array slots 1 to 6. Slot 0 is left for the root layout, which is
        // why mapBindings is asked for seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ids2.ViewId.startGuideline, 1);
        sViewsWithIds.put(app.res.ids2.ViewId.endGuideline, 2);
        sViewsWithIds.put(app.res.ids2.ViewId.titleView, 3);
        sViewsWithIds.put(app.res.ids2.ViewId.topDivider, 4);
        sViewsWithIds.put(app.res.ids2.ViewId.catalogSubtitleView, 5);
        sViewsWithIds.put(app.res.ids2.ViewId.catalogDivider, 6);
    }

    public CatalogBannerBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private CatalogBannerBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[1],
                (View) bindings[6], (NoAnimationConstraintLayout) bindings[0],
                (TextView) bindings[3], (View) bindings[4], (TextView) bindings[5]);
        // Clears the root view's layout tag, which mapBindings has already read to find the view.
        this.contentLayout.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
