/*
 * Concrete binding with a FrameLayout root and a single LoadingView, which it passes to
 * AbstractWaitingCardBinding. With no variables and no observed fields, its rebind pass has
 * nothing to write and only clears the pending flag.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.ViewIds;
import br.com.miretec.core.toolkit.view.LoadingView;

public class LoadingFrameBinding extends AbstractWaitingCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final FrameLayout frameLayout;

    public LoadingFrameBinding(DataBindingComponent bindingComponent, View view) {
        // Maps two views: the root at index 0 and the LoadingView, found through VIEW_IDS, at
        // index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    private LoadingFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (LoadingView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    /**
     * The layout declares no variables, so every variable counts as set, as data binding generates it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            // Bit 1 is the only flag, so hasPendingBindings stays true from here until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    static {
        LoadingFrameBinding.VIEW_IDS.put(ViewIds.loadingView, 1);
    }
}
