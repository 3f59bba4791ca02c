/*
 * Binds a four-slot input row: the root RelativeLayout in slot 0, and the input layout, edit field
 * and action button found by id in slots 1 to 3. It observes no fields and has no included
 * binding, so dirtyFlags only tracks whether the initial full invalidation has been processed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.Ids;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class InputRowBinding extends InputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.input_note_layout, 1);
        viewsWithIds.put(Ids.input_note, 2);
        viewsWithIds.put(Ids.input_note_action, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public InputRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includedLayouts, viewsWithIds));
    }
    private InputRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, which is why onFieldChange can return false for
        // every call.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (Button) bindings[3]
                , (TextInputLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings has already located the root, so its lookup tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough here because there is no included binding to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, and hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
