/*
 * Concrete binding for the rating layout. At construction it resolves a constraint-layout root,
 * the toolkit RatingBar and a label, then marks itself dirty. No variables or observed fields
 * exist, so executeBindings only clears the dirty-flag word, and hasPendingBindings only tests
 * whether that word is nonzero.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.ViewIds;

public class RatingBindingImpl extends RatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both entries point at slots in the bindings array, so these indexes must match the casts in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rating_bar, 1);
        sViewsWithIds.put(ViewIds.label_text, 2);
    }
    /**
     * The constraint-layout root, kept here because the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set: the binding counts as pending until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;

    public RatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, the rating bar at 1 and the label at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private RatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.miretec.core.toolkit.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag on the next line then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
