/*
 * Concrete binding whose root view is the MotionLayout itself, with no variables and no observed
 * fields. The constructor maps the root into eight slots and passes them to the superclass out of
 * slot order. It then clears the root's marker tag, tags the root with this binding and marks it
 * dirty. dirtyFlags is its only state, kept under this object's lock: 1 after invalidateAll and 0
 * after executeBindings, which changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class MotionImageBinding extends MotionCardBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public MotionImageBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover the MotionLayout at index 0 and the seven mapped views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private MotionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping example: motion_icon (slot 5) becomes iconView, motion_title (slot 6) becomes
        // titleView, motion_arrow (slot 4) becomes arrowView, motion_root (slot 1) becomes
        // rootLayout and motion_value (slot 2) becomes valueView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (MotionLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
        );
        this.dirtyFlags = -1L;
        // The root is reached through the superclass field, because slot 0 was passed up as
        // motionLayout and no separate root field is kept.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // view id -> index in the bindings array
        viewIdMap.put(ViewIds.motion_root, 1);
        viewIdMap.put(ViewIds.motion_value, 2);
        viewIdMap.put(ViewIds.motion_label, 3);
        viewIdMap.put(ViewIds.motion_arrow, 4);
        viewIdMap.put(ViewIds.motion_icon, 5);
        viewIdMap.put(ViewIds.motion_title, 6);
        viewIdMap.put(ViewIds.social_tag_price_text, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
