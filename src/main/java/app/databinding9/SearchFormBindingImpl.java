/*
 * Binds the search form and drives the action button's loading state from the isLoading LiveData
 * of the current SaveViewState. setViewState marks bit 0x2, a change in the observed LiveData
 * reaches onFieldChange and marks 0x1, and invalidateAll marks 0x10. Each of these schedules a
 * rebind. executeBindings then re-reads isLoading, re-registers it in observable slot 0, and
 * passes the unboxed value to setButtonLoading.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.groceries.detail2.SaveViewState;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.textfield.TextInputLayout;

import designsystem.button.LoadingButtonUtilsKt;
import app.resources.ids9.BR;
import app.resources.ids9.ViewIds;

public class SearchFormBindingImpl extends SearchFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 come from ids. Slot 1, the action button, is absent from this map and is
        // found by the binding tag on the bound view.
        sViewsWithIds.put(ViewIds.c, 2);
        sViewsWithIds.put(ViewIds.B0, 3);
        sViewsWithIds.put(ViewIds.j0, 4);
        sViewsWithIds.put(ViewIds.i0, 5);
    }
    // Pending rebind flags: 0x1 loading state, 0x2 view state, 0x10 everything
    private long mDirtyFlags = -1L;

    public SearchFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: slot 0 holds the isLoading LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (LoadingButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ClearableEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.n == variableId) {
            setViewState((SaveViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onLiveDataChanged((LiveData<Boolean>) variable, fieldId);
            }
        }
        return false;
    }

    private boolean onLiveDataChanged(LiveData<Boolean> LiveDataIsLoading, int fieldId) {
        // Only a change reported with field id BR.a marks the loading bit. Any other id returns
        // false and triggers no rebind.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(SaveViewState viewState) {
        this.viewState = viewState;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.n);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewStateIsLoading = null;
        SaveViewState viewState = this.viewState;
        boolean viewStateIsLoadingGetValue = false;
        Boolean viewStateIsLoadingValue = null;

        // 0x13 is 0x10 | 0x2 | 0x1, so a full invalidation, a new view state or a loading change
        // all reach this block. For example, after setViewState alone the flags are 0x2, and 0x2 &
        // 0x13 is non-zero.
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewState != null) {
                    // read viewState.isLoading
                    viewStateIsLoading = viewState.getIsLoading();
                }
                // Registering on every pass moves observation to the LiveData of the current
                // state. When the state is null, null is passed, which drops the previous
                // registration in slot 0.
                updateLiveDataRegistration(0, viewStateIsLoading);


                if (viewStateIsLoading != null) {
                    // read viewState.isLoading.getValue()
                    viewStateIsLoadingValue = viewStateIsLoading.getValue();
                }
                // read viewState.isLoading.getValue().booleanValue()
                viewStateIsLoadingGetValue = ViewDataBinding.safeUnbox(viewStateIsLoadingValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            LoadingButtonUtilsKt.setButtonLoading(this.actionButton, viewStateIsLoadingGetValue);
        }
    }
}
