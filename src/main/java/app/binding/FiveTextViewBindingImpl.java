/*
 * Maps the five text views of the layout into the fields of FiveTextViewBinding and keeps only a
 * trivial dirty flag. The layout has no includes, variables or observed fields, so onFieldChange
 * and setVariable always return false and executeBindings just clears the flag. invalidateAll sets
 * the flag and schedules a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources11.ViewIds;

public class FiveTextViewBindingImpl extends FiveTextViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots do not follow the field names: fifthText takes slot 1 and firstText slot 5. For
        // that reason the constructor reads bindings[5] for firstText and bindings[1] for
        // fifthText.
        sViewsWithIds.put(ViewIds.fifthText, 1);
        sViewsWithIds.put(ViewIds.fourthText, 2);
        sViewsWithIds.put(ViewIds.secondText, 3);
        sViewsWithIds.put(ViewIds.thirdText, 4);
        sViewsWithIds.put(ViewIds.firstText, 5);
    }

    public FiveTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FiveTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the container, before setRootTag links the
        // root view to this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
