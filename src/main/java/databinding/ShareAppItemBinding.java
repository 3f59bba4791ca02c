package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;
import br.com.miretec.designsystem.fonticon.FontIcon;

/**
 * Binding of one row of the merchant options sheet (merchant_dialog_item, which br.com.miretec.merchant.impl.DataBinderMapperImpl
 * maps here): the option's icon glyph (action) and its name (title). It binds no variables.
 */
public class ShareAppItemBinding extends ViewDataBinding {

    public final FontIcon action;
    public final TextView title;

    public ShareAppItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        action = root.findViewById(R.id.merchant_dialog_item_icon);
        title = root.findViewById(R.id.merchant_dialog_item_title);
        root.setTag(null);
        setRootTag(root);
    }

    public static ShareAppItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ShareAppItemBinding(null, inflater.inflate(R.layout.merchant_dialog_item, root, attachToRoot));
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
