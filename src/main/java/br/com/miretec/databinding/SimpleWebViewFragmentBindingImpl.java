/*
 * Concrete binding for the web view fragment layout that owns the included toolbar binding and
 * keeps it in step with its own state. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar after handling local state. The toolbar is also
 * observed as local field 0, so its changes mark this binding dirty. Every method that uses
 * mDirtyFlags does so inside a synchronized block on this object.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingView;

public class SimpleWebViewFragmentBindingImpl extends SimpleWebViewFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // The root (index 0) includes common_simple_toolbar, whose binding is stored in slot 1;
        // web_view and progress take slots 2 and 3, giving the four slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{1}, new int[]{R.layout.common_simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public SimpleWebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimpleWebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the toolbar binding is the one observed local field.
        super(bindingComponent, root, 1, (LoadingView) bindings[3], (CommonSimpleToolbarBinding) bindings[1], (WebView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation; bit value 1 is set by onChangeToolbar for
            // toolbar changes.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar still counts, since its rebind runs as part of
        // this binding's pass.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((CommonSimpleToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(CommonSimpleToolbarBinding commonSimpleToolbarBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar's bindings run here, after this binding's flags are cleared.
        executeBindingsOn(this.toolbar);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
