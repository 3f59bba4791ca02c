/*
 * Binds a layout that includes common_simple_toolbar as a nested DetailedItemBinding and passes
 * its own two variables, text and state, down to it. The dirty bits are 0x1 for a nested change,
 * 0x2 for text, 0x4 for state and 0x8 for a full rebind. Invalidation, pending checks and the
 * lifecycle owner all cascade to the nested binding. Each executeBindings pass ends by running the
 * nested binding's own pass.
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

import app.databinding10.DetailedItemBinding;
import screen.ScreenState;

import tip.BR;
import tip.R;

public class SimpleToolbarLayoutBinding extends TitleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Root slot 0 includes the toolbar layout at slot 1, so the nested binding lands in
        // bindings[1] and becomes toolbarBinding.
        sIncludes.setIncludes(0, new String[] {"common_simple_toolbar"}, new int[] {1}, new int[] {app.ids.ToolbarLayout.commonSimpleToolbar});
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.action, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.label, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public SimpleToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the included toolbar and the four id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SimpleToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (DetailedItemBinding) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Registers the nested binding as a child, so its rebind requests go through this parent
        // instead of running on their own.
        setContainedBinding(toolbarBinding);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A pending change inside the nested toolbar counts as pending here, because this binding
        // runs the nested pass.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks 0xc and 0xa include 0x8, so a full rebind runs all three nested updates.
            dirtyFlags = 0x8L;
        }

        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested toolbar binding, observed because localFieldCount is
                // 1.
                return onChangeToolbar((DetailedItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(DetailedItemBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 matches none of the masks in executeBindings, so such a change only
                // triggers the nested pass at its end.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails its cast with
        // ClassCastException.
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.state == variableId) {
            setState((ScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ScreenState state) {
        this.stateItem = state;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = text;
        ScreenState state = stateItem;
        if ((dirtyFlags & 0x8L) != 0) {
                toolbarBinding.setFlagOne(Boolean.TRUE);
                toolbarBinding.setFlagSeven(Boolean.FALSE);
                toolbarBinding.setFlagThree(Boolean.FALSE);
        }
        // Example: after only setState the bits are 0x4, so 0x8 & 0x4 and 0xa & 0x4 are both 0 and
        // only setModel runs; a full rebind, 0x8, runs all three.
        if ((dirtyFlags & 0xcL) != 0) {
                toolbarBinding.setModel(state);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                toolbarBinding.setBrand(subtitle);
        }
        // Runs after the setters above, so the nested binding writes the values just passed to it.
        executeBindingsOn(toolbarBinding);
    }
}
