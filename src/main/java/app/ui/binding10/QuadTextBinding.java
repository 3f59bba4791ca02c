/*
 * Binds the four-text layout. mapBindings fills a five-slot array with the ConstraintLayout root
 * and the four text views found by id, and the constructor reorders those slots into the base
 * fields. Nothing is bound to the views. The single dirty bit only tracks whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

public class QuadTextBinding extends QuadTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The slot numbers don't follow the text order: fourth is slot 2, second is slot 3 and
        // third is slot 4.
        viewIds.put(ViewIds.quadTextFirst, 1);
        viewIds.put(ViewIds.quadTextFourth, 2);
        viewIds.put(ViewIds.quadTextSecond, 3);
        viewIds.put(ViewIds.quadTextThird, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // state
    private long pendingFlags = -1L;

    public QuadTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private QuadTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 4 and 2 are passed in that order to match the base parameters first, second,
        // third and fourth. All four are TextViews, so swapping two casts would bind the wrong
        // views without raising any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
