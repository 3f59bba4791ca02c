/*
 * Binds one Boolean to the visibility of the animation view, which is also the layout root.
 * setValue or setVariable stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and passes the stored value to
 * the view. Construction marks everything dirty, so the first pass always runs.
 */
package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.resource.ids.BR;

public class AnimationBinding extends AnimationBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    // state
    private long pendingFlags = -1L;

    public AnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot and no id table, so slot 0 is the root, and the root is the
        // animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private AnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            );
        this.animation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full refresh and setValue uses bit 0x1. executeBindings reacts
            // to either one.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this binding doesn't hold it. A value
        // that isn't a Boolean throws ClassCastException at the cast.
        if (BR.value == variableId) {
            setValue((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setValue(@Nullable Boolean Value) {
        this.value = Value;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setValue that arrives during the
            // pass sets a fresh bit that the next pass will see.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // field value
        Boolean value = this.value;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setVisible(this.animation, value);
        }
    }

}
