/*
 * Binds a layout whose root is itself the animation view to one Boolean variable, enabled, which
 * sets that view's visibility. setEnabled, directly or through setVariable, stores the value, sets
 * bit 0x1 and requests a rebind; executeBindings then passes the value to setVisible when that bit
 * or the full-rebind bit is set. No views are found by id and nothing is observed, so
 * onFieldChange always returns false.
 */
package app.grocery.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.grocery.BR;

public class LottieAnimationBinding extends app.grocery.layout.LoadingAnimationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null when enabled was never set; it is passed on as a Boolean without unboxing.
        java.lang.Boolean androidxDatabindingExpressionModelEnabledAndroidxDatabindingViewDataBinding = enabled;
        // 0x3 covers enabled (0x1) and full rebind (0x2); after construction the flags are 0x2, so
        // the first pass applies visibility even before enabled is set.
        if ((dirtyFlags & 0x3L) != 0) {
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.animation, androidxDatabindingExpressionModelEnabledAndroidxDatabindingViewDataBinding);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): full rebind
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        // Stored before the bit is set, so the pass that the rebind request schedules reads this
        // value.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LottieAnimationBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot: the animation view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LottieAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            );
        // Clears the layout tag used by mapBindings before setRootTag marks the root with this
        // binding.
        this.animation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but BR.enabled is refused with false and changes nothing.
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
