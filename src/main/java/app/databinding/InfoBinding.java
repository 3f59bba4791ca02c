/*
 * Binds an info row layout with no variables or includes. mapBindings fills eight slots: the
 * ConstraintLayout root at 0 and seven id-only views at 1 to 7. The private constructor hands
 * slots 1 to 7 to BaseInfoBinding in its parameter order and keeps the root privately. The dirty
 * flag is only set by invalidateAll and cleared by executeBindings, since nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.ViewIds;

public class InfoBinding extends BaseInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is filled in the static block below before any constructor can read it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // The slot numbers run 1 to 7, and slot 0 is kept for the root. Eight slots in total are
        // passed to mapBindings.
        sViewsWithIds.put(ViewIds.left_icon, 1);
        sViewsWithIds.put(ViewIds.container_layout, 2);
        sViewsWithIds.put(ViewIds.subtitle, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.detail_text, 5);
        sViewsWithIds.put(ViewIds.right_icon, 6);
        sViewsWithIds.put(ViewIds.middle_icon, 7);
    }

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 8 must cover the highest index in sViewsWithIds, which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything here, because this layout binds no expressions.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag.
            mDirtyFlags = 0L;
            return;
        }
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // secondDescription gets index 5 (detail_text) and valueView gets index 3 (subtitle); the names
        // do not follow the ids.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            );
        // The root is held in a private field because BaseInfoBinding has no root parameter. Its
        // tag is cleared like the other mapped views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass is always scheduled.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
