/*
 * Concrete toolbar binding for a title block, with no variables or observed fields. It maps three
 * views, hands title and subtitle to ToolbarBinding and keeps the root linear layout. The bind
 * pass only clears the dirty flags, so this class never writes to the title or subtitle views
 * itself.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dralelor.IdRes;

public class TitleBlockBinding extends ToolbarBinding
{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    static 
    {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the title view and slot 2 the subtitle; slot 0 is the root.
        viewsWithIds.put(IdRes.title, 1);
        viewsWithIds.put(IdRes.subtitle, 2);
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

    public TitleBlockBinding(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    private TitleBlockBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        // ToolbarBinding takes the subtitle first, so slot 2 becomes subtitleView and slot 1
        // becomes titleView.
        super(dataBindingComponent, view, 0, (TextView)aobj[2], (TextView)aobj[1]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout)aobj[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
