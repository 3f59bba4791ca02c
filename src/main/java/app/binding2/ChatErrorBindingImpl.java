/*
 * Wraps four included error-state layouts inside a FrameLayout and coordinates them as child
 * bindings, with no variables of its own. The constructor registers each child as a contained
 * binding. hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all fan out to
 * the four children, so rebinding this object rebinds them. Changes reported for a child arrive
 * through onFieldChange as local field ids 0 to 3, each setting its own dirty bit 1, 2, 4 or 8,
 * and invalidateAll uses bit 16.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.designsystem.DesignSystemViewIds;
import app.res.BR;
import app.res.LayoutRes;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;

public class ChatErrorBindingImpl extends ChatErrorBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes2 = new ViewDataBinding.IncludedLayouts(5);
        includes = includes2;
        // The root at slot 0 includes four layouts placed in slots 1 to 4 of the five-slot
        // bindings array: common, connection, login and disabled, in that order, matching the
        // casts in the constructor.
        includes2.setIncludes(0, new String[]{"common_error_state", "common_connection_error_state", "chat_login_error_view", "chat_disabled_error_state"}, new int[]{1, 2, 3, 4}, new int[]{DesignSystemViewIds.common_error_state, DesignSystemViewIds.common_connection_error_state, LayoutRes.chat_login_error_view, LayoutRes.chat_disabled_error_state});
        viewIdMap = null;
    }

    public ChatErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private ChatErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four child cases handled by onFieldChange.
        super(bindingComponent, root, 4, (ToggleBinding2) bindings[4], (ShimmerContainer) bindings[2], (ActionButtonBinding) bindings[1], (FrameLayout) bindings[0], (BaseFormBinding) bindings[3]);
        this.dirtyFlags = -1;
        setContainedBinding(this.disabledErrorState);
        setContainedBinding(this.connectionErrorState);
        setContainedBinding(this.commonErrorState);
        this.container.setTag(null);
        setContainedBinding(this.loginErrorView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending work in any child counts as pending here. Only this object's own flags are read
     * under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonErrorState.hasPendingBindings()) {
            return true;
        }
        if (this.connectionErrorState.hasPendingBindings()) {
            return true;
        }
        if (this.loginErrorView.hasPendingBindings()) {
            return true;
        }
        if (this.disabledErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 sits above the four child bits, so a full invalidation is distinct from any
            // single child change.
            this.dirtyFlags = 16;
        }
        this.commonErrorState.invalidateAll();
        this.connectionErrorState.invalidateAll();
        this.loginErrorView.invalidateAll();
        this.disabledErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginState((BaseFormBinding) object, fieldId);
            case 1:
                return onChangeConnectionState((ShimmerContainer) object, fieldId);
            case 2:
                return onChangeCommonState((ActionButtonBinding) object, fieldId);
            case 3:
                return onChangeDisabledState((ToggleBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoginState(BaseFormBinding loginErrorView2, int fieldId) {
        // Only a change of the whole child binding, BR._all, marks the login bit. A change to any
        // single property of the child returns false, and the other three handlers follow the same
        // rule.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeConnectionState(ShimmerContainer connectionErrorState2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCommonState(ActionButtonBinding commonErrorState2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeDisabledState(ToggleBinding2 disabledErrorState2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonErrorState.setLifecycleOwner(lifecycleOwner);
        this.connectionErrorState.setLifecycleOwner(lifecycleOwner);
        this.loginErrorView.setLifecycleOwner(lifecycleOwner);
        this.disabledErrorState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The dirty bits are discarded without being inspected. Every pass simply asks each of the
     * four children to run its own pending bindings, in the same fixed order.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.commonErrorState);
        ViewDataBinding.executeBindingsOn(this.connectionErrorState);
        ViewDataBinding.executeBindingsOn(this.loginErrorView);
        ViewDataBinding.executeBindingsOn(this.disabledErrorState);
    }
}
