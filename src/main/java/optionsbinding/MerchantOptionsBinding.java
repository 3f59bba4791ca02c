package optionsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.R;

/**
 * Binding of the merchant options sheet (merchant_options_dialog, which br.com.miretec.merchant.impl.DataBinderMapperImpl
 * maps here): its close button and the list of options. It binds no variables.
 */
public class MerchantOptionsBinding extends ViewDataBinding {

    public final View closeButton;
    public final RecyclerView optionsList;

    public MerchantOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        closeButton = root.findViewById(R.id.merchant_options_close_button);
        optionsList = root.findViewById(R.id.merchant_options_list);
        root.setTag(null);
        setRootTag(root);
    }

    public static MerchantOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MerchantOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new MerchantOptionsBinding(null, inflater.inflate(R.layout.merchant_options_dialog, root, attachToRoot));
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
