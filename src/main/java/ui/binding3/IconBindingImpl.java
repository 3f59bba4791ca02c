/*
 * Binds a ConstraintLayout-rooted icon layout that has no variables. The constructor finds the
 * image and text views through sViewsWithIds, keeps the root privately, clears the root's tag and
 * invalidates once. executeBindings only resets the dirty flag, so no binding pass writes to a
 * view, and hasPendingBindings only reports whether that reset is still due.
 */
package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tallenor.TalleNorIds;

public class IconBindingImpl extends IconBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final ConstraintLayout constraintLayout;

    private long mDirtyFlags;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(TalleNorIds.iconImage, 1);
        sViewsWithIds.put(TalleNorIds.iconText, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    public IconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root at 0, the image at 1 and the text at 2, matching the
        // indexes registered in the static block and read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private IconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // invalidateAll overwrites this value straight away by storing 1.
        this.mDirtyFlags = -1;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
