/*
 * Binds the form layout without any variables. The constructor maps the thirteen views by index,
 * clears the root's tag and invalidates, so one pass of executeBindings runs. The class keeps a
 * single dirty bit and executeBindings only resets it, so no binding pass writes to any view; the
 * flag only lets hasPendingBindings report pending work.
 */
package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import tallenor.TalleNorIds;

public class FormBindingImpl extends FormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private long mDirtyFlags;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
     * FrameLayout, which is not in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(TalleNorIds.headerLayout, 1);
        sViewsWithIds.put(TalleNorIds.headerTitle, 2);
        sViewsWithIds.put(TalleNorIds.headerSubtitle, 3);
        sViewsWithIds.put(TalleNorIds.infoText, 4);
        sViewsWithIds.put(TalleNorIds.infoDetailText, 5);
        sViewsWithIds.put(TalleNorIds.inputLayout, 6);
        sViewsWithIds.put(TalleNorIds.inputTitle, 7);
        sViewsWithIds.put(TalleNorIds.inputLabel, 8);
        sViewsWithIds.put(TalleNorIds.inputDescription, 9);
        sViewsWithIds.put(TalleNorIds.inputField, 10);
        sViewsWithIds.put(TalleNorIds.inputFeedback, 11);
        sViewsWithIds.put(TalleNorIds.footerText, 12);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It stays set until executeBindings clears it, and
            // hasPendingBindings returns true until then.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 13 is the root at slot 0 plus the twelve ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[8], (TextInputEditText) bindings[10], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[7]);
        // The -1 written here is replaced by invalidateAll just below, which sets the flag to 1
        // and requests the first rebind.
        this.mDirtyFlags = -1;
        this.formContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
