/*
 * Binds a layout made of a root linear layout and an information widget, with no variables and no
 * observed data. The constructor maps two slots, keeps the root, marks the binding dirty and
 * requests one rebind. executeBindings only clears dirtyFlags, so that rebind updates no views.
 * setVariable and onFieldChange always return false, so nothing passed in from outside is taken up
 * by this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources11.ViewIds;
import br.com.miretec.designsystem.widgets.InformationViewWidget;

public class InformationViewBindingImpl extends InformationViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is found by view id and becomes informationView; slot 0 is the root.
        sparseIntArray.put(ViewIds.o, 1);
    }

    public InformationViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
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

    private InformationViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // No observed fields are declared, which matches onFieldChange ignoring every id.
        super(dataBindingComponent, view, 0, (InformationViewWidget) objArr[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Tags read while mapping are cleared once the root is stored.
        linearLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 after the -1 above, so hasPendingBindings stays true until the
        // first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
