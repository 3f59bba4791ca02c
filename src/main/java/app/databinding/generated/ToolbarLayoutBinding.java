/*
 * Binds a layout that includes deprecated_common_simple_toolbar as a nested SimpleToolbarBinding
 * and has no variables of its own. The nested binding is stored as itemModel and registered as a
 * child. Invalidation, pending checks and the lifecycle owner cascade to it. Each executeBindings
 * pass only clears this binding's bits and runs the nested binding's pass.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.SimpleToolbarBinding;

import tip.BR;
import tip.R;

public class ToolbarLayoutBinding extends ItemViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the private constructor.
        sIncludes.setIncludes(0, new String[] {"deprecated_common_simple_toolbar"}, new int[] {1}, new int[] {app.ids.ToolbarLayout.DEPRECATED_COMMON_SIMPLE_TOOLBAR});
        sViewsWithIds.put(R.id.action, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map in parameter order: 4 to icon, 5 to titleView, 3 to subtitleView, 2 to
        // actionView and 1 to the nested itemModel. localFieldCount 1 makes the nested binding
        // observable as local field 0.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (SimpleToolbarBinding) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setContainedBinding(itemModel);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true even for unknown ids, so this binding never reports a rejected variable.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (itemModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the full rebind. No branch reads individual bits, because
            // executeBindings only clears them.
            dirtyFlags = 2L;
        }

        itemModel.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return setDirtyFromItem((SimpleToolbarBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean setDirtyFromItem(SimpleToolbarBinding object, int fieldId) {
        // Sets bit 0x1 so that hasPendingBindings returns true and the next pass reruns the nested
        // binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // The nested pass is the only work here, so changes inside itemModel reach its views from
        // this call.
        executeBindingsOn(itemModel);
    }
}
