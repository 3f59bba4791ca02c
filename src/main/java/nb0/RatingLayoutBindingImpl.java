/*
 * Concrete binding for the rating layout. mapBindings fills a 6-slot array from the id table plus
 * the root's tag, and the constructor casts the slots into the parent's fields. With no variables,
 * binding only tracks a dirty bit, which invalidateAll sets and executeBindings clears under the
 * object's lock.
 */
package nb0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;

public class RatingLayoutBindingImpl extends RatingLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from ids, and slot 0 is the root, found by its tag, so 6 slots cover
     * indices 0 through 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(x50.DiscoveryViewIds.ratingGuideline, 1);
        sViewsWithIds.put(x50.DiscoveryViewIds.ratingSubtitle, 2);
        sViewsWithIds.put(x50.DiscoveryViewIds.ratingBar, 3);
        sViewsWithIds.put(x50.DiscoveryViewIds.ratingTitle, 4);
        sViewsWithIds.put(x50.DiscoveryViewIds.ratingDivider, 5);
    }

    /**
     * A value of -1 marks everything as pending until the first binding pass resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public RatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (CustomRatingBar) bindings[3]
            , (Guideline) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        // Clears the root's binding tag once it has been used to place the root in slot 0.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
