/*
 * Concrete binding for the partner layout: it finds the three views through mapBindings, hands
 * them to the base class, then tracks dirty state in one flag word. The layout has no variables or
 * observable fields, so executeBindings only clears the flags, and setVariable and onFieldChange
 * always return false.
 */
package databinding.nortevan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources2.StringIds;

public class BeAPartnerBindingImpl extends BeAPartnerBinding  {

    private static final ViewDataBinding.IncludedLayouts null_binding_info = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; the ConstraintLayout
     * ends up in slot 0.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The view with this id goes to slot 1 and is later cast to ComposeView.
        viewIdMap.put(StringIds.titleStringId, 1);
        // The view with this id goes to slot 2 and is later cast to RecyclerView.
        viewIdMap.put(StringIds.buttonStringId, 2);
    }

    // -1 marks every binding dirty until the first binding pass
    private long dirtyFlags = -1;

    public BeAPartnerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a three-element array, whose layout the
        // private constructor relies on.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null_binding_info, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1; any nonzero value makes hasPendingBindings report true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears every flag.
            dirtyFlags = 0;
        }
    }

    private BeAPartnerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ComposeView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );

        // Clears the ConstraintLayout's tag after mapping, and setRootTag then ties the root view
        // to this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
