/*
 * Binds a success screen's voucher layout to a view model and a button-action handler, and tracks
 * what must be redrawn in a bit mask. Setters and LiveData change callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings takes and clears the mask under the lock, then
 * updates only the views whose mask bits are set. Screen content comes from the LiveData returned
 * by getPendingDialog on the summaryState view model, observed as local field 2. The two included
 * ItemHeaderBinding layouts get labels and icons from here, share this binding's lifecycle owner
 * and are executed at the end of every pass.
 */
package app.binding4;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.checkout.ButtonAction;
import callback.ClickListeners;
import app.garrorex.BR;
import layouts.LayoutIds;
import resources.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;
import resources.ViewIds;
import ui.richtext.RichTextViewKt;
import app.designsystem.binding.ViewExtensionsKt;
import app.loadstate.GarroRexViewModel2;
import app.loadstate.SuccessScreenUiModel;

import com.airbnb.lottie.LottieAnimationView;

public class VoucherSuccessBinding extends SuccessStateBinding implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * Bit mask of pending work, guarded by synchronized (this): 0x1 and 0x2 for changes reported
     * by the two included bindings, 0x4 for the view-state LiveData, 0x8 for isVisible, 0x10 for
     * buttonAction, 0x20 for summaryState and 0x40 for a full rebind.
     */
    private long dirtyFlags;
    private final ConstraintLayout voucherBox;
    private final ConstraintLayout voucherContent;
    /**
     * Built in the constructor with source ids 3, 1 and 2, and attached to the title, confirm
     * button and footer only when executeBindings sees bit 0x40.
     */
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    static {
        // The view at binding index 1 contains two includes of the same voucher-box layout, whose
        // bindings fill slots 7 and 8 of the twelve-entry bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        String[] includeLayoutNames = new String[]{"club_sylemex_success_voucher_box", "club_sylemex_success_voucher_box"};
        int[] includeIndexes = new int[]{7, 8};
        int[] includeIds = new int[]{LayoutIds.club_sylemex_success_voucher_box, LayoutIds.club_sylemex_success_voucher_box};
        INCLUDES.setIncludes(1, includeLayoutNames, includeIndexes, includeIds);
        // Views without binding tags are found by id: the scroll view, animation view and barrier
        // take slots 9, 10 and 11.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.scroll_view, 9);
        VIEW_IDS.put(ViewIds.animation_view, 10);
        VIEW_IDS.put(ViewIds.barrier, 11);
    }

    public VoucherSuccessBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a twelve-slot array from the inflated view tree, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }
    /**
     * Handles local field 2. Any change to the observed LiveData (BR.all) marks 0x4, which lies in
     * the 0x64 mask, so the model is re-read. Returning true makes the library request a rebind,
     * and other field ids are ignored.
     */
    private boolean onViewStateChanged(androidx.lifecycle.LiveData<SuccessScreenUiModel> viewState, int index) {
        if (index == BR.all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 appear in none of executeBindings' masks. They only make hasPendingBindings
     * report work, and the included bindings are executed on every pass anyway.
     */
    private boolean onPrimaryButtonChanged(ItemHeaderBinding button, int index) {
        if (index == BR.all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryButtonChanged(ItemHeaderBinding button, int index) {
        if (index == BR.all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (contentBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onViewStateChanged((androidx.lifecycle.LiveData<SuccessScreenUiModel>) object, fieldId);
            }
            return onSecondaryButtonChanged((ItemHeaderBinding) object, fieldId);
        }
        return onPrimaryButtonChanged((ItemHeaderBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        boolean viewModelNotNull = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                ButtonAction handler = buttonAction;
                viewModelNotNull = handler != null;
                if (viewModelNotNull) {
                    handler.onTitleClick();
                }
            } else {
                ButtonAction handler = buttonAction;
                viewModelNotNull = handler != null;
                if (viewModelNotNull) {
                    handler.onFooterClick();
                }
            }
        } else {
            // A confirm click needs a handler, a view model, a non-null LiveData and a current
            // value; if any is missing, the click does nothing. The route is read at click time,
            // so it reflects the latest emitted model rather than the last bound one.
            GarroRexViewModel2 viewModel = summaryState;
            ButtonAction handler = buttonAction;
            boolean handlerNotNull = handler != null;
            if (handlerNotNull && viewModel != null) {
                LiveData<SuccessScreenUiModel> liveData = viewModel.getPendingDialog();
                viewModelNotNull = liveData != null;
                if (viewModelNotNull) {
                    SuccessScreenUiModel data = liveData.getValue();
                    viewModelNotNull = data != null;
                    if (viewModelNotNull) {
                        handler.onConfirmClick(data.getPrimaryButtonRoute());
                    }
                }
            }
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        } else if (BR.buttonAction == variableId) {
            setButtonAction((ButtonAction) variable);
        } else if (BR.summaryState == variableId) {
            setSummaryState((GarroRexViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisible(Boolean visibility) {
        isVisibleFlag = visibility;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    public void setButtonAction(ButtonAction action) {
        buttonAction = action;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonAction);
        super.requestRebind();
    }

    @Override
    public void setSummaryState(GarroRexViewModel2 viewModel) {
        summaryState = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.summaryState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        String primaryBtn = null;

        Boolean visible = isVisibleFlag;
        GarroRexViewModel2 viewModel = summaryState;

        long visibilityDirty = dirty & 0x48;

        String primaryButton = null;
        String secondaryButton = null;
        String infoText = null;
        String description = null;
        boolean secondaryTitleVisible = false;
        boolean infoTextVisible = false;
        boolean titleVisible = false;



        // Selects bits 0x4, 0x20 and 0x40: the LiveData emitted, the view model was replaced, or a
        // full rebind was requested.
        long uiDirty = dirty & 0x64;
        if (uiDirty != 0) {
            LiveData<SuccessScreenUiModel> liveData = viewModel != null ? viewModel.getPendingDialog() : null;
            // Registers the LiveData as local field 2 so its emissions reach onViewStateChanged;
            // passing null drops any earlier registration.
            updateLiveDataRegistration(2, liveData);

            SuccessScreenUiModel pending = liveData != null ? liveData.getValue() : null;
            // With no view model, no LiveData or no value, every string stays null and every flag
            // false, and the views below receive exactly those values.
            if (pending != null) {
                titleVisible = pending.getShouldShowShareButton();
                secondaryTitleVisible = pending.getShouldShowFallbackSecondaryText();
                secondaryButton = pending.getUsageInfo();
                infoTextVisible = pending.getShouldShowInformativeText();
                description = pending.getInformativeText();
                primaryBtn = pending.getSubtitle();
                primaryButton = pending.getButtonTitle();
                infoText = pending.getTitle();
            }
        }


        // 0x40 is only set by invalidateAll: listeners and drawables are bound once
        long clickDirty = dirty & 0x40;
        if (clickDirty != 0) {
            titleView.setOnClickListener(thirdClickListener);
            confirmButton.setOnClickListener(firstClickListener);
            footerView.setOnClickListener(secondClickListener);

            // The header icons are resolved against the root view's context only on a full rebind,
            // and handed to the included bindings to draw.
            Drawable primaryDrawable = AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.first_icon);
            contentBinding.setDrawable(primaryDrawable);
            Drawable secondaryDrawable = AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.second_icon);
            footerBinding.setDrawable(secondaryDrawable);
        }
        // The local names do not match their use: the fallback-text flag drives titleView, the
        // share-button flag drives footerView, the title goes to priceView, and the subtitle and
        // usage info become the two header labels.
        if (uiDirty != 0) {
            ViewExtensionsKt.setVisible(titleView, secondaryTitleVisible);
            RichTextViewKt.setRichText(descriptionView, description);
            ViewExtensionsKt.setVisible(descriptionView, infoTextVisible);
            RichTextViewKt.setRichText(confirmButton, primaryButton);
            ViewExtensionsKt.setVisible(footerView, titleVisible);
            RichTextViewKt.setRichText(priceView, infoText);
            contentBinding.setLabel(primaryBtn);
            footerBinding.setLabel(secondaryButton);
        }
        if (visibilityDirty != 0) {
            // visible is a Boolean and stays null until setIsVisible is called.
            ViewExtensionsKt.setVisible(voucherBox, visible);
        }
        // The included bindings run after labels and drawables have been pushed into them, so they
        // draw the new values in this same pass.
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }


    private VoucherSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (Barrier) bindings[11],
                (LottieAnimationView) bindings[10],
                (ScrollView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (Button) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (ItemHeaderBinding) bindings[7],
                (ItemHeaderBinding) bindings[8]);
        // -1 briefly sets every bit; invalidateAll at the end replaces it with 0x40.
        this.dirtyFlags = -1;
        // The tags mapBindings used to locate bound views are cleared once those views are held in
        // fields.
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.voucherBox = (ConstraintLayout) bindings[0];
        this.voucherBox.setTag(null);
        this.voucherContent = (ConstraintLayout) bindings[1];
        this.voucherContent.setTag(null);
        this.confirmButton.setTag(null);
        this.footerView.setTag(null);
        this.priceView.setTag(null);
        // Marks the included bindings as contained, so a rebind requested by either is forwarded
        // here and run from this binding's executeBindings.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        thirdClickListener = new ClickListeners(this, 3);
        firstClickListener = new ClickListeners(this, 1);
        secondClickListener = new ClickListeners(this, 2);
        // Must come after the listeners are created, because the 0x40 pass it schedules attaches
        // them.
        invalidateAll();
    }
}
