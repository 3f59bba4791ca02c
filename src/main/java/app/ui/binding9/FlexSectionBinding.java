/*
 * Binds a section layout whose LinearLayout root holds a FlexboxLayout, a header ConstraintLayout,
 * a title TextView and an icon image, and sets no data on them. The public constructor has
 * mapBindings collect the views into a five-slot array, and the private constructor hands them to
 * the base class, tags the root and schedules a first rebind. With no variables or observed
 * fields, each rebind only clears mDirtyFlags.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.google.android.flexbox.FlexboxLayout;

public class FlexSectionBinding extends FlexTagsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapBindings array is the root, so these four ids take slots 1 to 4 and the
        // array length passed below is 5.
        sViewsWithIds.put(ViewIds.flexbox, 1);
        sViewsWithIds.put(ViewIds.headerLayout, 2);
        sViewsWithIds.put(ViewIds.sectionTitle, 3);
        sViewsWithIds.put(ViewIds.sectionIcon, 4);
    }

    /**
     * Starts nonzero so hasPendingBindings reports work before the first pass; invalidateAll sets
     * it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public FlexSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private FlexSectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the icon comes from slot
        // 4, the header from slot 2 and the title from slot 3, matching sViewsWithIds.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
                (FlexboxLayout) bindings[1], (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[2], (TextView) bindings[3]);
        // container holds the slot 0 root; clearing its layout tag after mapping and then calling
        // setRootTag leaves this binding recorded on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
