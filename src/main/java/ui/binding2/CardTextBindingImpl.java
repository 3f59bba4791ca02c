/*
 * Binds a three-view card layout to AbstractCardBinding. mapBindings places the root card in slot
 * 0, the container in slot 1 and the text view in slot 2, and the private constructor passes them
 * to the superclass as a ConstraintLayout, a CardView and a TextView. No variables or observed
 * fields exist, so mDirtyFlags alone tracks whether the pending binding pass has run.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class CardTextBindingImpl extends AbstractCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewId.container, 1);
        sViewsWithIds.put(ViewId.cardText, 2);
    }

    private long mDirtyFlags = -1;

    public CardTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the length of the mapped array: one slot for the root and one for each of the
        // two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private CardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // card is the superclass field filled from slot 0. Its tag is cleared before setRootTag
        // records the binding on the root.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
