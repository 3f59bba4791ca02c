/*
 * Binds one Boolean variable to the visibility of the root container. setVisibleFlag, or
 * setVariable on its behalf, stores the value, sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and, if either bit is
 * set, pushes the value through ViewExtensionsKt.setVisible.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BindingVariables;
import resources.ViewIds;

import app.designsystem.binding.ViewExtensionsKt;

public class StatusCardBindingImpl extends StatusCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.statusSubtitleView, 1);
        sViewsWithIds.put(ViewIds.statusTitleView, 2);
        sViewsWithIds.put(ViewIds.statusTopGuideline, 3);
        sViewsWithIds.put(ViewIds.statusBottomGuideline, 4);
    }

    /**
     * invalidateAll in the constructor sets this to 2, so a new binding starts with a full bind
     * pending.
     */
    private long mDirtyFlags = -1L;

    public StatusCardBindingImpl(DataBindingComponent bindingComponent, View root) {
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized (this) {
            // The OR keeps any earlier invalidation bit; for example, after construction the flags
            // are 2, and this call makes them 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.visibleFlag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs meanwhile leaves its bit for
        // the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the lock is released, so it holds the latest assignment, which may be newer
        // than the bits just taken.
        Boolean visibleFlag = mVisibleFlag;
        // Bit 1 marks a changed flag, bit 2 a full invalidation
        if ((dirtyFlags & 3L) != 0L) {
            ViewExtensionsKt.setVisible(container, visibleFlag);
        }
    }

    private StatusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (Guideline) objects[3], (ConstraintLayout) objects[0], (Guideline) objects[4], (TextView) objects[2], (TextView) objects[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.visibleFlag == variableId) {
            // The cast throws ClassCastException for a non-Boolean value; null passes through to
            // the setter.
            setVisibleFlag((Boolean) variable);
            return true;
        }
        return false;
    }
}
