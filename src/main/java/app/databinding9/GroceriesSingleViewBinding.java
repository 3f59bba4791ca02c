package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.BindingVariables;

/**
 * Binding of the empty placeholder row of the shopping list picker (groceries_shopping_list_empty_item,
 * created by name by the mapper). The row has no views of its own and no variables.
 */
public class GroceriesSingleViewBinding extends ViewDataBinding {
    private long dirtyFlags = -1L;

    public GroceriesSingleViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static GroceriesSingleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (GroceriesSingleViewBinding) ViewDataBinding.inflateInternal(inflater, BindingVariables.groceries_shopping_list_empty_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
