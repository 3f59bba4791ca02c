package br.com.miretec.groceries.lanvito.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.groceries.lanvito.impl.R;

/**
 * Binding of the close-merchant dialog layout: only its root, no views by id and no variables.
 */
public abstract class LanviToCloseMerchantDialogBinding extends ViewDataBinding {

    protected LanviToCloseMerchantDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LanviToCloseMerchantDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanviToCloseMerchantDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LanviToCloseMerchantDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lanvi_to_close_merchant_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
