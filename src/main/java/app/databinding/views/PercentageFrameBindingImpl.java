/*
 * Binds the percentage-frame layout: the root CustomPercentageFrameLayout holds one included item
 * layout, whose binding is attached as a child and driven from here. The dirty bits only record
 * that work is pending, and executeBindings clears them and always runs the include's pass.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import res.BindingIds;
import res.LayoutIds;

public class PercentageFrameBindingImpl extends PercentageFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    /**
     * Bit 0x1 means the include reported a change and 0x2 means invalidateAll ran; the initial -1
     * marks everything pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are two slots: 0 is the root, and the include inside it goes to slot 1. No views
        // are looked up by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(
                0,
                new String[] {"restaurant_highlights_menu_item"},
                new int[] {1},
                new int[] {LayoutIds.restaurantHighlightsMenuItem});
        VIEW_IDS = null;
    }

    public PercentageFrameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private PercentageFrameBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One local field is observed, the included binding, which onFieldChange handles as case
        // 0.
        super(bindingComponent,
                root,
                1,
                (CustomPercentageFrameLayout) bindings[0],
                (DishItemBinding) bindings[1]);
        layout.setTag(null);
        setContainedBinding(content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the include as well makes a full pass rebind the item, not just this
        // wrapper.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent(
                        (DishItemBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeContent(DishItemBinding dish, int fieldId) {
        // Only whole-binding events mark 0x1; any other field id returns false.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are not read: with no bound values, every pass resets them and runs the
        // include, whatever bits were set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
