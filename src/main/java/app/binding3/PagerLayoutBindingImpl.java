/*
 * Concrete binding for the pager layout: it maps each inflated view to a slot of a bindings array
 * and hands those slots to the parent's fields. It tracks no variables or observable fields. Its
 * dirty-flag cycle therefore only marks a rebind as pending in invalidateAll and clears it in
 * executeBindings, without touching any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ViewIds;

public class PagerLayoutBindingImpl extends PagerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent because mapBindings
     * fills it from the root view's tag.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.pager, 1);
        viewsWithIds.put(ViewIds.bottomLayout, 2);
        viewsWithIds.put(ViewIds.avatarImage, 3);
        viewsWithIds.put(ViewIds.titleText, 4);
        viewsWithIds.put(ViewIds.endGuideline, 5);
        viewsWithIds.put(ViewIds.startGuideline, 6);
        viewsWithIds.put(ViewIds.leftPanel, 7);
        viewsWithIds.put(ViewIds.rightPanel, 8);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 9 slots: the root at 0 plus the eight ids above at 1 to 8. A slot
        // index of 9 or more in viewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads and writes of dirtyFlags happen under the instance lock, so invalidateAll on one
        // thread and executeBindings on another see a consistent value.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object userObject, int dataType) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewsWithIds: for example, the pager id maps to 1, so bindings[1] becomes
        // the ViewPager2 argument. The local field count is 0, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
                , (ViewPager2) bindings[1]
        );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root, and invalidateAll schedules the first binding pass.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
