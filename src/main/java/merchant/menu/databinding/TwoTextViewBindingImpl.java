/*
 * Concrete two-text binding over an array of root views. mapBindings collects two views, the first
 * becoming primaryText and the second secondaryText. Since the layout declares no variables, a
 * bind only resets the dirty flag.
 */
package merchant.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoTextViewBindingImpl extends TwoTextViewBinding {

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public TwoTextViewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // The 2 is the size of the bindings array, one slot per TextView; sViewsWithIds is null,
        // so no slot is assigned by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private TwoTextViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (TextView) bindings[0], (TextView) bindings[1]);

        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);

        // Tags every root with this binding after the views' own tags are cleared, and
        // invalidateAll then requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
