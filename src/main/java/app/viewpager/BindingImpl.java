/*
 * Concrete data binding that sets the visibility of the recycler view, title and subtitle from
 * BindingBase's two Boolean flags. A long mask of dirty bits records pending work; executeBindings
 * copies and clears it under the object's lock, then updates only the groups whose bits are set.
 * Construction maps the four views out of the root, clears their tags and calls invalidateAll to
 * schedule a first full bind.
 */
package app.viewpager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public class BindingImpl extends BindingBase {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    private static final SparseIntArray sparseIds = null;
    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the value 4 written by invalidateAll, means a rebind is
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingInfo, sparseIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the bit shared by both masks in executeBindings, so one assignment forces
            // the recycler and the text views to update.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The two flags have no setters, so no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        Boolean enabled;
        Boolean enabled2;
        long dirtyFlags3 = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = dirtyFlags3;
        }
        enabled = this.nullableFlag;
        enabled2 = this.nullableEnabled;
        // Mask 5 covers bit 1 and the full-invalidation bit 4; after invalidateAll the mask is 4,
        // and 4 & 5 = 4, so the recycler follows nullableFlag.
        if ((dirtyFlags2 & 5) != dirtyFlags3) {
            ViewExtensionsKt.setVisible(this.recyclerView, enabled);
        }
        // Mask 6 covers bits 2 and 4; with mask 4, 4 & 6 = 4, so both text views follow
        // nullableEnabled.
        if ((dirtyFlags2 & 6) != dirtyFlags3) {
            ViewExtensionsKt.setVisible(this.titleView, enabled2);
            ViewExtensionsKt.setVisible(this.subtitleView, enabled2);
        }
    }

    private BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root container, 1 the recycler, 2 the subtitle and 3 the title, out of
        // the four slots requested from mapBindings.
        super(bindingComponent, root, 0, (TextView) bindings[3], (NestedScrollableRecyclerView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        long dirtyFlags3 = -1;
        this.dirtyFlags = dirtyFlags3;
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
