/*
 * Binds an order status block that spans several root views to a DeliveryFeedbackViewModel taken
 * from the action handler's getState. executeBindings reads eight LiveData values from that model
 * and registers each in its own slot, 0 to 7. A change in any of them then reaches onFieldChange,
 * sets the matching dirty bit and rebinds only the views that depend on it. setPrimaryViewModel,
 * setSecondaryViewModel and setActionHandler store values and set bits 0x200, 0x100 and 0x400;
 * only the handler bit feeds the view masks, since the two events are read on click. Three
 * ClickListener instances built in the constructor route clicks by source id to onItemClick, which
 * dispatches an event through the handler.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ui.binding6.ViewBindingKt;
import app.orderdetail.listener.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.designsystem.binding.ViewExtensionsKt;
import app.delivery.feedback.DeliveryFeedbackViewModel;
import app.delivery.feedback.OrderDetailViewModel;
import app.delivery.feedback.OrderEvent2;
import image.ImageLoader;
import resources.AttrRes;
import resources.DrawableRes;
import resources.StringRes;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderSummaryBinding extends OrderDetailStatusBinding implements ClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table are declared, so mapBindings fills the nine slots from the
        // layout alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener tertiaryClickListener;

    public OrderSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps nine slots across all of the given root views rather than a single tree.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view, and 8 is the number of local slots that
        // updateLiveDataRegistration fills in executeBindings.
        super(bindingComponent, roots[0], 8
            , (Barrier) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[0]
            );
        this.statusBarrier.setTag(null);
        this.statusIconView.setTag(null);
        this.statusTitleView.setTag(null);
        this.statusSubtitleView.setTag(null);
        this.statusArrowView.setTag(null);
        this.statusContainer.setTag(null);
        this.statusTextView.setTag(null);
        this.statusValueView.setTag(null);
        this.statusDivider.setTag(null);
        // Ties every root view to this binding, not just the first one.
        setRootTag(roots);
        // listeners
        primaryClickListener = new ClickListener(this, 2);
        secondaryClickListener = new ClickListener(this, 3);
        tertiaryClickListener = new ClickListener(this, 1);
        // Sets only bit 0x800, which every mask in executeBindings includes, so the first pass
        // reads all eight LiveData values and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
    /**
     * Slot 0 holds the footerVisible LiveData. A whole-value change sets bit 0x1, and returning
     * true lets the base class request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeIsChecked(MutableLiveData<Boolean> IsChecked, int fieldId) {
        switch (fieldId) {
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the title LiveData and maps to bit 0x2.
     */
    private boolean onChangeStatusText(MutableLiveData<String> StatusText, int fieldId) {
        switch (fieldId) {
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the subtitle LiveData and maps to bit 0x4.
     */
    private boolean onChangeDescriptionText(MutableLiveData<String> DescriptionText, int fieldId) {
        switch (fieldId) {
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds the footnote LiveData and maps to bit 0x8. Together with the caption's bit
     * 0x80, it drives the combined status title.
     */
    private boolean onChangeTitleText(MutableLiveData<String> TitleText, int fieldId) {
        switch (fieldId) {
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds the buttonVisible LiveData and maps to bit 0x10.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> IsLoading, int fieldId) {
        switch (fieldId) {
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds the headline LiveData and maps to bit 0x20.
     */
    private boolean onChangeDetailText(MutableLiveData<String> DetailText, int fieldId) {
        switch (fieldId) {
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds the reason LiveData and maps to bit 0x40.
     */
    private boolean onChangePriceText(MutableLiveData<String> PriceText, int fieldId) {
        switch (fieldId) {
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds the caption LiveData and maps to bit 0x80.
     */
    private boolean onChangeSubtitleText(MutableLiveData<String> SubtitleText, int fieldId) {
        switch (fieldId) {
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case hands
        // the event to the handler for that LiveData. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeStatusText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDescriptionText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeDetailText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePriceText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeSubtitleText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickListener received in the constructor. The event and the
        // handler are both read at click time, and a null handler drops the click.
        switch(sourceId) {
            case 1: {
                OrderEvent2 secondaryViewModel = this.secondaryViewModel;
                boolean detailActionModelJavaLangObjectNull = false;
                OrderDetailViewModel detailActionModel = actionHandler;
                detailActionModelJavaLangObjectNull = (detailActionModel) != (null);

                if (detailActionModelJavaLangObjectNull) {
                    // actionHandler.dispatchViewAction(secondaryViewModel)
                    detailActionModel.dispatchViewAction(secondaryViewModel);
                }
                break;
            }
            case 2: {
                // A click on the status container dispatches the primary event.
                OrderEvent2 primaryViewModel = this.primaryViewModel;
                boolean detailActionModelJavaLangObjectNull = false;
                OrderDetailViewModel detailActionModel = actionHandler;
                detailActionModelJavaLangObjectNull = (detailActionModel) != (null);

                if (detailActionModelJavaLangObjectNull) {
                    // actionHandler.dispatchViewAction(primaryViewModel)
                    detailActionModel.dispatchViewAction(primaryViewModel);
                }
                break;
            }
            case 3: {
                OrderEvent2 secondaryViewModel = this.secondaryViewModel;
                boolean detailActionModelJavaLangObjectNull = false;
                OrderDetailViewModel detailActionModel = actionHandler;
                detailActionModelJavaLangObjectNull = (detailActionModel) != (null);

                if (detailActionModelJavaLangObjectNull) {
                    // actionHandler.dispatchViewAction(secondaryViewModel)
                    detailActionModel.dispatchViewAction(secondaryViewModel);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable set by its id to the matching setter; an unknown id is not set.
        boolean variableSet = true;
        if (AttrRes.primaryViewModel == variableId) {
            setPrimaryViewModel((OrderEvent2) variable);
        } else if (AttrRes.secondaryViewModel == variableId) {
            setSecondaryViewModel((OrderEvent2) variable);
        } else if (AttrRes.actionHandler == variableId) {
            setActionHandler((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryViewModel(@Nullable OrderEvent2 primaryViewModel) {
        this.primaryViewModel = primaryViewModel;
        synchronized(this) {
            // Bit 0x200 is outside every view mask, so a new primary event changes no view and
            // only matters on the next click.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(AttrRes.primaryViewModel);
        super.requestRebind();
    }

    @Override
    public void setSecondaryViewModel(@Nullable OrderEvent2 secondaryViewModel) {
        this.secondaryViewModel = secondaryViewModel;
        synchronized(this) {
            // Bit 0x100 likewise updates no view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(AttrRes.secondaryViewModel);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(@Nullable OrderDetailViewModel actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            // Bit 0x400 is in every LiveData mask, because a new handler can return a different
            // view model whose LiveData must all be read and registered again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(AttrRes.actionHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears all bits at once; bits set while this pass runs stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel detailActionModel = actionHandler;
        boolean lifecycleDataValueIsLoading = false;
        String lifecycleDataValueStatus = null;
        String statusTitleViewAndroidStringTitleWithSubtitleLifecycleDataValueStatusLifecycleDataValueCaption = null;
        String subtitleTitle = null;
        String detailTextStringDetailText = null;
        String captionText = null;
        String subtitleHeadline = null;
        Boolean lifecycleDataValueIsChecked = null;

        // 0xcff is 0x800 | 0x400 | 0xff: a full invalidation, a new handler or any of the eight
        // LiveData bits. For example, flags 0x300 from the two event setters alone skip every
        // read.
        if ((dirtyFlags & 0xcffL) != 0) {

            DeliveryFeedbackViewModel viewModel = null;
            // With a null handler the view model stays null. Each block below then registers null
            // in its slot, which drops any earlier observer.
            if (detailActionModel != null) {
                // read actionHandler.feedbackViewModel
                viewModel = detailActionModel.getState();
            }

            // 0xc01 adds footerVisible's bit 0x1 to the invalidate and handler bits. Flags 0x1,
            // for example, enter this block but skip the 0xc02 block.
            if ((dirtyFlags & 0xc01L) != 0) {

                    LiveData<Boolean> footerVisible = null;
                    if (viewModel != null) {
                        // read feedbackViewModel.footerVisible
                        footerVisible = viewModel.getFooterVisible();
                    }
                    // Registering on every pass makes slot 0 follow whichever LiveData the current
                    // view model returns.
                    updateLiveDataRegistration(0, footerVisible);

                    // getValue returns null for a LiveData that has never been set, so this boxed
                    // Boolean can stay null.
                    if (footerVisible != null) {
                        // read feedbackViewModel.footerVisible.getValue()
                        lifecycleDataValueIsChecked = footerVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    LiveData<String> title = null;
                    if (viewModel != null) {
                        // read feedbackViewModel.title
                        title = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, title);

                    if (title != null) {
                        // read feedbackViewModel.title.getValue()
                        subtitleHeadline = title.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    LiveData<String> subtitle = null;
                    if (viewModel != null) {
                        // read feedbackViewModel.subtitle
                        subtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(2, subtitle);

                    if (subtitle != null) {
                        // read feedbackViewModel.subtitle.getValue()
                        lifecycleDataValueStatus = subtitle.getValue();
                    }
            }
            // Footnote and caption share the mask 0xc88 because both feed one formatted string. A
            // change to either, through bit 0x8 or 0x80, re-reads and re-registers both.
            if ((dirtyFlags & 0xc88L) != 0) {

                    LiveData<String> footnote = null;
                    LiveData<String> caption = null;
                    if (viewModel != null) {
                        // read feedbackViewModel.footnote
                        footnote = viewModel.getFootnote();
                        // read feedbackViewModel.caption
                        caption = viewModel.getCaption();
                    }
                    updateLiveDataRegistration(3, footnote);
                    updateLiveDataRegistration(7, caption);

                    String footnoteValue = null;
                    String captionValue = null;
                    if (footnote != null) {
                        // read feedbackViewModel.footnote.getValue()
                        footnoteValue = footnote.getValue();
                    }
                    if (caption != null) {
                        // read feedbackViewModel.caption.getValue()
                        captionValue = caption.getValue();
                    }

                        // Formats the footnote and caption values into
                        // StringRes.titleWithSubtitle, using the status title view's resources.
                        statusTitleViewAndroidStringTitleWithSubtitleLifecycleDataValueStatusLifecycleDataValueCaption = statusTitleView.getResources().getString(StringRes.titleWithSubtitle, footnoteValue, captionValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // safeUnbox below turns both a null LiveData and an unset value into false.
                    LiveData<Boolean> buttonVisible = null;
                    if (viewModel != null) {
                        // read feedbackViewModel.buttonVisible
                        buttonVisible = viewModel.getButtonVisible();
                    }
                    updateLiveDataRegistration(4, buttonVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(feedbackViewModel.buttonVisible.getValue())
                    lifecycleDataValueIsLoading = ViewDataBinding.safeUnbox(buttonVisible != null ? buttonVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    LiveData<String> headline = null;
                    if (viewModel != null) {
                        // read feedbackViewModel.headline
                        headline = viewModel.getHeadline();
                    }
                    updateLiveDataRegistration(5, headline);

                    if (headline != null) {
                        // read feedbackViewModel.headline.getValue()
                        subtitleTitle = headline.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    LiveData<String> reason = null;
                    if (viewModel != null) {
                        // read feedbackViewModel.reason
                        reason = viewModel.getReason();
                    }
                    updateLiveDataRegistration(6, reason);

                    String lifecycleDataValueSubtitle = null;
                    if (reason != null) {
                        // read feedbackViewModel.reason.getValue()
                        lifecycleDataValueSubtitle = reason.getValue();
                    }

                        // The same reason value fills two formats: one becomes the content
                        // description and the other the displayed text.
                        detailTextStringDetailText = statusSubtitleView.getResources().getString(StringRes.replacementDescriptionFormat, lifecycleDataValueSubtitle);
                        captionText = statusSubtitleView.getResources().getString(StringRes.replacementFormat, lifecycleDataValueSubtitle);
            }
        }
        // View writes reuse the read masks, so each view changes only when its values were read
        // again above.
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewExtensionsKt.setVisible(this.statusIconView, lifecycleDataValueIsChecked);
        }
        if ((dirtyFlags & 0xc88L) != 0) {

            TextViewBindingAdapter.setText(this.statusTitleView, statusTitleViewAndroidStringTitleWithSubtitleLifecycleDataValueStatusLifecycleDataValueCaption);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The content description is set only when the SDK level reported by getBuildSdkInt is
            // at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.statusSubtitleView.setContentDescription(detailTextStringDetailText);
            }
            TextViewBindingAdapter.setText(this.statusSubtitleView, captionText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ImageView view = this.statusArrowView;
            // Passes the value read from the title LiveData as the image source, along with a
            // placeholder drawable resolved from the view's context.
            ImageLoader.loadImage(view, subtitleHeadline, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), DrawableRes.imagePlaceholder));
        }
        // The listeners never change, so they are attached only on a full invalidation, not when
        // the handler or the data change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.statusContainer.setOnClickListener(primaryClickListener);
            this.statusValueView.setOnClickListener(secondaryClickListener);
            this.statusDivider.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.statusTextView, lifecycleDataValueStatus);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.statusValueView, subtitleTitle);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The value view and the divider both follow the unboxed buttonVisible value.
            ViewBindingKt.setInvisible(this.statusValueView, lifecycleDataValueIsLoading);
            ViewBindingKt.setInvisible(this.statusDivider, lifecycleDataValueIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): statusText
        flag 2 (0x4L): descriptionText
        flag 3 (0x8L): titleText
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): detailText
        flag 6 (0x40L): priceText
        flag 7 (0x80L): subtitleText
        flag 8 (0x100L): secondaryViewModel
        flag 9 (0x200L): primaryViewModel
        flag 10 (0x400L): actionHandler
        flag 11 (0x800L): null
    flag mapping end*/
}
