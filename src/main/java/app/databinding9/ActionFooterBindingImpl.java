/*
 * Binds a LinearLayout root and four child views (a Button, two TextViews and a plain View), and
 * passes the child views to the ButtonsBinding base class. The layout has no variables and no
 * observed fields. The dirty flag therefore only records whether the rebind requested at
 * construction has run, and executeBindings clears it without writing to any view.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;

public class ActionFooterBindingImpl extends ButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the five
     * slots are the root plus these four ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.S, 1);
        sViewsWithIds.put(ViewIds.R, 2);
        sViewsWithIds.put(ViewIds.e1, 3);
        sViewsWithIds.put(ViewIds.i, 4);
    }
    private final LinearLayout mRoot;
    // Pending rebind flags; non-zero means a rebind is due
    private long mDirtyFlags = -1L;

    public ActionFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order than their slots: slot 4 is
        // the Button, slots 2 and 1 the TextViews, and slot 3 the View. localFieldCount is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
