/*
 * Binds the delivery-methods card so that a click on its content layout sends the stored dismiss
 * action to the view model. The setters store the action and the view model and set bits 0x2 and
 * 0x1. executeBindings, however, tests only bit 0x4, which only invalidateAll sets, so those
 * setters change no view; their values are read only when a click happens. No LiveData is
 * observed.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.BindingIds;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import checkout.deliverymethods.DeliveryMethodsAction.DismissAction;
import checkout.deliverymethods.DeliveryMethodsPluginViewModel;
import checkout.plugin.CheckoutPluginViewModel;

public class CardClickBinding extends CardLayoutBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the card view and title ids at slots 2 and 3 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final View.OnClickListener clickListener;

    public CardClickBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of views mapBindings collects for this layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings reads, and it is set here and nowhere else.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both values are read at click time; without a view model the click is dropped.
        CheckoutPluginViewModel model = this.mUiModel;
        DismissAction item = this.mItemModel;

        if ((model != null ? true : false)) {
            model.sendViewAction(item);
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than dismissAction and viewModel.
        if (BindingIds.dismissAction == variableId) {
            setItemModel((DismissAction) variable);
        } else if (BindingIds.viewModel == variableId) {
            setUiModel((DeliveryMethodsPluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemModel(@Nullable DismissAction model) {
        this.mItemModel = model;

        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so the action takes effect only on the
            // next click.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.dismissAction);
        super.requestRebind();
    }

    @Override
    public void setUiModel(@Nullable DeliveryMethodsPluginViewModel model) {
        this.mUiModel = model;

        synchronized(this) {
            // Bit 0x1 is likewise never tested; the view model matters only when a click happens.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Flags are swapped for zero under the lock so that changes made during the pass are not
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The listener is attached only on a full invalidate, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object data, int propertyId) {
        // The constructor declares zero observed fields, so every field change is ignored.
        switch (fieldId) {
            default:
                return false;
        }
    }

    private CardClickBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // objects[0] is the percentage layout, objects[1] the content layout, and slots 2 and 3
        // the card and title placed by sViewsWithIds.
        super(bindingComponent, root, 0, (CardView)objects[2], (ConstraintLayout)objects[1], (CustomPercentageFrameLayout)objects[0], (TextView)objects[3]);
        
        // invalidateAll below narrows these all-set flags to 0x4.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.percentageLayout.setTag(null);

        this.setRootTag(root);
        this.clickListener = new ClickDelegate(this, 1);
        // Runs after clickListener is assigned, because the scheduled pass attaches it.
        this.invalidateAll();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.delivery_card_view, 2);
        sViewsWithIds.put(Ids.delivery_card_title, 3);
    }
}
