/*
 * Concrete binding for a layout of three text views in a root ConstraintLayout. mapBindings fills
 * four slots, and the private constructor passes the texts to the base class and keeps the root
 * itself. The layout has no expressions, so the dirty flag only records that a pass is pending,
 * and executeBindings only clears it.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreeTextBinding extends TextTripleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The third, first and second texts take slots 1, 2 and 3; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.triple_third_text, 1);
        sViewsWithIds.put(AppResources.ViewIds.triple_first_text, 2);
        sViewsWithIds.put(AppResources.ViewIds.triple_second_text, 3);
    }

    @NonNull
    private final ConstraintLayout
            container;

    // dirty flag
    private long dirtyFlags = -1L;

    public ThreeTextBinding(@NonNull
                            DataBindingComponent bindingComponent,
                            @NonNull
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        return false;
    }

    private ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the texts to first (slot 2), second (slot 3), third (slot 1) for the base
        // constructor.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
