/*
 * Wires CardGuidelineBinding to an inflated view tree. mapBindings fills an eleven-slot array with
 * the root card in slot 0 and the ten id-tagged views in slots 1 to 10, and the private
 * constructor casts each slot into its typed field. With no variables or observed fields, the
 * binding's only state is mDirtyFlags: invalidateAll sets it, and executeBindings clears it
 * without writing anything to the views.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class CardGuidelineBindingImpl extends CardGuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. The constructor below
        // reads the same slot numbers, so renumbering one side without the other casts the wrong
        // view or throws ClassCastException.
        sViewsWithIds.put(ViewId.container, 1);
        sViewsWithIds.put(ViewId.image, 2);
        sViewsWithIds.put(ViewId.badgeLayout, 3);
        sViewsWithIds.put(ViewId.caption, 4);
        sViewsWithIds.put(ViewId.subtitle, 5);
        sViewsWithIds.put(ViewId.title, 6);
        sViewsWithIds.put(ViewId.middleGuideline, 7);
        sViewsWithIds.put(ViewId.bottomGuideline, 8);
        sViewsWithIds.put(ViewId.endGuideline, 9);
        sViewsWithIds.put(ViewId.topGuideline, 10);
    }

    private long mDirtyFlags = -1;

    public CardGuidelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 is the array length: the root in slot 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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

    private CardGuidelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of CardGuidelineBinding rather than slot order; for
        // example, title comes from slot 6 and topGuideline from slot 10.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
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
