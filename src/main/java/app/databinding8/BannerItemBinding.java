/*
 * Concrete binding for the banner card layout with no variables or observed fields, so its only
 * state is a dirty-flag word guarded by the instance lock. The constructor maps the inflated views
 * into a two-slot array and hands slots 0 and 1 to the parent as root layout and banner. It then
 * marks everything dirty so a first, empty bind pass runs.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dralelor.IdRes;
import br.com.miretec.banner.presentation.view.BannerCardView;

public class BannerItemBinding extends BannerCardBinding
{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static 
    {
        viewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the view with the banner id; slot 0 is cast to the root
        // layout in the constructor.
        viewsWithIds.put(IdRes.banner, 1);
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

    public BannerItemBinding(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includes, viewsWithIds));
    }

    private BannerItemBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        super(dataBindingComponent, view, 0, (BannerCardView)aobj[1], (ConstraintLayout)aobj[0]);
        // Overwritten at once by invalidateAll, which sets the single full-rebind bit 1.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
