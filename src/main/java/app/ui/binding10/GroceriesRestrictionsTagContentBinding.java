package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import alrenix.GroceriesItemDetailUiModel;
import app.resource.ids.BR;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.R;

/**
 * The binding of layout/groceries_restrictions_tag_content. The screen fills rvInfoTags through its own adapter, so the item is only held.
 */
public class GroceriesRestrictionsTagContentBinding extends ChipView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rv_info_tags, 1);
    }

    // state
    private long pendingFlags = -1L;

    public GroceriesRestrictionsTagContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private GroceriesRestrictionsTagContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GroceriesItemDetailUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable GroceriesItemDetailUiModel item) {
        this.item = item;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No view of this layout reads the item; a pass only clears the pending flags.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
