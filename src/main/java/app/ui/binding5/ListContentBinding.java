/*
 * Concrete binding that maps its layout's views into ImageHeaderBinding and keeps one bound value,
 * a TaggedItemAdapter, which it installs on the RecyclerView. setViewModel and invalidateAll only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and sets the adapter when either bit is set. No LiveData or observable field is watched, so the
 * adapter changes only through setViewModel or setVariable.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.informative.TaggedItemAdapter;
import resources.BindingFlags;
import resources.ViewIds;

public class ListContentBinding extends ImageHeaderBinding {

    // views and binding aggregates
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: the guidelines go to 2 and 3,
     * the header image to 4 and the title to 5, while slots 0 and 1 hold the root ConstraintLayout
     * and the RecyclerView.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.guideline_start, 2);
        VIEWS_WITH_IDS.put(ViewIds.guideline_end, 3);
        VIEWS_WITH_IDS.put(ViewIds.header_image, 4);
        VIEWS_WITH_IDS.put(ViewIds.title, 5);
    }

    // dirty flags
    private long dirtyFlags = -1;

    public ListContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListContentBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The six mapped objects are passed in the superclass's parameter order, with slot 3 ahead
        // of slot 2. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) objs[4]
            , (Guideline) objs[3]
            , (Guideline) objs[2]
            , (RecyclerView) objs[1]
            , (ConstraintLayout) objs[0]
            , (TextView) objs[5]
            );
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's initial -1 with 0x2, so the first executeBindings
        // applies whatever adapter is present, null included.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TaggedItemAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed; it is set under the lock because
            // executeBindings reads and clears the flags under the same monitor.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFlags.adapter);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaggedItemAdapter viewModel = this.viewModel;

        // Mask 0x3 covers the adapter bit 0x1 and the full-refresh bit 0x2. For example, after
        // only invalidateAll the flags are 0x2, 0x2 & 0x3 is non-zero, and the current adapter,
        // possibly null, is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingFlags.adapter == variableId) {
            setViewModel((TaggedItemAdapter) variable);
        } else {
            // Unknown ids return false so the caller can tell that the variable is not part of
            // this layout; a non-adapter value for the adapter id throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }
}
