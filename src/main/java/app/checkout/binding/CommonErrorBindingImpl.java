/*
 * Binds the error cell by attaching one click handler to errorAction that calls onBack on the
 * stored listener. No LiveData is observed, so the dirty bits only decide when the handler is
 * attached.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ActionListener;
import app.resourceids3.StateKeys;
import app.resourceids3.ViewIds;

public class CommonErrorBindingImpl extends CommonErrorBinding implements app.listeners2.ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x2 marks a full rebind, and 0x1 is set by setListener but not tested in
     * executeBindings. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.errorMessage, 2);
        sViewsWithIds.put(ViewIds.errorTitle, 3);
    }

    public CommonErrorBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills four slots: 0 the root, 1 errorAction found by its binding tag, and 2
        // errorMessage and 3 errorTitle found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonErrorBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 means this binding observes no fields, which is why onFieldChange returns false.
        super(bindingComponent, view, 0, (TextView) array[3], (TextView) array[2], (TextView) array[1]);
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.errorAction.setTag((Object) null);
        this.setRootTag(view);
        this.clickListener = new app.listeners2.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void onItemClicked(final int n, final View view) {
        final ActionListener listener = this.listener;
        final int n2 = (listener != null) ? 1 : 0;
        if (n2 != 0) {
            listener.onBack();
        }
    }

    @Override
    public void setListener(final ActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(StateKeys.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The handler is attached only after invalidateAll; it never changes, so listener updates
        // need no rebinding.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.errorAction.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (StateKeys.listener == variableId) {
            setListener((ActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
