/*
 * Binds a gamified discount progress view from a campaign plugin view model. The view model's
 * summary state exposes a LiveData of a campaign UI model. executeBindings observes it, shows or
 * hides the whole root from the nested gamified-discount model's visibility, and passes that
 * nested model to the progress view. Setter calls, emissions and invalidation all set bits in
 * mDirtyFlags, and any set bit recomputes both outputs.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.campaign4.GamifiedDiscountUiModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.store2.CampaignUiModel;
import app.store2.CampaignBadgeViewModel;
import app.store2.CampaignPluginViewModel;
import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import campaign.view2.GamifiedDiscountProgressKt;
import checkout.plugin.CheckoutPluginViewModel;

public class GamifiedDiscountProgressBinding2 extends GamifiedDiscountProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 1 means the campaign LiveData changed, 2 the view model was set, and 4 a full
     * invalidation. It starts at -1 so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public GamifiedDiscountProgressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0. Only BindingIds.ALL notifications set bit 1, and returning true makes
     * ViewDataBinding schedule a rebind.
     */
    private boolean onChangeData(LiveData<CampaignUiModel> liveData, int fieldId) {
        if (fieldId != BindingIds.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeData((LiveData<CampaignUiModel>) field, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CampaignPluginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CampaignPluginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckoutPluginViewModel viewModel = this.mViewModel;
        LiveData<CampaignUiModel> liveData = null;
        GamifiedDiscountUiModel uiModel = null;
        boolean isVisible = false;
        // The mask 7 covers every bit, so there is no partial update: any dirty bit re-resolves
        // the LiveData and rebinds both views.
        long updatedFlags = dirtyFlags & 7L;
        if (updatedFlags != 0L) {
            if (viewModel != null) {
                // The summary state must be a CampaignBadgeViewModel or the cast throws. A null
                // view model or null state leaves liveData null.
                CampaignBadgeViewModel campaignBadgeViewModel = (CampaignBadgeViewModel) viewModel.getSummaryState();
                if (campaignBadgeViewModel != null) {
                    liveData = campaignBadgeViewModel.getUiModel();
                }
            }
            // Moves observation to the current LiveData, or drops it when liveData is null, so an
            // old view model stops triggering rebinds.
            this.updateLiveDataRegistration(0, liveData);
            CampaignUiModel badgeState = null;
            if (liveData != null) {
                badgeState = liveData.getValue();
            }
            if (badgeState != null) {
                uiModel = badgeState.getGamifiedDiscountUiModel();
            }
            // isVisible stays false when anything in the chain is missing, which hides the root.
            // bindCampaign is still called, with a null model in that case.
            if (uiModel != null) {
                isVisible = uiModel.isVisible();
            }
        }
        if (updatedFlags != 0L) {
            ViewExtensionsKt.setVisible(this.root, isVisible);
            GamifiedDiscountProgressKt.bindCampaign(this.progress, uiModel);
        }
    }

    private GamifiedDiscountProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] extras) {
        // Both views come from binding tags because sViewsWithIds is null: slot 0 is the root
        // layout and slot 1 is the progress view.
        super(bindingComponent, root, 1, (ConstraintLayout) extras[0], (GamifiedDiscountProgress) extras[1]);
        this.root.setTag(null);
        this.progress.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
