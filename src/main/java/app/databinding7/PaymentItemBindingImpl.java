/*
 * Fills the title and subtitle of a personalization item by formatting string resources with the
 * item model's message and receiver. setItemModel sets bit 0x1 and requests a rebind.
 * executeBindings recomputes both texts whenever bit 0x1 or the full-invalidation bit 0x2 is set,
 * building both strings first and then applying them.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ifood.card.ui.DralaTecPersonalizationConfirmedUIModel;

public class PaymentItemBindingImpl extends PaymentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon view is found by id, into slot 3. Slots 0 to 2 hold the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(card.Ids.icon_view, 3);
    }

    

    public PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing here is observed, so onFieldChange returns false
        // for every field. Slot 2 becomes the title and slot 1 the subtitle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; 0x1 marks a new item model.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemModel(@Nullable DralaTecPersonalizationConfirmedUIModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(card.BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DralaTecPersonalizationConfirmedUIModel itemModel = mItemModel;
        java.lang.String itemModelMessage = null;
        java.lang.String itemModelReceiver = null;
        java.lang.String titleTextString = null;
        java.lang.String subtitleTextString = null;

        // 0x3 is 0x2 | 0x1. Example: with a null model both arguments stay null, yet both
        // resources are still formatted and set, so the texts drop the values of any earlier
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getMessage()
                    itemModelMessage = itemModel.getMessage();
                    // read itemModel.getReceiver()
                    itemModelReceiver = itemModel.getReceiver();
                }
            // Each text view formats from its own Resources, with the single model value as the
            // format argument.
            titleTextString = this.titleText.getResources().getString(card.ErrorStrings.personalization_message, itemModelMessage);
            subtitleTextString = this.subtitleText.getResources().getString(card.ErrorStrings.personalization_receiver, itemModelReceiver);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the model unchanged.
        if (card.BR.model == variableId) {
            setItemModel((DralaTecPersonalizationConfirmedUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
