/*
 * Binds a layout whose root RelativeLayout includes a toolbar layout and holds a title text and an
 * input field. The constructor maps the view tree into indexed slots, registers the toolbar as a
 * contained binding and schedules a first bind. Shared state is the dirtyFlags bitmask, always
 * touched under synchronized(this): the toolbar's change callback sets 0x1, invalidateAll sets
 * 0x2, and executeBindings clears it and forwards the pass to the toolbar binding.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;
import app.ui.resources.BaseIds;
import app.ui.resources.ViewIds;

public class ActivityToolbarBinding extends ActivityContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Four binding slots in total: slot 0 is the root, and slot 1 is filled by the included
        // toolbar layout.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"custom_activity_simple_toolbar"}, new int[]{1}, new int[]{ToolbarLayout.customActivitySimpleToolbar});
        viewIds = new SparseIntArray();
        // The two plain views land in slots 2 and 3, which the constructor reads as input field
        // and title.
        viewIds.put(ViewIds.viewIdTwo, 2);
        viewIds.put(ViewIds.viewIdOne, 3);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public ActivityToolbarBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor unpacks.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includes, viewIds));
    }

    private ActivityToolbarBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One observed local field, the toolbar binding at index 0, which is the index
        // onFieldChange switches on.
        super(_bindingComponent, _root, 1, (TextView) _bindings[3], (EditText) _bindings[2], (ToolbarBinding) _bindings[1]);
        // Starts with every bit set; invalidateAll below then narrows this to 0x2.
        this.dirtyFlags = -1;
        rootLayout = (RelativeLayout) _bindings[0];
        // Clears the tag on the root layout that was used to locate it during mapping.
        rootLayout.setTag(null);
        // Registers the toolbar as a child binding so lifecycle and rebind requests can reach it.
        setContainedBinding(toolbarBinding);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        switch (_localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) _object, _fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding binding, int id) {
        // Only the zeroId property marks this binding dirty; any other property id returns false
        // and triggers no rebind.
        if (id == BaseIds.zeroId) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included toolbar also counts, so callers wait for both bindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 bit is replaced by 0x2.
            this.dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches its views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding has no expressions of its own, so clearing the flags and rebinding the
            // toolbar is the whole pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; executeBindings reads no variables.
        return true;
    }
}
