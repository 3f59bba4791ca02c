/*
 * Concrete item-row binding that resolves the five child views by id and never binds data:
 * dirtyFlags only tracks the invalidate bit, and executeBindings just clears it.
 */
package app.ui.binding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ItemBindingImpl
        extends ItemBindingBase
{
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static
    {
        VIEW_IDS = new SparseIntArray();
        // These slot numbers decide which array index each view lands in; the constructor reads
        // the views back by these numbers, and slot 0 is reserved for the root LinearLayout.
        VIEW_IDS.put(ViewIds.DIVIDER, 1);
        VIEW_IDS.put(ViewIds.ICON, 2);
        VIEW_IDS.put(ViewIds.CAPTION, 3);
        VIEW_IDS.put(ViewIds.TITLE, 4);
        VIEW_IDS.put(ViewIds.SUBTITLE, 5);
    }

    public ItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, INCLUDES, VIEW_IDS));
    }

    private ItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
    {
        // The indices are reordered to match the base constructor: icon 2, title 4, subtitle 5,
        // caption 3, divider 1.
        super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (View)paramArrayOfObject[1]);
        this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        // Zero observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, since this binding holds
        // no variables.
        return true;
    }
}
