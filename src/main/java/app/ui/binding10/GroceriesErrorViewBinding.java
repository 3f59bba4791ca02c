package app.ui.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callbacks2.CompletionListener;
import app.designsystem.binding.ViewExtensionsKt;
import app.resources.ids9.BR;

/**
 * The binding of layout/groceries_error_view: the error view shows while visible is true, and a tap
 * on it is the retry action that calls the listener.
 */
public class GroceriesErrorViewBinding extends ErrorBinding {

    // 0x1 visible, 0x2 listener, 0x4 full rebind
    private long pendingFlags = -1L;

    public GroceriesErrorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GroceriesErrorViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((CompletionListener) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CompletionListener listener) {
        this.listener = listener;
        synchronized(this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final Boolean shown = this.visible;
        final CompletionListener retry = this.listener;
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.setVisible(getRoot(), shown);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setOnClickListener(retry == null ? null : v -> retry.onComplete());
        }
    }
}
