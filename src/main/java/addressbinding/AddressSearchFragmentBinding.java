package addressbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;

/**
 * Binding of address_search_fragment: the search field with its back and location buttons, the
 * results list with its loading, empty and error states. It has no variables, so there is nothing
 * to rebind.
 */
public class AddressSearchFragmentBinding extends ViewDataBinding {

    public final ImageView back;
    public final ClearableEditText field;
    public final View locationButton;
    public final LinearLayout listContainer;
    public final RecyclerView list;
    public final LinearLayout listEmpty;
    public final FrameLayout loading;
    public final View autoCompleteLoading;
    public final AddressSearchFragmentErrorStateBinding listError;

    public AddressSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.back = root.findViewById(R.id.back_button);
        this.field = root.findViewById(R.id.field);
        this.locationButton = root.findViewById(R.id.location_button);
        this.listContainer = root.findViewById(R.id.container);
        this.list = root.findViewById(R.id.list);
        this.listEmpty = root.findViewById(R.id.list_empty);
        this.loading = root.findViewById(R.id.loading);
        this.autoCompleteLoading = root.findViewById(R.id.auto_complete_loading);
        this.listError = new AddressSearchFragmentErrorStateBinding(bindingComponent, root.findViewById(R.id.list_error));
    }

    public static AddressSearchFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.address_search_fragment, null, false);
        return new AddressSearchFragmentBinding(DataBindingUtil.getDefaultComponent(), root);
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
