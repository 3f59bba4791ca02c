/*
 * Binds a tip dialog layout to a TipScreenState view model, a ScreenStateCallbacks presenter and a
 * RoundedOutlineProvider. Setters record dirty bits and request a rebind. executeBindings then
 * takes and clears the bits under the object lock and touches only the views whose inputs changed.
 * The view model's UI state LiveData is observed as local field 0, so a new value sets bit 0x1 and
 * redraws the image, title, message and back-button visibility. Button clicks go through
 * ClickListeners back into onClick, which reads the current UI state at click time and forwards it
 * to the presenter.
 */
package app.databinding.generated;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.contract.ScreenStateCallbacks;

import ui.binding6.ViewBindingKt;
import callback.ClickListeners;
import app.designsystem.binding.ViewExtensionsKt;
import image.ImageLoader;
import tip.model.TipDialogUiModel;

import tip.BR;
import tip.R;

import tip.screen.state.TipScreenState;
import ui.outline.RoundedOutlineProvider;

public class ActionLayoutBinding extends ButtonLayoutBinding implements ClickListeners.Listener {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with no bound expressions, found by resource id and stored at fixed slots 7 to 9 of
     * the bindings array; the slots must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.start_guide, 8);
        sViewsWithIds.put(R.id.end_guide, 9);
    }

    // Dirty bits: 0x1 ui state, 0x2 view model, 0x4 presenter, 0x8 outline provider, 0x10 everything.
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener backClickListener;

    private final View.OnClickListener confirmClickListener;

    public ActionLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 10 views, slots 0 to 9, from the inflated root into an array before delegating; the
        // count must cover the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Reacts only to BR._all, the whole-value change a LiveData reports. Any other field id
     * returns false and leaves the dirty bits alone, so no rebind is scheduled.
     */
    private boolean onChangeLiveData(MutableLiveData<TipDialogUiModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or LiveData change has not yet reached the views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x10 instead of OR-ing. Every mask checked in executeBindings
            // includes 0x10, so all views are rebound, including the click listeners, which are
            // set nowhere else.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // Source id 1 comes from the cancel button, 2 from the confirm button.
    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Source ids are those passed to ClickListeners in the constructor: the listener with id 2
        // is attached to confirmButton and the one with id 1 to cancelButton. Nothing is forwarded
        // when the presenter, the view model or its LiveData is null. The model passed on may
        // still be null when the LiveData holds no value.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TipScreenState viewModel = itemViewModel;
                ScreenStateCallbacks callbacks = presenter;
                if (callbacks != null && viewModel != null) {
                    LiveData uiState = viewModel.getUiState();
                    if (uiState != null) {
                        callbacks.onConfirmClick((TipDialogUiModel) uiState.getValue());
                    }
                }
            }
        } else {
            TipScreenState viewModel = itemViewModel;
            ScreenStateCallbacks callbacks = presenter;
            if (callbacks != null && viewModel != null) {
                LiveData uiState = viewModel.getUiState();
                if (uiState != null) {
                    callbacks.onCancelClick((TipDialogUiModel) uiState.getValue());
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails its cast with
        // ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((ScreenStateCallbacks) variable);
        } else if (BR.menuHandler == variableId) {
            setMenuHandler((RoundedOutlineProvider) variable);
        } else if (BR.itemViewModel == variableId) {
            setItemViewModel((TipScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ScreenStateCallbacks Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x4 is in no mask in executeBindings. The presenter is read in onClick when a
            // button is pressed, so a new presenter takes effect without redrawing anything.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setMenuHandler(@Nullable RoundedOutlineProvider MenuHandler) {
        this.menuHandler = MenuHandler;
        synchronized (this) {
            // Bit 0x8 is covered by the 0x18 mask, which reapplies the outline provider to
            // backButton on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.menuHandler);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable TipScreenState ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized (this) {
            // Bit 0x2 is inside the 0x13 mask, so the next pass fetches the new model's UI state
            // LiveData and re-registers the observer on it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a setter that runs during this pass
        // marks fresh bits for the following pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TipScreenState viewModel = itemViewModel;
        RoundedOutlineProvider menuHandler = this.menuHandler;
        boolean backButtonVisible = false;
        String titleText = null;
        // Nonzero when the UI state, the view model or a full rebind is pending. Example: after
        // only setItemViewModel the bits are 0x2, so this is 0x2, while 0x18 & 0x2 and 0x10 & 0x2
        // are both 0, so the outline and listeners are skipped.
        long uiStateFlags = 0x13L & dirtyFlags;
        String messageText;
        String imageUrl;
        if (uiStateFlags != 0) {
            LiveData uiState;
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            } else {
                uiState = null;
            }
            // Moves observation of local field 0 to the current LiveData, or drops it when there
            // is none, so a replaced view model stops driving this binding.
            updateLiveDataRegistration(0, uiState);
            TipDialogUiModel dialogUiModel;
            if (uiState != null) {
                dialogUiModel = (TipDialogUiModel) uiState.getValue();
            } else {
                dialogUiModel = null;
            }
            // With no model, the texts and image URL become null and setVisible receives false,
            // because backButtonVisible keeps its default.
            if (dialogUiModel != null) {
                imageUrl = dialogUiModel.getDriverPhotoURL();
                titleText = dialogUiModel.getTitle();
                backButtonVisible = dialogUiModel.getShouldShowDeliveryTypeIcon();
                messageText = dialogUiModel.getSubtitle();
            } else {
                messageText = null;
                imageUrl = null;
            }
        } else {
            messageText = null;
            imageUrl = null;
        }

        // View.setOutlineProvider exists only from API 21, so older builds skip this step.
        if ((0x18L & dirtyFlags) != 0 && getBuildSdkInt() >= 21) {
            this.backButton.setOutlineProvider(menuHandler);
        }
        if (uiStateFlags != 0) {
            ViewExtensionsKt.setVisible(this.backButton, backButtonVisible);
            ImageView imageView = this.closeIcon;
            Context context = imageView.getContext();
            // The same placeholder resource is resolved into two separate Drawable objects for two
            // argument slots of loadImage.
            int placeholder = R.drawable.image_placeholder;
            ImageLoader.loadImage(
                    imageView,
                    imageUrl,
                    null,
                    null,
                    null,
                    AppCompatResources.getDrawable(context, placeholder),
                    null,
                    AppCompatResources.getDrawable(this.closeIcon.getContext(), placeholder),
                    null,
                    Boolean.TRUE,
                    null,
                    null);
            TextViewBindingAdapter.setText(this.message, messageText);
            ViewBindingKt.setTextOrHide(this.title, titleText);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(backClickListener);
            this.cancelButton.setOnClickListener(confirmClickListener);
        }
    }

    private ActionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding slots map onto base-class views in parameter order; for example, slot 2 becomes
        // backButton, slot 6 confirmButton and slot 1 closeIcon. The 1 is the count of observed
        // local fields, used by the UI state LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (Button) bindings[6], (AppCompatImageView) bindings[1], (TextView) bindings[3], (Guideline) bindings[8], (Button) bindings[5], (View) bindings[7], (Guideline) bindings[9], (TextView) bindings[4]);
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.message.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Listener ids must match the branches in onClick: id 2 leads to onConfirmClick and id 1
        // to onCancelClick.
        this.backClickListener = new ClickListeners(this, 2);
        this.confirmClickListener = new ClickListeners(this, 1);
        // Schedules the first full rebind; until it runs, the views show only what the layout
        // itself sets.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI state LiveData registered in executeBindings; no other id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<TipDialogUiModel>) object, fieldId);
        }
        return false;
    }
}
