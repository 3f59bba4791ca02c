/*
 * Concrete binding for the guideline-and-list layout. The constructor walks the inflated tree into
 * a six-slot array, casts each slot to the parent's field types and schedules a first rebind.
 * There are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import constants.ViewIds;

public class GuidelineListBindingImpl extends GuidelineListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot map used by mapBindings, with slot 0 as the root: guideline 1, listImage 2, subtitle 3,
     * listTitle 4, list 5. The constructor's casts must follow this map, so bindings[5] becomes
     * list and bindings[2] becomes image.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.guideline, 1);
        viewIdMap.put(ViewIds.listImage, 2);
        viewIdMap.put(ViewIds.subtitle, 3);
        viewIdMap.put(ViewIds.listTitle, 4);
        viewIdMap.put(ViewIds.list, 5);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public GuidelineListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root plus five mapped views; it must stay one above the highest slot
        // in viewIdMap, or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private GuidelineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(Guideline) bindings[1]
                ,(RecyclerView) bindings[5]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
                ,(AppCompatImageView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate the root before setRootTag links this
        // binding to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
