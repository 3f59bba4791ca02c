/*
 * Concrete binding that fills the inherited ThreeTextBinding members from a status layout: a
 * constraint-layout root and three text views. The view-to-slot map fixes which text lands in
 * which parameter. The class binds no data, so it tracks only a dirty-flag word that invalidateAll
 * sets and executeBindings clears. Unlike the other bindings, it is itself the class that callers
 * construct with a component and root.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.ViewIds;

public class SurveyStatusBinding extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 second text, 2 third text and 3 first text, so the constructor passes slot 3
        // first among the texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.status_second_text, 1);
        sViewsWithIds.put(ViewIds.status_third_text, 2);
        sViewsWithIds.put(ViewIds.status_first_text, 3);
    }

    /**
     * With every bit set, the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SurveyStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the constraint-layout root at 0 and the three status texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0;
        }
    }

    private SurveyStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the root from slot 0, then the texts from slots 3, 1 and 2. This puts them in
        // first, second, third order as ThreeTextBinding's constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // constraintLayout is the inherited field just filled from slot 0; its layout tag is
        // cleared here.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
