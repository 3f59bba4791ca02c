/*
 * Binds a list section layout: mapBindings fills slot 0 with the ConstraintLayout root and slots 1
 * to 4 with the subtitle, label, title and NestedScrollableRecyclerView found by id. The
 * constructor passes the four views to RecyclerSectionBinding. It keeps the root privately, clears
 * its tag and registers the binding on it before requesting a first rebind. No variables or
 * observed fields exist, so the dirty flags only record whether executeBindings is still due, and
 * that method just clears them.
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

public class ContentListBinding extends RecyclerSectionBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put( AppResources.ViewIds.subtitle_text, 1);
        ContentListBinding.VIEWS_WITH_IDS.put( AppResources.ViewIds.label_text, 2);
        ContentListBinding.VIEWS_WITH_IDS.put( AppResources.ViewIds.title_text, 3);
        ContentListBinding.VIEWS_WITH_IDS.put( AppResources.ViewIds.content_recycler, 4);
    }

    private long dirtyFlags;
    private final ConstraintLayout root;

    public ContentListBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 5 slots: the root at 0 and the four id'd views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ContentListBinding.INCLUDES, ContentListBinding.VIEWS_WITH_IDS));
    }

    private ContentListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Given in the superclass order: label 2, recycler 4, title 3, subtitle 1.
        super(dataBindingComponent, view, 0, (TextView)array[2], (NestedScrollableRecyclerView)array[4], (TextView)array[3], (TextView)array[1]);
        // All bits set at first; invalidateAll narrows them to bit 1.
        this.dirtyFlags = -1L;
        (this.root = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                // Any set bit means a scheduled pass has not run yet.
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
            // Single flag bit; requestRebind schedules executeBindings, which resets it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields were registered, so changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
