/*
 * Turns an inflated fourText view tree into a FourTextBinding. mapBindings collects the root and
 * four id-tagged text views into a five-slot array, and the private constructor casts them and
 * hands them to the superclass. With no variables or observed fields, executeBindings only resets
 * mDirtyFlags, so a binding pass changes nothing on screen.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class FourTextBindingImpl extends FourTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned as footer 1, subtitle 2, value 3 and title 4. This is not the order
        // the superclass takes them in, so the constructor reorders them by slot number.
        sViewsWithIds.put(ViewId.footerText, 1);
        sViewsWithIds.put(ViewId.subtitleText, 2);
        sViewsWithIds.put(ViewId.valueText, 3);
        sViewsWithIds.put(ViewId.titleText, 4);
    }

    /**
     * -1 marks every bit dirty, so a new instance reports pending bindings until its first pass.
     */
    private long mDirtyFlags = -1;

    public FourTextBindingImpl(DataBindingComponent bindingComponent, View root) {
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
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0x0L;
        }
    }

    private FourTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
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
