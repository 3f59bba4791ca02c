/*
 * Concrete binding for a summary list layout with no variables or observed fields; it maps five
 * views, passes four to its parent and keeps the root constraint layout. Its bind pass only clears
 * the dirty-flag word, which hasPendingBindings, invalidateAll and executeBindings all access
 * under the instance lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dralelor.IdRes;

public class SummaryListBindingImpl extends SummaryListBinding
{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    static 
    {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the list, title, subtitle and description; slot 0 is the root.
        viewsWithIds.put(IdRes.summaryList, 1);
        viewsWithIds.put(IdRes.title, 2);
        viewsWithIds.put(IdRes.subtitle, 3);
        viewsWithIds.put(IdRes.description, 4);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    public SummaryListBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private SummaryListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        // The parent receives the views in descending slot order: description 4, subtitle 3, title
        // 2, list 1.
        super(dataBindingComponent, view, 0, (TextView)aobj[4], (TextView)aobj[3], (TextView)aobj[2], (RecyclerView)aobj[1]);
        // Starts with all bits set; invalidateAll then narrows it to bit 1 and requests the first
        // pass.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout)aobj[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
