/*
 * Concrete binding for the about-version layout: a LinearLayout root with four included layouts, a
 * toolbar in slot 1 and version list items in slots 2 to 4. The constructor maps the view tree
 * once, registers each included binding as contained, and calls invalidateAll so the first pass
 * runs. The onChange handlers set one dirty bit per child when that child reports a whole-object
 * change. executeBindings clears the bits and forwards execution to each child. Pending checks and
 * the lifecycle owner are likewise passed down to all four children.
 */
package app.ui.binding2;

import resources.BR;
import app.about.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;

public class AboutVersionBinding extends AboutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root and indices 1 to 4 receive the included bindings. The
        // layout names, slot indices and layout ids given to setIncludes must stay aligned by
        // position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"deprecated_common_simple_toolbar", "about_version_list_item", "about_version_list_item", "about_version_list_item"},
                new int[]{1, 2, 3, 4},
                new int[]{ToolbarLayout.DEPRECATED_COMMON_SIMPLE_TOOLBAR,
                        R.layout.about_version_list_item, R.layout.about_version_list_item, R.layout.about_version_list_item});
        // No views outside the includes are looked up by id, so only the include table drives
        // mapBindings.
        sViewsWithIds = null;
    }

    // one bit per included binding, 0x10 requests a full rebind
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public AboutVersionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AboutVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per child handled in onFieldChange. Slot 3 fills
        // versionFirst, slot 2 versionSecond, slot 1 the toolbar and slot 4 versionThird.
        super(bindingComponent, root, 4
            , (VersionItemBinding) bindings[3]
            , (VersionItemBinding) bindings[2]
            , (SimpleToolbarBinding) bindings[1]
            , (VersionItemBinding) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering each child as contained ties it to this binding, so a rebind the child
        // requests is routed through here.
        setContainedBinding(this.versionFirst);
        setContainedBinding(this.versionSecond);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.versionThird);
        setRootTag(root);
        // The flags already start at -1, but this call also invalidates every child and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any per-child bits, which
                // executeBindings would clear anyway.
                mDirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        this.versionSecond.invalidateAll();
        this.versionFirst.invalidateAll();
        this.versionThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock. The children are then queried outside it
            // in the order toolbar, second, first, third, stopping at the first one that is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (versionSecond.hasPendingBindings()) {
            return true;
        }
        if (versionFirst.hasPendingBindings()) {
            return true;
        }
        if (versionThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to every child so the included layouts observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.versionSecond.setLifecycleOwner(lifecycleOwner);
        this.versionFirst.setLifecycleOwner(lifecycleOwner);
        this.versionThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 route to handlers that set bits 0x1, 0x2, 0x4 and 0x8 respectively; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem((VersionItemBinding) object, fieldId);
            case 1 :
                return onChangeSecondItem((VersionItemBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
            case 3 :
                return onChangeVersionThird((VersionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondItem(VersionItemBinding VersionSecond, int fieldId) {
        // Only a whole-object change, BR.ALL, marks the binding dirty; a change to a single
        // property returns false and is ignored.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                // The four child bits (first 0x1, second 0x2, toolbar 0x4, third 0x8) all sit
                // below the 0x10 full-rebind bit.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVersionThird(VersionItemBinding VersionThird, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstItem(VersionItemBinding VersionFirst, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change arriving during execution sets
            // new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view properties are set here; executeBindingsOn runs each included binding's own
        // pending work.
        executeBindingsOn(toolbar);
        executeBindingsOn(versionSecond);
        executeBindingsOn(versionFirst);
        executeBindingsOn(versionThird);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, though nothing is stored.
        return true;
    }
}
