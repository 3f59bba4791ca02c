/*
 * Concrete binding for the in-app view layout, which has a single view. mapBindings fills a
 * one-slot array whose slot 0, the root, is the InAppView. No ids are looked up and nothing is
 * bound, so the dirty flag only records whether the first bind is still pending.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.survey.appreview.presentation.view.InAppView;

public class InAppViewBindingImpl extends InAppViewBinding {
    private static final ViewDataBinding.IncludedLayouts nullBindingsMap = null;
    private static final SparseIntArray nullIdsMap = null;
    /**
     * -1 marks everything dirty until executeBindings first clears it.
     */
    private long dirtyFlags = -1;

    private InAppViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (InAppView) objArr[0]);
        // Clears the root tag, then setRootTag attaches this binding to the view and invalidateAll
        // requests the first bind.
        this.inAppView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public InAppViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, nullBindingsMap, nullIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so all ids return false.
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
            // Clearing the flags is the whole bind; hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
