/*
 * Binds a service fee row. The title, amount and description texts come from the item model's
 * inner ui model. The description is shown or hidden from a LiveData on the item model, and the
 * container's layout-change animation follows the enabled flag. A click on the container
 * dispatches the stored show-description event to the summary view model. Setters OR in bits (0x2
 * item, 0x4 action, 0x8 enabled, 0x10 view model), a LiveData change sets 0x1, and invalidateAll
 * sets 0x20. executeBindings masks these bits so that each group of views is refreshed only when
 * its inputs changed.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import checkout.summary.ServiceFeeAdapter.ServiceFeeDecoratorUiModel;
import checkout.summary.SummaryPluginUiModel.ServiceFeeUiModel;
import checkout.summary.SummaryEvent.ShowServiceFeeDescription;
import checkout.summary.SummaryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewGroupBindingAdapter;

public class DetailActionBinding extends DetailBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon needs an id lookup, at slot 4; it has no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final View.OnClickListener clickListener;
    
    public DetailActionBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of views mapBindings collects for this layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    /**
     * Reached through onFieldChange for slot 0. It sets bit 0x1, which falls only inside the 0x23
     * visibility mask, so the texts are not re-read.
     */
    private boolean onChangeData(LiveData<Boolean> data, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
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
            // 0x20 lies inside every mask used in executeBindings (0x23, 0x22, 0x28 and 0x20), so
            // a full pass refreshes every view and attaches the listener.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read at click time, so the latest action and view model are used.
        SummaryViewModel model = this.mDetailModel;
        ShowServiceFeeDescription item = this.mActionModel;

        // Without a view model the click is ignored, while a null action is still dispatched.
        if ((model != null ? true : false)) {
            model.dispatchAction(item);
        }
    }
    
    @Override
    public void setItemModel(@Nullable ServiceFeeDecoratorUiModel uiModel) {
        this.mItemModel = uiModel;

        synchronized(this) {
            // Bit 0x2 lies inside both 0x23 and 0x22, so a new item refreshes the texts and
            // re-reads visibility.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.itemModel);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;

        synchronized(this) {
            // Bit 0x8 lies only inside 0x28, so changing enabled touches only the container's
            // animation setting.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public void setActionModel(@Nullable ShowServiceFeeDescription actionModel) {
        this.mActionModel = actionModel;
        synchronized(this) {
            // Bit 0x4 is outside every mask; the action is read only on click.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingIds.actionModel);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(@Nullable SummaryViewModel detailModel) {
        this.mDetailModel = detailModel;
        synchronized(this) {
            // Bit 0x10 is outside every mask as well; the view model is used only on click.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the four declared variable ids and false otherwise.
        if (BindingIds.itemModel == variableId) {
            setItemModel((ServiceFeeDecoratorUiModel) variable);
        } else if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingIds.actionModel == variableId) {
            setActionModel((ShowServiceFeeDescription) variable);
        } else if (BindingIds.viewModel == variableId) {
            setDetailModel((SummaryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ServiceFeeDecoratorUiModel uiModel;
        LiveData<Boolean> isDescriptionVisible;
        boolean enabled;
        String amount;
        String description;
        String title;
        ServiceFeeUiModel serviceFeeUiModel;
        Boolean descriptionVisible;

        // Flags are taken and zeroed atomically so that changes arriving mid-pass start another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        uiModel = this.mItemModel;
        enabled = false;
        isDescriptionVisible = null;
        serviceFeeUiModel = null;
        amount = null;
        description = null;
        title = null;
        descriptionVisible = null;

        // Example: a LiveData change alone gives 0x1, and 0x1 & 0x23 is nonzero, so visibility is
        // re-read; 0x1 & 0x22 is 0, so the texts stay untouched.
        long visibleFlags = 0x23L & dirtyFlags;

        if (visibleFlags != 0) {
            // Texts are re-read only for a new item (0x2) or a full invalidate (0x20).
            if ((dirtyFlags & 0x22L) != 0) {
                if (uiModel != null) {
                    serviceFeeUiModel = uiModel.getUiModel();
                }

                if (serviceFeeUiModel != null) {
                    // read uiModel.uiModel.amount
                    amount = serviceFeeUiModel.getAmount();
                    // read uiModel.uiModel.description
                    description = serviceFeeUiModel.getDescription();
                    // read uiModel.uiModel.title
                    title = serviceFeeUiModel.getTitle();
                }
            }

            // Read whenever visibility is due, so a new item swaps in its own LiveData.
            if (uiModel != null) {
                // read uiModel.isDescriptionVisible
                isDescriptionVisible = uiModel.isDescriptionVisible();
            }

            // Slot 0 follows the current item's LiveData; with a null value it stops observing the
            // previous one.
            this.updateLiveDataRegistration(0, isDescriptionVisible);

            if (isDescriptionVisible != null) {
                // read uiModel.isDescriptionVisible.getValue()
                descriptionVisible = isDescriptionVisible.getValue();
            }
        }

        long enabledFlags = dirtyFlags & 0x28L;

        if (enabledFlags != 0) {
            // safeUnbox turns a null mEnabled into false.
            enabled = safeUnbox(mEnabled);
        }

        // The strings stay null when the item or its inner ui model is null, and they are still
        // passed on.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if (visibleFlags != 0) {
            ViewExtensionsKt.setVisible(this.descriptionText, descriptionVisible);
        }

        if (enabledFlags != 0) {
            // Animation of layout changes is turned on only when enabled unboxes to true.
            ViewGroupBindingAdapter.setAnimateLayoutChanges(this.summaryContainer, enabled);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Attached once on the full invalidate.
            this.summaryContainer.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object data, int propertyId) {
        // Slot 0, the description-visibility LiveData, is the only observed field.
        switch (fieldId) {
            case 0:
                return this.onChangeData((LiveData<Boolean>)data, propertyId);
            default:
                return false;
        }
    }

    private DetailActionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // objects[0] is the container, objects[1] the title, objects[2] the amount, objects[3] the
        // description and objects[4] the icon, reordered to match the base constructor.
        super(bindingComponent, root, 1, (TextView)objects[2], (TextView)objects[3], (AppCompatImageView)objects[4], (TextView)objects[1], (ConstraintLayout)objects[0]);
        
        // invalidateAll below replaces these flags with 0x20.
        this.mDirtyFlags = -1L;
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.summaryContainer.setTag(null);

        this.setRootTag(root);

        // Must exist before invalidateAll, whose pass attaches it to the container.
        this.clickListener = new ClickDelegate(this, 1);        
        this.invalidateAll();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.service_fee_icon, 4);
    }
}
