/*
 * Shows or hides an error-state container and its two included layouts from three Boolean inputs.
 * Each setter stores a value, marks one dirty bit and schedules a rebind. executeBindings then
 * takes and clears the bits under the lock, updates only the views whose bits are set, and runs
 * the pending bindings of both included layouts. Invalidation, the lifecycle owner and
 * pending-work checks are forwarded to both included bindings, and a whole-object change inside
 * either one marks this binding dirty.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;
import app.designsystem.binding.ViewExtensionsKt;
import app.resources8.BindingIds;
import br.com.miretec.designsystem.DesignSystemViewIds;

public class ErrorStateBindingImpl extends ErrorStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mRootLayout;
    // bits 0-1: included bindings changed, bits 2-4: bound values set, bit 5: invalidateAll
    private long mDirtyFlags;

    static {
        // Three slots: the root frame at 0 and the two included layouts at 1 and 2, both placed
        // under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{
                "common_error_state",
                "common_connection_error_state"
            },
            new int[]{
                1,
                2
            },
            new int[]{
                DesignSystemViewIds.common_error_state,
                DesignSystemViewIds.common_connection_error_state
            });
    }

    public ErrorStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private ErrorStateBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            2,
            (ShimmerContainer) bindings[2],
            (ActionButtonBinding) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Links both included bindings to this one, so a rebind either of them requests is routed
        // through this binding.
        setContainedBinding(this.connectionErrorState);
        setContainedBinding(this.errorState);
        // The root frame is kept privately because executeBindings toggles its visibility.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked first; after that, pending work in either included binding also
        // counts as pending.
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        return this.connectionErrorState.hasPendingBindings();
    }

    @Override
    @CallSuper
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 (32) is the full-refresh bit. Each visibility mask in executeBindings includes
            // it, so all three views are refreshed on the next pass.
            this.mDirtyFlags = 32L;
        }
        // The included bindings are invalidated as well, because executeBindings only tells them
        // to run and never rebinds their content itself.
        this.errorState.invalidateAll();
        this.connectionErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Index 0 is the connection-error binding and index 1 the error binding; any other index
        // is ignored and reports no change.
        switch (index) {
            case 0:
                return onChangeConnectionError((ShimmerContainer) localFieldObject, fieldId);
            case 1:
                return onChangeCommonError((ActionButtonBinding) localFieldObject, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommonError(ActionButtonBinding commonError, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets bit 1. A single-property change of the
        // included binding returns false and leaves this binding clean.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConnectionError(ShimmerContainer connectionError, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData in the included layouts observe the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
        this.connectionErrorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.error = loading;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds.loading);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable Boolean error) {
        this.loading = error;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.error);
        super.requestRebind();
    }

    @Override
    public void setConnectionError(@Nullable Boolean connectionError) {
        this.connectionError = connectionError;
        synchronized (this) {
            // Bit 2 (4) pairs with the full-refresh bit in mask 36, so this setter on its own
            // refreshes only the root frame's visibility.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.connectionError);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter that runs now sets its bit
        // again, and the next pass picks it up.
        Boolean viewState = this.connectionError;
        Boolean viewState2 = this.loading;
        Boolean viewState3 = this.error;
        // The masks are 40 for bits 5 and 3, 48 for bits 5 and 4, and 36 for bits 5 and 2. For
        // example, a lone setConnectionError leaves flags at 4: 4 & 36 is nonzero while 4 & 40 and
        // 4 & 48 are zero, so only the root frame is updated.
        if ((dirtyFlags & 40) != 0) {
            ViewExtensionsKt.setVisible(this.connectionErrorState.getRoot(), viewState2);
        }
        if ((dirtyFlags & 48) != 0) {
            ViewExtensionsKt.setVisible(this.errorState.getRoot(), viewState3);
        }
        if ((dirtyFlags & 36) != 0) {
            ViewExtensionsKt.setVisible(this.mRootLayout, viewState);
        }
        // Both included bindings are told to execute on every pass, whether or not any bit was
        // set, so their pending work is flushed in the same frame.
        ViewDataBinding.executeBindingsOn(this.errorState);
        ViewDataBinding.executeBindingsOn(this.connectionErrorState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the three flags, so the caller knows the variable
        // was not taken; a non-Boolean value fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BindingIds.error == variableId) {
            setError((Boolean) variable);
        } else if (BindingIds.connectionError == variableId) {
            setConnectionError((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
