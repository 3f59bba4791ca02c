/*
 * Concrete binding for the EDIT_CARD_ALIAS_DIALOG layout, which has no variables. All ten child
 * views are found by id into slots 1 to 10, and the ConstraintLayout root becomes the container at
 * slot 0. The dirty mask only records whether a pass is pending, and executeBindings clears it
 * without touching views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import resources.ViewIds;

public class SearchFieldBindingImpl extends SearchFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts  _includes = null;
    @Nullable
    private static final SparseIntArray _viewIds;
    private long _dirtyFlags = -1L;

    static {
        _viewIds = new SparseIntArray();
        // These slot numbers decide which array entry the private constructor casts to each type,
        // so changing one requires changing the matching cast there.
        _viewIds.put(ViewIds.bottom_guideline, 1);
        _viewIds.put(ViewIds.top_guideline, 2);
        _viewIds.put(ViewIds.icon, 3);
        _viewIds.put(ViewIds.label, 4);
        _viewIds.put(ViewIds.bottom_divider, 5);
        _viewIds.put(ViewIds.input_layout, 6);
        _viewIds.put(ViewIds.search_input, 7);
        _viewIds.put(ViewIds.top_divider, 8);
        _viewIds.put(ViewIds.submit_button, 9);
        _viewIds.put(ViewIds.hint, 10);
    }

    public SearchFieldBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eleven slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, SearchFieldBindingImpl._includes, SearchFieldBindingImpl._viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return _dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            _dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private SearchFieldBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Examples traced from _viewIds: search_input is slot 7 and becomes the ClearableEditText,
        // label is slot 4 and becomes errorText, and bottom_guideline is slot 1 and becomes
        // bottomGuideline.
        super(bindingComponent, root, 0, (ClearableEditText)bindings[7], (TextView)bindings[10], (LoadingButton)bindings[9], (View)bindings[8], (View)bindings[5], (ImageView)bindings[3], (ConstraintLayout)bindings[0], (Guideline)bindings[2], (Guideline)bindings[1], (TextInputLayout)bindings[6], (TextView)bindings[4]);
        // The root container is the only view here with a binding tag to clear.
        this.container.setTag((Object)null);
        this.setRootTag(root);
        // Schedules one pass; until it runs, hasPendingBindings returns true.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so a caller using setVariable is told nothing was stored.
        return false;
    }
}
