/*
 * Binds a state panel with no variables, includes or observed fields. mapBindings fills six slots,
 * and the private constructor passes them to BaseStateBinding, with the ConstraintLayout root at
 * slot 0 becoming rootLayout. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.ViewIds;

import br.com.miretec.designsystem.LoadingView;

public class StateBinding extends BaseStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ids take slots 1 to 5, and slot 0 is the root.
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.actions_layout, 2);
        sViewsWithIds.put(ViewIds.subtitle, 3);
        sViewsWithIds.put(ViewIds.state_title, 4);
        sViewsWithIds.put(ViewIds.loading_view, 5);
    }

    public StateBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since executeBindings only resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
            return;
        }
    }

    private StateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in BaseStateBinding's parameter order. Slot 2 (actions_layout) becomes
        // titleContainer, and slot 4 (state_title) becomes title.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LoadingView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // There is no private root field here. The root is reached through the inherited
        // rootLayout, filled from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
