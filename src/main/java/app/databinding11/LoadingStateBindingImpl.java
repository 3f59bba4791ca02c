/*
 * Binds the loading_state layout: a NestedScrollView root wraps a ConstraintLayout that includes
 * common_error_state as a child binding, and the layout declares no variables. Invalidation,
 * pending-work checks, the lifecycle owner and each binding pass are forwarded to the errorState
 * child as well. A change the child reports sets bit 0x1 so that this binding reruns. Each pass
 * just clears the flags and executes the child's pending bindings.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.designsystem.DesignSystemViewIds;
import app.resources.ids11.BindingIds;
import app.resources.ids11.BindingVariables;

public class LoadingStateBindingImpl extends LoadingStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ConstraintLayout at index 1 includes common_error_state, whose binding goes to index
        // 2. The table size of 9 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            9);
        sIncludes.setIncludes(
            1,
            new String[] {"common_error_state"},
            new int[] {2},
            new int[] {DesignSystemViewIds.common_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingIds.progressIndicator, 3);
        sViewsWithIds.put(BindingIds.statusIcon, 4);
        sViewsWithIds.put(BindingIds.subtitleText, 5);
        sViewsWithIds.put(BindingIds.titleText, 6);
        sViewsWithIds.put(BindingIds.group, 7);
        // These six ids fill indexes 3 to 8; index 0 is the scroll view root and index 1 the
        // ConstraintLayout.
        sViewsWithIds.put(BindingIds.container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // state
    private long mDirtyFlags = -1L;

    public LoadingStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for observed field 0, which onFieldChange treats as
        // the included errorState binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (app.designsystem.binding.ActionButtonBinding) bindings[2]
            , (br.com.miretec.designsystem.LoadingView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
        );
        // The scroll view and ConstraintLayout are kept in private fields because the base class
        // exposes neither.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // setContainedBinding links the child to this binding, so a rebind the child requests goes
        // through this one.
        setContainedBinding(this.errorState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the child's are set.
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is bit 1, the full-rebind bit. The child is invalidated at the same time so
                // both refresh together.
                mDirtyFlags = 2L;
        }
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorStateChange((app.designsystem.binding.ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all field id sets bit 0x1 and returns true. Any other id returns false and leaves
     * nothing to do.
     */
    private boolean onErrorStateChange(app.designsystem.binding.ActionButtonBinding ErrorState, int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as this binding.
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Both bits lead to the same step, so the flags are simply zeroed. For example,
        // invalidateAll sets 2, a child change ORs in 1 to give 3, and this pass resets the flags
        // to 0 and then runs the child's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    ViewDataBinding.executeBindingsOn(this.errorState);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ErrorState
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
