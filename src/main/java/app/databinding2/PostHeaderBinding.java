/*
 * Concrete binding for the recycler header layout. The public constructor maps five slots; the
 * private one hands the list and three text views to the base fields and keeps the root
 * ConstraintLayout itself. With no variables or expressions, the dirty flag only signals a pending
 * pass: invalidateAll sets it and executeBindings clears it.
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

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public class PostHeaderBinding extends RecyclerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root; footer, title, subtitle and list take slots 1 to 4 in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.recycler_header_footer, 1);
        sViewsWithIds.put(AppResources.ViewIds.recycler_header_title, 2);
        sViewsWithIds.put(AppResources.ViewIds.recycler_header_subtitle, 3);
        sViewsWithIds.put(AppResources.ViewIds.recycler_header_list, 4);
    }

    @NonNull
    private final ConstraintLayout
            container;

    // dirty flag
    private long dirtyFlags = -1L;

    public PostHeaderBinding(@NonNull
                             DataBindingComponent bindingComponent,
                             @NonNull
                                     View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private PostHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (recycler_header_list) becomes recyclerView, slot 2 becomes headerText, slot 3
        // becomes subtitleText, and slot 1 becomes footerText.
        super(bindingComponent, root, 0, (NestedScrollableRecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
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
