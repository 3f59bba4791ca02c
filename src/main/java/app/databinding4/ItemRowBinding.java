/*
 * Binds one voucher row: the item's description fills the title, the subtitle shows only while the
 * item is not accepted, and a click on the container reports the item's wallet id, type and
 * accepted state to the selection listener. setItem and setClickHandler store their values and set
 * dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings refreshes the views on 0x1
 * or 0x4 but attaches the click listener only on 0x4, because the click path reads the current
 * item and handler when the click happens.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;
import app.voucher4.VoucherListAdapter;
import app.voucher4.VoucherUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;

public class ItemRowBinding extends AbstractItemRowBinding implements ItemClickListener.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Icon and caption go to slots 3 and 4 by view id; the container, title and subtitle take
        // slots 0, 1 and 2, matching the casts in the private constructor.
        sViewsWithIds.put(ViewIds.itemIcon, 3);
        sViewsWithIds.put(ViewIds.itemCaption, 4);
    }
    // listeners
    private final View.OnClickListener callback;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItem((VoucherUiModel) variable);
        } else if (BindingIds.clickHandler == variableId) {
            setClickHandler((VoucherListAdapter.SelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count passed to the
        // superclass, so field changes never cause a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(VoucherUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(VoucherListAdapter.SelectionListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemAcceptedBoolean0 = false;
        VoucherUiModel item = mItem;
        String itemDescription = null;
        boolean boolean1 = false;

        // Mask 0x5 selects an item change or a full refresh; a click handler change alone (0x2)
        // skips the view updates, since the handler is only read in onItemClick.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.accepted
                    itemAcceptedBoolean0 = item.isAccepted();
                    // read item.description
                    itemDescription = item.getDescription();
                }
                    // read !item.accepted
                    boolean1 = !itemAcceptedBoolean0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemDescription);
            ViewExtensionsKt.setVisible(this.subtitleView, boolean1);
        }
        // Only a full refresh attaches the listener; the invalidateAll call in the constructor
        // makes this happen on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.callback);
        }
    }
    @Override
    public final void onItemClick(int position, View view) {
        // Reads the fields at click time, so the most recently bound item and handler are used;
        // the position and view arguments play no part.
        VoucherUiModel itemContext = mItem;
        VoucherListAdapter.SelectionListener clickHandler = mClickHandler;

        // forward the click only once both the handler and the item are bound
        if (clickHandler != null && itemContext != null) {
            clickHandler.onSelected(itemContext.getWalletId(), itemContext.getType(), itemContext.isAccepted());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
