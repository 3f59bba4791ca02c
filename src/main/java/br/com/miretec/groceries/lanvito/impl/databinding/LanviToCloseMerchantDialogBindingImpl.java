package br.com.miretec.groceries.lanvito.impl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Close-merchant dialog binding with no variables, so binding only clears its flags.
 */
public class LanviToCloseMerchantDialogBindingImpl extends LanviToCloseMerchantDialogBinding {

    private long dirtyFlags = -1L;

    public LanviToCloseMerchantDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LanviToCloseMerchantDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
