/*
 * Builds a ListHeaderBinding from one root view: the id table assigns the subtitle, title,
 * recycler and see-more button to slots, mapBindings fills them, and the constructor hands them
 * over while keeping the root privately. Construction clears the root's tag, attaches the binding
 * to the root view and calls invalidateAll, which schedules the first executeBindings. The layout
 * has no variables or observed fields, so that pass only resets the dirty flags, and
 * hasPendingBindings reports whether it is still due.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

/**
 * Binding for a ConstraintLayout root with four id'd views at slots 1 to 4.
 */
public class RecyclerCardBinding extends ListHeaderBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put(AppResources.ViewIds.subtitle_text, 1);
        // Slot numbers chosen here must match the array indices read in the private constructor.
        RecyclerCardBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.title_text, 2);
        RecyclerCardBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.recycler_view, 3);
        RecyclerCardBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.see_more_button, 4);
    }

    private long dirtyFlags;
    private final ConstraintLayout root;

    public RecyclerCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 5 is the root plus four id'd views; it must stay one above the highest slot in
        // VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, RecyclerCardBinding.INCLUDES, RecyclerCardBinding.VIEWS_WITH_IDS));
    }

    private RecyclerCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passed in the superclass order: recycler 3, title 2, subtitle 1, see more 4.
        super(dataBindingComponent, view, 0, (NestedScrollableRecyclerView)array[3], (TextView)array[2], (TextView)array[1], (TextView)array[4]);
        // All bits set; invalidateAll below narrows them to 1.
        this.dirtyFlags = -1L;
        (this.root = (ConstraintLayout)array[0]).setTag((Object)null);
        // The root was kept and its tag cleared after mapBindings read it; setRootTag lets the
        // binding be found from the root view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                // Any set bit means executeBindings has not run since the last invalidation.
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind schedules the pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update; clearing the flags ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}
