/*
 * Concrete binding for the card row, with no variables or observed fields; its only mutable state
 * is the dirty-flag word, read and written under the instance lock. The constructor maps five
 * views, gives four of them to the parent and keeps the outermost layout for itself, then
 * invalidates so the empty bind pass runs once.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dralelor.IdRes;

public class IconItemBinding extends CardItemBinding
{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout outerLayout;

    private long dirtyFlags;

    static 
    {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold container, title, icon and divider; slot 0 is the outer root.
        viewsWithIds.put(IdRes.cardContainer, 1);
        viewsWithIds.put(IdRes.cardTitle, 2);
        viewsWithIds.put(IdRes.cardIcon, 3);
        viewsWithIds.put(IdRes.cardDivider, 4);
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

    public IconItemBinding(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private IconItemBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        // The slot order differs from the parent's parameter order: container 1, title 2, divider
        // 4, icon 3.
        super(dataBindingComponent, view, 0, (ConstraintLayout)aobj[1], (TextView)aobj[2], (View)aobj[4], (ImageView)aobj[3]);
        dirtyFlags = -1L;
        outerLayout = (ConstraintLayout)aobj[0];
        // The outer layout's tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        outerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
