/*
 * Binds a donation round-up toggle row. The view model's summary state supplies a LiveData of
 * DonationPluginUiModel. Its round-up model fills two text views, the switch's checked state and
 * the row's content description, and its plugin-enabled flag enables the switch. A click on the
 * row sends the stored ViewInitialized action to the view model. The bits are 0x1 for a LiveData
 * change, 0x2 for the item, 0x4 for the view model and 0x8 for a full invalidate; executeBindings
 * masks with 0xd, so the item bit alone updates no view.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginUiModel;
import app.donation3.DonationPluginUiModel.RoundUpModel;
import app.donation3.DonationPluginViewModel;
import app.donation3.DonationPluginViewModel2;
import app.ids2.BindingIds;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import app.ui.viewext.ViewExtensions;
import checkout.plugin.CheckoutPluginViewModel;
import checkout.plugin.PluginViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwitchRowBinding extends ToggleItemBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two image views at slots 4 and 5 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout root;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of views mapBindings collects for this layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    /**
     * Reached through onFieldChange for slot 0. It sets bit 0x1, which lies inside the 0xd mask,
     * so the whole round-up chain is re-read.
     */
    private boolean onChangeData(androidx.lifecycle.LiveData<DonationPluginUiModel> data, int fieldId) {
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
            // 0x8 lies inside 0xd, so the first pass both binds every value and attaches the
            // listener.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read at click time; without a view model the click is dropped.
        DonationPluginAction.ViewInitialized donationPlugin = this.item;
        CheckoutPluginViewModel model = this.viewModel;

        if (model != null ? true : false) {
            model.sendViewAction(donationPlugin);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result stays true unless the id matches neither declared variable.
        boolean variableSet = true;
        if (BindingIds.donationAction == variableId) {
            setItem((DonationPluginAction.ViewInitialized) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((DonationPluginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DonationPluginAction.ViewInitialized item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask; the item is used only on click.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.donationAction);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable DonationPluginViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            // Bit 0x4 lies inside 0xd, so a new view model re-reads its summary state.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PluginViewModel donationPluginUiState;
        // Raw LiveData; its value is cast to DonationPluginUiModel when read.
        LiveData uiModel;
        DonationPluginUiModel donationPluginUiModel;
        RoundUpModel roundUpModel;
        boolean pluginEnabled;
        String subtitle;
        String title;
        String description;
        boolean isChecked;

        // Taking and zeroing the flags under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckoutPluginViewModel model = this.viewModel;

        donationPluginUiState = null;
        uiModel = null;
        donationPluginUiModel = null;
        roundUpModel = null;
        pluginEnabled = false;
        subtitle = null;
        title = null;
        description = null;
        isChecked = false;

        // Example: a LiveData update gives 0x1, and 0x1 & 0xd is nonzero, so the chain is re-read.
        // setItem gives 0x2, and 0x2 & 0xd is 0, so no view changes.
        long bindingFlags = dirtyFlags & 0xdL;

        if (bindingFlags != 0) {
            if (model != null) {
                donationPluginUiState = (DonationPluginViewModel2)model.getSummaryState();
            }

            if (donationPluginUiState != null) {
                uiModel = donationPluginUiState.getUiModel();
            }

            // Slot 0 follows the current LiveData; a null value stops observing the previous one.
            this.updateLiveDataRegistration(0, uiModel);

            if (uiModel != null) {
                donationPluginUiModel = (DonationPluginUiModel)uiModel.getValue();
            }

            // If the ui model is missing, pluginEnabled and isChecked keep their false defaults,
            // leaving the switch disabled and unchecked.
            if (donationPluginUiModel != null) {
                roundUpModel = donationPluginUiModel.getRoundUpModel();
                pluginEnabled = donationPluginUiModel.isPluginEnabled();
            }

            if (roundUpModel != null) {
                title = roundUpModel.getTitle();
                subtitle = roundUpModel.getSubtitle();
                description = roundUpModel.getFullTitle();
                isChecked = roundUpModel.isChecked();
            }
        }

        if (bindingFlags != 0) {
            // The round-up subtitle goes to titleText and its title goes to valueText.
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            this.toggle.setEnabled(pluginEnabled);
            CompoundButtonBindingAdapter.setChecked(this.toggle, isChecked);
            TextViewBindingAdapter.setText(this.valueText, title);

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The round-up full title becomes the row's content description.
                this.root.setContentDescription(description);
            }
        }

        // The listener and the interactive state are set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(this.clickListener);
            ViewExtensions.setInteractive(this.root, true);
        }
    }
    
    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object data, int propertyId) {
        switch (fieldId) {
            case 0:
                // Slot 0, the ui model LiveData, is the only observed field.
                return this.onChangeData((androidx.lifecycle.LiveData<DonationPluginUiModel>)data, propertyId);
            default:
                return false;
        }
    }

    private SwitchRowBinding(DataBindingComponent bindingComponent, final View root, Object[] objects) {
        // objects[0] is the root layout, and slots 4 and 5 hold the two images from sViewsWithIds;
        // 1 is the observed-field count.
        super(bindingComponent, root, 1, (ImageView)objects[5], (ImageView)objects[4], (TextView)objects[2], (SwitchCompat)objects[3], (TextView)objects[1]);

        // invalidateAll below narrows these all-set flags to 0x8.
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.toggle.setTag((Object)null);
        this.valueText.setTag((Object)null);

        this.root = (ConstraintLayout)objects[0];
        this.root.setTag((Object)null);

        this.setRootTag(root);

        // Must exist before invalidateAll, whose pass attaches it to the root.
        this.clickListener = new ClickDelegate(this, 1);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.toggle_item_icon, 4);
        sViewsWithIds.put(Ids.toggle_item_image, 5);
    }
}
