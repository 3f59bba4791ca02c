/*
 * Looks up the root ConstraintLayout and two text views from an inflated view and binds nothing to
 * them: executeBindings only clears the dirty flags, so hasPendingBindings turns false after the
 * first pass.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class TwoTextViewBindingImpl extends TwoTextViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // primaryText sits in slot 2 and secondaryText in slot 1; the constructor passes slot 2
        // then slot 1, so primaryText becomes firstText.
        sViewsWithIds = new SparseIntArray();
        TwoTextViewBindingImpl.sViewsWithIds.put(ViewIds.secondaryText, 1);
        TwoTextViewBindingImpl.sViewsWithIds.put(ViewIds.primaryText, 2);
    }

    public TwoTextViewBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, TwoTextViewBindingImpl.sIncludes, TwoTextViewBindingImpl.sViewsWithIds));
    }

    private TwoTextViewBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[2], (TextView)array[1]);
        // -1 marks every bit until invalidateAll replaces it with 1 a few lines below.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it just makes the next executeBindings run.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because the binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
