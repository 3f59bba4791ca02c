/*
 * A concrete binding for a spacer layout with a title, a subtitle and a Space view. It maps those
 * views once and declares no variables, so its binding pass has nothing to update and only clears
 * the pending flag.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import waiting.ViewIds;

public class WaitingSpacerBinding extends SpacerBinding {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 come from view ids; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.spacer, 1);
        viewsWithIds.put(ViewIds.titleView, 2);
        viewsWithIds.put(ViewIds.spacerSubtitleView, 3);
    }

    /**
     * Bit 0x1 only means the first binding pass has not run yet; hasPendingBindings reports true
     * until executeBindings clears it.
     */
    @NonNull
    private long dirtyFlags = -1L;

    public WaitingSpacerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private WaitingSpacerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @Nullable final Object[] bindings) {
        // The superclass takes the title, the subtitle and the Space in that order, which is why
        // slots 2, 3 and 1 are passed in that sequence.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Space) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change ever arrives
        // here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
