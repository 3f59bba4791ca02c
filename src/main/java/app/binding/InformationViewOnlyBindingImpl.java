/*
 * Binds a root linear layout and one information widget, and holds no variables or observed
 * fields. Construction maps two slots, stores the root, marks the binding dirty and queues a
 * rebind. executeBindings does nothing beyond clearing dirtyFlags, so no view is changed by
 * binding. setVariable rejects every variable and onFieldChange ignores every change by returning
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources11.ViewIds;
import br.com.miretec.designsystem.widgets.InformationViewWidget;

public class InformationViewOnlyBindingImpl extends InformationViewOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is looked up by view id and becomes informationView, while slot 0 holds the root.
        sparseIntArray.put(ViewIds.o, 1);
    }

    public InformationViewOnlyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i14, Object obj, int i15) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private InformationViewOnlyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 0 agrees with onFieldChange returning false for every id.
        super(dataBindingComponent, view, 0, (InformationViewWidget) objArr[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // The tag used during mapping is cleared after the root is kept.
        linearLayout.setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with 1, so a rebind is pending until executeBindings resets
        // the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
