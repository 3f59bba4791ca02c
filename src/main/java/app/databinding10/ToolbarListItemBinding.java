/*
 * Concrete list-screen binding that maps six slots: slot 0 is the outer LinearLayout, kept
 * privately, and slots 1 to 5 come from the ids below. The constructor passes the inner container,
 * the texts, the list and the toolbar to ToolbarListBinding, clears the outer layout's tag and
 * forces one rebind. Unlike the other bindings here, setVariable reports every id as not set.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIds;
import br.com.miretec.toolkit.view.SearchToolbar;

public class ToolbarListItemBinding extends ToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the bindings slot the private constructor reads for that id.
        sViewsWithIds.put(ResourceIds.search_toolbar, 1);
        sViewsWithIds.put(ResourceIds.item_list, 2);
        sViewsWithIds.put(ResourceIds.list_container, 3);
        sViewsWithIds.put(ResourceIds.list_subtitle, 4);
        sViewsWithIds.put(ResourceIds.list_title, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ToolbarListItemBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 so the pending pass has a single bit to clear.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the mask is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private ToolbarListItemBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root, @Nullable Object[] bindings) {
        // The inherited root field gets slot 3, the list_container view, while slot 0, the outer
        // layout, is stored in rootLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[5],
            (TextView) bindings[4], (RecyclerView) bindings[2], (SearchToolbar) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        return false;
    }
}
