/*
 * Concrete survey dialog binding. mapBindings fills one slot, holding the root InAppView, which
 * the constructor passes up. The layout has no variables or observed fields, so executeBindings
 * only clears dirtyFlags and no later change requests a rebind.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.survey.appreview.presentation.view.InAppView;

public class SurveyDialogBindingImpl extends SurveyDialogBinding {
    private static final ViewDataBinding.IncludedLayouts nullBindingsMap = null;
    private static final SparseIntArray nullIdsMap = null;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    private SurveyDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (InAppView) objArr[0]);
        // Clears the root's tag so setRootTag can store this binding on it; invalidateAll then
        // sets the flags to 1 and schedules the first bind.
        this.inAppView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SurveyDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, nullBindingsMap, nullIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change ever triggers a rebind.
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
