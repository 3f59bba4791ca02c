package stockbindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.R;
import stocklayouts.StockDataBindingIds;

/**
 * Binding of the stock dialog layout (the stock mapper creates it by name): the list of items out
 * of stock and the button that closes the dialog; no variables.
 */
public class StockDialogBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.stock_dialog_list, 1);
        viewIdMap.put(R.id.dialog_button, 2);
    }

    public final RecyclerView stockDialogList;
    public final Button dialogButton;

    private long dirtyFlags = -1L;

    public StockDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private StockDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.stockDialogList = (RecyclerView) bindings[1];
        this.dialogButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static StockDialogBinding inflate(LayoutInflater inflater) {
        return (StockDialogBinding) ViewDataBinding.inflateInternal(inflater, StockDataBindingIds.stock_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
}
