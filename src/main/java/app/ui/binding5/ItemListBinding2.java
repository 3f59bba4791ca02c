/*
 * Binds a list screen's RecyclerView to the orders LiveData of an ItemsViewModel passed in as the
 * state model. setStateModel and each emission of that LiveData set a dirty bit and request a
 * rebind. executeBindings then re-registers the LiveData as local field 0, reads its current list
 * and hands both the previous list and the new one to setRecyclerViewProperties. It keeps the new
 * list for the next pass. The other views are only mapped into inherited fields.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.payment.model.RemoveCardOrderModel;
import payment.BindingFlags;
import payment.ViewIds;
import payment.presentation.ItemsViewModel;
import ui.binding6.ViewBindingKt;

public class ItemListBinding2 extends ThreeTextListBinding {

    private static final SparseIntArray viewIdMap;

    private static final ViewDataBinding.IncludedLayouts includes = null;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.divider, 2);
        viewIdMap.put(ViewIds.imageView, 3);
        viewIdMap.put(ViewIds.thirdText, 4);
        viewIdMap.put(ViewIds.secondText, 5);
        viewIdMap.put(ViewIds.firstText, 6);
    }

    private long dirtyFlags = -1L;
    /**
     * The last list handed to the recycler helper; it is passed back as the old value on the next
     * pass and starts as null.
     */
    private List<RemoveCardOrderModel> mItemsOldValue;
    private final ConstraintLayout rootLayout;

    public ItemListBinding2(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 7, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemsData((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is a full rebind; together with 1 for the LiveData and 2 for the model, the
            // mask 7 in executeBindings covers all three.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private ItemListBinding2(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // Slot 1, the RecyclerView, has no entry in viewIdMap and has its tag cleared below, while
        // slots 2 to 6 come from the id table.
        super(DataBindingComponent, view, 1, (AppCompatImageView) objArr[3], (View) objArr[2], (RecyclerView) objArr[1], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[4]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeItemsData(androidx.lifecycle.LiveData<List<RemoveCardOrderModel>> data, int i) {
        // Only whole-value changes of the orders LiveData, signalled with BindingFlags.all, mark
        // the list dirty.
        if (i == BindingFlags.all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStateModel(ItemsViewModel viewModel) {
        this.stateModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies with BindingFlags.propertyChanged, the same id that setVariable accepts for
        // this model.
        notifyPropertyChanged(BindingFlags.propertyChanged);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemsViewModel currentModel = this.stateModel;
        List items = null;
        // Example: the orders LiveData emits, so j is 1 and j & 7 is nonzero. The registration is
        // refreshed, the new list is read and passed along with the previous one, and
        // mItemsOldValue becomes the new list. With a null model, items stays null and null is
        // passed as the new list.
        if ((7 & j) != 0) {
            LiveData<List<RemoveCardOrderModel>> itemsData = currentModel != null ? currentModel.getOrders() : null;
            updateLiveDataRegistration(0, itemsData);
            if (itemsData != null) {
                items = itemsData.getValue();
            }
        }
        if ((j & 7) != 0) {
            ViewBindingKt.setRecyclerViewProperties(this.recyclerView, this.mItemsOldValue, items);
        }
        if ((j & 7) != 0) {
            // Stored after the helper call, so the helper always receives the list it bound last
            // time as the old value.
            this.mItemsOldValue = items;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the BindingFlags.propertyChanged id; every other id returns false and
        // changes nothing.
        if (BindingFlags.propertyChanged == variableId) {
            setStateModel((ItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
