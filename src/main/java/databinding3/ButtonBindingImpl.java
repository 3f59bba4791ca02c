/*
 * Concrete button binding: the constructor fills a five-slot view array, passes it to
 * ButtonBinding and schedules the first bind. dirtyFlags, read and written under
 * synchronized(this), is the only state, and since there are no variables, binding simply resets
 * it to zero.
 */
package databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import resources.id;

public class ButtonBindingImpl extends ButtonBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts stateInclude = null;

    /**
     * Gives each id a slot from 1 to 4; slot 0 is left for the root container.
     */
    private static final SparseIntArray idViews = new SparseIntArray();
    static {
        idViews.put(id.button_title, 1);
        idViews.put(id.button_subtitle, 2);
        idViews.put(id.button, 3);
        idViews.put(id.divider, 4);
    }

    /**
     * -1L sets every bit, so a bind counts as pending from construction onward.
     */
    private long dirtyFlags = -1L;

    public ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count, slot 0 plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, stateInclude, idViews));
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // No observed fields.
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 (button) is button, 4 (divider) divider, 0 container, 2 (button_subtitle)
        // subtitleText and 1 (button_title) titleText.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the container's mapping tag, binds the root view to this object, and then
        // requests the initial rebind through invalidateAll().
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
