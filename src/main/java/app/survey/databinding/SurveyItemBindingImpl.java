/*
 * Concrete survey item binding. mapBindings fills one slot with the root InAppView, which the
 * constructor forwards. No variables or observed fields exist, so executeBindings merely clears
 * dirtyFlags, and hasPendingBindings turns false after the first bind.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.survey.appreview.presentation.view.InAppView;

public class SurveyItemBindingImpl extends SurveyItemBinding {
    private static final ViewDataBinding.IncludedLayouts nullBindingsMap = null;
    private static final SparseIntArray nullIdsMap = null;
    /**
     * -1 forces the first bind; invalidateAll later resets it to 1.
     */
    private long dirtyFlags = -1;

    private SurveyItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (InAppView) objArr[0]);
        // Clears the root's tag; setRootTag then stores this binding on it, and invalidateAll
        // schedules the initial bind.
        this.inAppView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SurveyItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, nullBindingsMap, nullIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so all ids are rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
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
