/*
 * Binds a root linear layout and four text views, and has no variables or observed data. The
 * constructor maps five slots and hands slots 4 down to 1 to the parent constructor. It then
 * stores the root, marks the binding dirty and requests one rebind. executeBindings only clears
 * dirtyFlags, and setVariable and onFieldChange always return false, so the texts are set only
 * through the public fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources11.ViewIds;

public class TextViewsBindingImpl extends TextViewsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 are looked up by view id, and the constructor hands them out in reverse:
        // firstText gets slot 4, the one registered for ViewIds.a, and fourthText gets slot 1, the
        // one for ViewIds.z.
        sparseIntArray.put(ViewIds.z, 1);
        sparseIntArray.put(ViewIds.y, 2);
        sparseIntArray.put(ViewIds.b, 3);
        sparseIntArray.put(ViewIds.a, 4);
    }

    public TextViewsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // There are five slots: the root linear layout in slot 0 plus the four text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i14, Object obj, int i15) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private TextViewsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and queues a rebind that only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
