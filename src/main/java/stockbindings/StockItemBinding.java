package stockbindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.stock.StockItemArgsModel;
import br.com.miretec.R;
import stocklayouts.StockDataBindingIds;

/**
 * Binding of one row of the stock dialog (the stock mapper creates it by name): the item's image,
 * title and its unavailable and available quantities, set from the item variable.
 */
public class StockItemBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.item_image, 1);
        viewIdMap.put(R.id.item_title, 2);
        viewIdMap.put(R.id.item_unavailable_quantity, 3);
        viewIdMap.put(R.id.item_available_quantity, 4);
    }

    public final ImageView itemImage;
    public final TextView itemTitle;
    public final TextView itemUnavailableQuantity;
    public final TextView itemAvailableQuantity;

    private StockItemArgsModel item;
    private long dirtyFlags = -1L;

    public StockItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private StockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemImage = (ImageView) bindings[1];
        this.itemTitle = (TextView) bindings[2];
        this.itemUnavailableQuantity = (TextView) bindings[3];
        this.itemAvailableQuantity = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static StockItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (StockItemBinding) ViewDataBinding.inflateInternal(inflater, StockDataBindingIds.stock_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public StockItemArgsModel getItem() {
        return item;
    }

    public void setItem(StockItemArgsModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        StockItemArgsModel model = item;
        itemTitle.setText(model != null ? model.getTitle() : null);
        itemUnavailableQuantity.setText(model != null ? model.getUnavailableQuantity() : null);
        itemAvailableQuantity.setText(model != null ? model.getAvailableQuantity() : null);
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
