/*
 * Binds two Boolean variables onto a LinearLayout that wraps one included font icon button layout.
 * selectedFlag drives the root's visibility, and enabledFlag is handed to the included toggle
 * binding through setValue. Each setter stores its value in the inherited field, sets its dirty
 * bit and requests a rebind. executeBindings takes and clears the flags under the lock, applies
 * only what the bits call for, then runs the child's pending bindings. Bit 1 marks a change
 * reported by the child, 2 selectedFlag, 4 enabledFlag and 8 a full invalidation.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.LayoutRes;
import app.designsystem.binding.ViewExtensionsKt;

public class ChatOptionsBinding extends ToggleBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includes2 = new ViewDataBinding.IncludedLayouts(2);
        includes = includes2;
        includes2.setIncludes(0, new String[]{"chat_font_icon_button_view"}, new int[]{1}, new int[]{LayoutRes.chat_font_icon_button_view});
        viewIdMap = null;
    }

    public ChatOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private ChatOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included toggle binding at slot 1, which onFieldChange
        // sees as id 0.
        super(bindingComponent, root, 1, (ToggleLayoutBinding2) bindings[1]);
        dirtyFlags = -1;
        setContainedBinding(this.toggleView);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        rootLayout = linearLayout;
        linearLayout.setTag(null);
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
        if (this.toggleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        this.toggleView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toggleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFontIcon((ToggleLayoutBinding2) object, fieldId);
    }

    private boolean onChangeFontIcon(ToggleLayoutBinding2 toggleLayoutBinding2, int fieldId) {
        // Only a change of the whole child binding, BR._all, sets bit 1. A change to any single
        // child property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedFlag(Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.selectedFlag);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        Boolean selectedFlag2;
        Boolean enabledFlag2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        selectedFlag2 = this.selectedFlag;
        enabledFlag2 = this.enabledFlag;
        // Mask 10 is bits 2 and 8, so the value is 1 after setSelectedFlag or invalidateAll and 0
        // otherwise. With flags 2, 2 & 10 is 2, giving 1.
        int selectedViewVisibility2 = ((dirtyFlags2 & 10) > 0 ? 1 : ((dirtyFlags2 & 10) == 0 ? 0 : -1));
        // Mask 12 is bits 4 and 8. After setEnabledFlag(true) alone the flags are 4, and 4 & 12 is
        // 4, so the toggle receives true while visibility is left alone.
        if ((dirtyFlags2 & 12) != 0) {
            this.toggleView.setValue(enabledFlag2);
        }
        if (selectedViewVisibility2 != 0) {
            ViewExtensionsKt.setVisible(this.rootLayout, selectedFlag2);
        }
        // Runs after the toggle's value is set, so the child binds the new value in the same pass.
        ViewDataBinding.executeBindingsOn(this.toggleView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.selectedFlag == variableId) {
            setSelectedFlag((Boolean) variable);
        } else if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
