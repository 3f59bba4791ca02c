/*
 * Concrete binding for the restaurant list screen; it has no variables of its own and wires three
 * included layouts into a swipe-refresh list. The constructor maps eight slots, hands the includes
 * and views to the parent, registers each include as a contained binding and invalidates. After
 * that, every pending check, invalidation, lifecycle owner and bind pass is forwarded to the three
 * includes, while a change reported by an include sets one bit in dirtyFlags so that a rebind
 * follows.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.designsystem.binding.ActionButtonBinding;
import dralelor.BindingRes;
import dralelor.IdRes;
import dralelor.LayoutRes;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.DesignSystemViewIds;

public class RestaurantListBinding extends RefreshListBinding
{

    /**
     * Eight slots: 0 root, 1 frame container, 2 to 4 the included layouts, and 5 to 7 the refresh
     * layout, list and loading view.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private final FrameLayout frameContainer;

    private long dirtyFlags;

    static 
    {
        // The include at slot 2 sits inside the view at slot 0; the other two sit inside the frame
        // container at slot 1.
        includes.setIncludes(0, new String[] {
            "deprecated_common_simple_toolbar"
        }, new int[] {
            2
        }, new int[] {
            ToolbarLayout.deprecated_common_simple_toolbar
        });
        includes.setIncludes(1, new String[] {
            "common_error_state", "voucher_restaurant_list_empty_state"
        }, new int[] {
            3, 4
        }, new int[] {
            DesignSystemViewIds.common_error_state, LayoutRes.voucher_restaurant_list_empty_state
        });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.swipeRefresh, 5);
        viewsWithIds.put(IdRes.restaurantList, 6);
        viewsWithIds.put(IdRes.restaurantLoading, 7);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Own flags are checked under the lock; the sub-bindings are asked outside it, and the
            // check stops at the first one that reports pending work.
            if (dirtyFlags != 0L)
                return true;
        }
        if (emptyState.hasPendingBindings())
            return true;
        if (errorState.hasPendingBindings())
            return true;
        if (toolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 8 lies above the include bits 1, 2 and 4 set by onFieldChange, but
            // executeBindings clears all bits and runs every include whichever bit was set.
            dirtyFlags = 8L;
        }
        emptyState.invalidateAll();
        errorState.invalidateAll();
        toolbar.invalidateAll();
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
        // Field ids 0 to 2 match the count 3 given to the parent constructor. Id 0 sets bit 1, id
        // 1 sets bit 2 and id 2 sets bit 4, each only for a BindingRes.all change.
        switch (i)
        {
        default:
            return false;

        case 2:
            return onChangeToolbarState((ToolbarBinding)obj, j);

        case 1:
            return onChangeEmptyState((SimpleToolbarBinding)obj, j);

        case 0:
            return onChangeRefreshState((ActionButtonBinding)obj, j);
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        emptyState.setLifecycleOwner(lifecycleowner);
        errorState.setLifecycleOwner(lifecycleowner);
        toolbar.setLifecycleOwner(lifecycleowner);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        // Each include runs its own pending bindings in the same pass, after this binding's flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(errorState);
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    private boolean onChangeToolbarState(ToolbarBinding toolbarbinding, int i)
    {
        if (i == BindingRes.all)
        {
            synchronized (this)
            {
                dirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeRefreshState(ActionButtonBinding actionbuttonbinding, int i)
    {
        if (i == BindingRes.all)
        {
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeEmptyState(SimpleToolbarBinding baseerrorstatesbinding, int i)
    {
        if (i == BindingRes.all)
        {
            synchronized (this)
            {
                dirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    public RestaurantListBinding(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds));
    }

    private RestaurantListBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        // Slot 4 becomes toolbar, slot 3 errorState and slot 2 emptyState; slots 5 to 7 give the
        // refresh layout, list and loading view.
        super(dataBindingComponent, view, 3, (ToolbarBinding)aobj[4], (ActionButtonBinding)aobj[3], (RecyclerView)aobj[6], (LoadingView)aobj[7], (SwipeRefreshLayout)aobj[5], (SimpleToolbarBinding)aobj[2]);
        // This value is replaced by invalidateAll at the end, after every view and include is in
        // place, because invalidateAll also calls into the includes.
        dirtyFlags = -1L;
        setContainedBinding(toolbar);
        setContainedBinding(errorState);
        rootLayout = (LinearLayout)aobj[0];
        rootLayout.setTag(null);
        frameContainer = (FrameLayout)aobj[1];
        frameContainer.setTag(null);
        setContainedBinding(emptyState);
        setRootTag(view);
        invalidateAll();
    }
}
