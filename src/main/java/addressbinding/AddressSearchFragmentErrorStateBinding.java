package addressbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

/**
 * Binding of address_search_fragment_error_state: the error text and its map and cancel actions.
 * It has no variables, so there is nothing to rebind.
 */
public class AddressSearchFragmentErrorStateBinding extends ViewDataBinding {

    public final TextView errorText;
    public final View mapButton;
    public final View cancelButton;

    public AddressSearchFragmentErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.errorText = root.findViewById(R.id.error_text);
        this.mapButton = root.findViewById(R.id.map_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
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
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
