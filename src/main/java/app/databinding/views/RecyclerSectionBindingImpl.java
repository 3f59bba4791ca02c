/*
 * Binds a section layout with a title, a subtitle, a RecyclerView and a divider, all found by id
 * under a ConstraintLayout root. It binds nothing, so each pass only clears the dirty flags.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.ViewIds;

public class RecyclerSectionBindingImpl extends ListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a pending invalidateAll, and -1 keeps everything pending until the constructor
     * resets it.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 4 come from these ids and slot 0 is the root, which gives the size of 5
        // passed to mapBindings.
        VIEW_IDS.put(ViewIds.sectionTitle, 1);
        VIEW_IDS.put(ViewIds.sectionSubtitle, 2);
        VIEW_IDS.put(ViewIds.recyclerView, 3);
        VIEW_IDS.put(ViewIds.sectionDivider, 4);
    }

    public RecyclerSectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private RecyclerSectionBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The arguments follow the ListBinding constructor order, not slot order: divider (4),
        // list (3), title (1), subtitle (2).
        super(bindingComponent,
                root,
                0,
                (View) bindings[4],
                (RecyclerView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts pending, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions or observed fields, so resetting the flags is the whole
        // pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
