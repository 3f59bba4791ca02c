/*
 * Concrete binding whose only view, the root TextView in slot 0 of a one-slot array, becomes
 * textView. Nothing is bound or observed, so the dirty flag only marks the first pass as pending.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextBindingImpl extends TextBinding {
    private static final ViewDataBinding.IncludedLayouts nullBindingsMap = null;
    private static final SparseIntArray nullIdsMap = null;
    /**
     * -1 keeps hasPendingBindings true until executeBindings runs once.
     */
    private long dirtyFlags = -1;

    private TextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[0]);
        // Clears the root's tag; setRootTag then records this binding on it, and invalidateAll
        // schedules the first bind.
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public TextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, nullBindingsMap, nullIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
