/*
 * Binds a gift card with an icon, a "new" tag, a description and a title inside a clickable
 * container. The gift view model's summary state exposes two LiveData values: a UI model that
 * drives texts, icon and tag visibility and clickability, and a Boolean that drives the
 * container's visibility. Each source has its own observer slot and dirty bit, so an update from
 * one refreshes only the views that depend on it. A click sends the card's gift-screen action to
 * the view model.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.gift.plugin.GiftPluginAction;
import app.gift.plugin.GiftPluginUiModel;
import app.gift.plugin.GiftPluginUiState;
import app.gift.plugin.GiftPluginViewModel;
import app.ids2.BindingIds;
import app.listener3.ClickDelegate;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToggleCardBinding extends ImageTextBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 1 means the UI-model LiveData changed (slot 0), 2 the Boolean LiveData changed
     * (slot 1), 4 cardModel was set, 8 cardState was set, and 16 a full invalidation. It starts at
     * -1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout; it is both the click target and the view whose visibility the Boolean
     * LiveData controls.
     */
    private final ConstraintLayout container;
    private final View.OnClickListener clickListener;

    public ToggleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The handler for local field 1, the Boolean LiveData. Only BindingIds.ALL notifications set
     * bit 2.
     */
    private boolean onChangeSubtitle(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingIds.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * The handler for local field 0, the UI-model LiveData, which sets bit 1.
     */
    private boolean onChangeTitle(LiveData<GiftPluginUiModel> liveData, int fieldId) {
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
            // Bit 16 falls in both the 0x19 and the 0x1a masks, so a full invalidation refreshes
            // every view.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeTitle((LiveData<GiftPluginUiModel>) field, fieldId);
            case 1:
                return this.onChangeSubtitle((LiveData<Boolean>) field, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both variables are read at click time. With no view model set the click is ignored;
        // otherwise the current card model is sent as it is.
        GiftPluginAction.OpenGiftScreenAction model = this.cardModel;
        GiftPluginViewModel viewModel = this.cardState;
        boolean action = viewModel != null;
        if (action) {
            viewModel.sendViewAction(model);
        }
    }

    @Override
    public void setCardModel(GiftPluginAction.OpenGiftScreenAction model) {
        this.cardModel = model;
        synchronized (this) {
            // Bit 4 is outside 0x1b, so a new card model rebinds nothing; only the next click
            // reads it.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingIds.cardModel);
        super.requestRebind();
    }

    @Override
    public void setCardState(GiftPluginViewModel viewModel) {
        this.cardState = viewModel;
        synchronized (this) {
            // Bit 8 is in both 0x19 and 0x1a, so a new view model re-resolves both LiveData
            // values.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.cardModel == variableId) {
            setCardModel((GiftPluginAction.OpenGiftScreenAction) variable);
        } else if (BindingIds.viewModel == variableId) {
            setCardState((GiftPluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GiftPluginViewModel viewModel = this.cardState;
        String description = null;
        LiveData<Boolean> visibility = null;
        Boolean isContainerVisible = null;
        String title = null;
        LiveData<GiftPluginUiModel> uiModelLiveData = null;
        boolean isClickable = false;
        boolean isVisible = false;
        boolean isNewTagVisible = false;
        // 0x1b is 1|2|8|16, every bit except the card-model bit 4.
        long updatedFlags = dirtyFlags & 0x1bL;
        if (updatedFlags != 0L) {
            GiftPluginUiState state = null;
            if (viewModel != null) {
                // The state is cast once and shared by both branches below; it must be a
                // GiftPluginUiState or the cast throws.
                state = (GiftPluginUiState) viewModel.getSummaryState();
            }
            // 0x19 is 1|8|16. For example, a visibility emission alone sets 2, and 2 & 0x19 = 0,
            // so this UI-model branch and its view updates are skipped.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (state != null) {
                    uiModelLiveData = state.getUiModel();
                }
                // Re-points slot 0 at the current UI-model LiveData, or clears it when the state
                // is missing.
                this.updateLiveDataRegistration(0, uiModelLiveData);
                GiftPluginUiModel uiModel = null;
                if (uiModelLiveData != null) {
                    uiModel = uiModelLiveData.getValue();
                }
                // When there is no model, the texts become null and the icon, tag and clickability
                // flags stay false.
                if (uiModel != null) {
                    description = uiModel.getDescription();
                    isClickable = uiModel.isClickable();
                    isVisible = uiModel.getButtonVisibility();
                    isNewTagVisible = uiModel.isNewTagVisible();
                    title = uiModel.getTitle();
                }
            }
            // 0x1a is 2|8|16. For example, a UI-model emission alone sets 1, and 1 & 0x1a = 0, so
            // the container visibility is left as it was.
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (state != null) {
                    visibility = state.getVisibility();
                }
                // Re-points slot 1 at the current Boolean LiveData, or clears it.
                this.updateLiveDataRegistration(1, visibility);
                if (visibility != null) {
                    isContainerVisible = visibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The icon's visibility follows the model's button visibility flag.
            ViewExtensionsKt.setVisible(this.icon, isVisible);
            ViewExtensionsKt.setVisible(this.newTag, isNewTagVisible);
            TextViewBindingAdapter.setText(this.description, description);
            // Attaches the click listener and sets the container's clickable state from
            // isClickable in one call.
            ViewBindingAdapter.setOnClick(this.container, this.clickListener, isClickable);
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // isContainerVisible is null when the state, the LiveData or its value is missing, and
            // it is passed on as null.
            ViewExtensionsKt.setVisible(this.container, isContainerVisible);
        }
    }

    private ToggleCardBinding(DataBindingComponent bindingComponent, View root, Object[] extras) {
        // Two observed local fields are declared, one for each LiveData. Slots: 0 is the
        // container, 1 the title, 2 the new tag, 3 the description and 4 the icon; all of them are
        // found by tag because sViewsWithIds is null.
        super(bindingComponent, root, 2, (ImageView) extras[4], (TextView) extras[2], (TextView) extras[3], (TextView) extras[1]);
        this.icon.setTag(null);
        this.newTag.setTag(null);
        this.description.setTag(null);
        this.container = (ConstraintLayout) extras[0];
        this.container.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll so the first pass can attach it through
        // setOnClick.
        this.clickListener = new ClickDelegate(this, 1);
        this.invalidateAll();
    }
}
