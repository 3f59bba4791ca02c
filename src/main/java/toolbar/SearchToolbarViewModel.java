package toolbar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

/**
 * Binding of the search toolbar include (R.layout.search_toolbar): the input with its clear and
 * cancel buttons, and the variables the including layout sets (mode, editable, hint, input text).
 * The hint and the input text are applied to the input on the next binding pass.
 */
public class SearchToolbarViewModel extends ViewDataBinding {
    public final EditText input;

    public final TextView cancelButton;

    public final ImageButton clearButton;

    private Integer mode;
    private Boolean editable;
    private String hint;
    private CharSequence inputText;

    /**
     * 0x1 hint, 0x2 input text, 0x4 full invalidation.
     */
    private long dirtyFlags = -1L;

    public SearchToolbarViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.input = root.findViewById(R.id.input);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.clearButton = root.findViewById(R.id.clear_button);
        setRootTag(root);
        invalidateAll();
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getMode() {
        return mode;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Applied to the input at once, as an EditorInfo IME action such as IME_ACTION_SEARCH.
     */
    public void setImeAction(int imeAction) {
        if (input != null) {
            input.setImeOptions(imeAction);
        }
    }

    public String getHint() {
        return hint;
    }

    public void setInputText(CharSequence inputText) {
        this.inputText = inputText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public CharSequence getInputText() {
        return inputText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if (input == null) {
            return;
        }
        // A full invalidation applies only values that were set, so an unset hint or text leaves
        // the input as the layout defines it.
        boolean all = (dirtyFlags & 0x4L) != 0;
        if ((dirtyFlags & 0x1L) != 0 || (all && hint != null)) {
            input.setHint(hint);
        }
        if ((dirtyFlags & 0x2L) != 0 || (all && inputText != null)) {
            input.setText(inputText);
        }
    }
}
