/*
 * Concrete SearchBarBinding over a LinearLayout root that holds a TextInputLayout, a
 * ClearableEditText and a Button. It has no variables and no observed fields, so the rebind pass
 * only clears its single pending flag.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.ViewIds;
import br.com.miretec.toolkit.view.ClearableEditText;

import com.google.android.material.textfield.TextInputLayout;

public class SearchFieldBinding extends SearchBarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;

    public SearchFieldBinding(DataBindingComponent bindingComponent, View view) {
        // Maps four views: the root container at 0 and, through VIEW_IDS, the input layout, the
        // input and the button at 1, 2 and 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private SearchFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ClearableEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (Button) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.dirtyFlags = -1L;
        // Only the root carries a tag to clear; the other three views are found by id.
        this.container.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    /**
     * The layout declares no variables, so no variable counts as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int value) {
        // No local fields are registered, so there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass, because no view takes a bound value.
            this.dirtyFlags = 0L;
        }
    }

    static {
        SearchFieldBinding.VIEW_IDS.put(ViewIds.searchInputLayout, 1);
        SearchFieldBinding.VIEW_IDS.put(ViewIds.searchInput, 2);
        SearchFieldBinding.VIEW_IDS.put(ViewIds.searchButton, 3);
    }
}
