/*
 * Binds a clickable merchant card: the root view gets a click listener, the icon shows the
 * merchant logo and the subtitle shows the merchant name. The text view model supplies a summary
 * state whose UI-model LiveData is observed. Setter calls, LiveData emissions and full
 * invalidations each set bits in mDirtyFlags, and executeBindings reads and clears those bits to
 * decide which views to refresh. A click hands the current icon view model, as an action, to the
 * text view model. The constructor calls invalidateAll last, so the first pass both attaches the
 * listener and reads the initial model.
 */
package ui.binding4;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ids2.BindingIds;
import app.ids2.DrawableRes;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import app.payment2.ImageUrlType;
import checkout.plugin.merchant.MerchantPluginAction;
import checkout.plugin.merchant.MerchantPluginStateHolder;
import checkout.plugin.merchant.MerchantPluginUiModel;
import checkout.plugin.merchant.MerchantPluginViewModel;
import image.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClickableCardBinding extends IconTextBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the cardTitle view to slot 3 of the bindings array, so it is found by id instead of by
     * a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit layout: 1 means the UI-model LiveData changed, 2 the icon view model was set, 4 the text
     * view model was set, and 8 a full invalidation. It starts at -1, so every bit is set until
     * the first binding pass clears it.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(Ids.cardTitle, 3);
    }

    public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. Only whole-object notifications
     * (BindingIds.ALL) mark the binding dirty, and returning true tells ViewDataBinding to
     * schedule a rebind.
     */
    private boolean onChangeData(LiveData<MerchantPluginUiModel> merchantPluginUiModelLiveData, int fieldId) {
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
            // This assigns rather than ORs. Bit 8 alone is enough because executeBindings treats
            // it as touching every view, including the root click listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeData((LiveData<MerchantPluginUiModel>) field, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both variables are read at click time, not cached. With no text view model set the click
        // does nothing; otherwise the current icon model is passed on as it is.
        MerchantPluginAction model = this.mIconViewModel;
        MerchantPluginViewModel viewModel = this.mTextViewModel;
        boolean action = viewModel != null;
        if (action) {
            viewModel.sendViewAction(model);
        }
    }

    @Override
    public void setIconViewModel(MerchantPluginAction model) {
        this.mIconViewModel = model;
        synchronized (this) {
            // Bit 2 lies outside the 0xd mask in executeBindings, so setting the icon model
            // refreshes no views. Only a later click reads it.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.iconViewModel);
        super.requestRebind();
    }

    @Override
    public void setTextViewModel(MerchantPluginViewModel viewModel) {
        this.mTextViewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies inside 0xd, so a new text view model re-resolves the LiveData and rebinds
            // the icon and the subtitle.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.iconViewModel == variableId) {
            setIconViewModel((MerchantPluginAction) variable);
        } else if (BindingIds.viewModel == variableId) {
            setTextViewModel((MerchantPluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Bits set by a setter or observer
            // during this pass land in a fresh set and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageUrlType iconUrl = null;
        String name = null;
        boolean isVisible = false;
        MerchantPluginViewModel viewModel = this.mTextViewModel;
        LiveData<MerchantPluginUiModel> liveData = null;
        // 0xd is 1|4|8. For example, an emission sets 1, and 1 & 0xd = 1, so the views refresh; a
        // lone icon-model change gives 2 & 0xd = 0 and skips them.
        long updatedFlags = dirtyFlags & 0xdL;
        if (updatedFlags != 0L) {
            if (viewModel != null) {
                // The summary state must be a MerchantPluginStateHolder or this cast throws. A
                // null view model or null state leaves liveData null.
                MerchantPluginStateHolder stateHolder = (MerchantPluginStateHolder) viewModel.getSummaryState();
                if (stateHolder != null) {
                    liveData = stateHolder.getUiModel();
                }
            }
            // Registering null removes the observer from the previously tracked LiveData, so a
            // replaced view model no longer drives this card.
            this.updateLiveDataRegistration(0, liveData);
            MerchantPluginUiModel uiModel = null;
            if (liveData != null) {
                uiModel = liveData.getValue();
            }
            // If any link in the chain is null, the defaults apply: the icon is hidden, no URL is
            // loaded and the subtitle gets null.
            if (uiModel != null) {
                isVisible = uiModel.getHasLogoImage();
                iconUrl = uiModel.getMerchantLogoImage();
                name = uiModel.getMerchantName();
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            // This runs only on a full invalidation, which the constructor triggers, so the
            // listener is normally attached once.
            this.root.setOnClickListener(this.clickListener);
        }
        if (updatedFlags != 0L) {
            ViewExtensionsKt.setVisible(this.mIcon, isVisible);
            ImageView imageView = this.mIcon;
            Context context = imageView.getContext();
            int placeholder = DrawableRes.logoPlaceholder;
            // The same placeholder drawable is resolved twice and passed in two argument
            // positions, with Boolean.TRUE in another. The loader is called even when iconUrl is
            // null.
            ImageLoader.loadImage(imageView, null, iconUrl, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, placeholder), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mIcon.getContext(), placeholder), null, Boolean.TRUE, null, null);
            TextViewBindingAdapter.setText(this.mSubtitle, name);
        }
    }

    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] extras) {
        // Slots from mapBindings: 0 is the root layout, 1 the icon, 2 the subtitle, and 3 the
        // cardTitle found by id.
        super(bindingComponent, root, 1, (ConstraintLayout) extras[0], (AppCompatTextView) extras[3], (AppCompatImageView) extras[1], (AppCompatTextView) extras[2]);
        // Clears the binding tags of the mapped views now that they have been located.
        this.root.setTag(null);
        this.mIcon.setTag(null);
        this.mSubtitle.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll so that it is non-null when the first pass
        // attaches it to the root.
        this.clickListener = new ClickDelegate(this, 1);
        this.invalidateAll();
    }
}
