/*
 * Concrete binding, with no variables, for the summary item layout. mapBindings fills a five-slot
 * view array, and the private constructor hands those views to the parent's fields. The dirty-flag
 * methods only switch between pending and cleared.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids map to slots 1 through 4; slot 0 is the root LinearLayout, which becomes container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.summarySubtitleView, 1);
        sViewsWithIds.put(ViewIds.summaryTitleView, 2);
        sViewsWithIds.put(ViewIds.summaryFooterText, 3);
        sViewsWithIds.put(ViewIds.summaryIconView, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are unpacked out of numeric order to fit the parent's parameter list: title comes
        // from slot 2, subtitle from 1, container from 0, icon from 4 and footer from 3.
        super(bindingComponent, root, 0, (TextView) objects[2], (TextView) objects[1], (LinearLayout) objects[0], (ImageView) objects[4], (TextView) objects[3]);
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings still runs
        // even though it binds nothing.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
