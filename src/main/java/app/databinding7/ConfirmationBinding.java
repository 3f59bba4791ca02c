/*
 * Binds a confirmation screen to three variables: a click target (mSummaryModel), a toolbar state
 * (mViewModel) and a checkout state (mCheckoutModel). It also forwards toolbar and item data into
 * two included child bindings. Setters and LiveData change callbacks each OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings() later takes and clears
 * those bits in one locked step and updates only the view groups whose mask overlaps them. Click
 * listeners built once in the constructor call back into _internalCallbackOnClick, which reads the
 * current variables at click time.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids.ToolbarLayout;
import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.payment2.ImageUrlType;
import app.ui.callback.ClickListener;
import app.dralatec.model.ValdaLixUiModel;
import ifood.card.ui.DralaTecPersonalizationConfirmedUIModel;
import valdalix.ValdaLixView;
import valdalix.ValdaLixViewState;
import cardpurchase.BR;
import cardpurchase.Ids;
import purchasecardlayouts.PurchaseDralaTecIds;
import cardpurchase.Strings;
import image.ImageLoader;
import screen.ScreenState;

public class ConfirmationBinding extends PaymentSummaryBinding implements ClickListener.ViewActionListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final LinearLayout summaryContainer;
    private final ConstraintLayout cardContainer;
    private final View.OnClickListener onConfirmClick;
    private final View.OnClickListener onMealClick;
    private final View.OnClickListener onEditClick;
    private final View.OnClickListener onRemoveClick;
    private final View.OnClickListener onDismissClick;

    static {
        // Included layouts are recorded per parent slot. The group in slot 0 holds the toolbar
        // include at slot 16, and the group in slot 1 holds the other include at slot 17. The size
        // 26 matches the slot count passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{16},
                new int[]{ToolbarLayout.commonSimpleToolbar});
        sIncludes.setIncludes(1, new String[]{"ifood_card_confirmed_custom_values_container"},
                new int[]{17}, new int[]{PurchaseDralaTecIds.confirmedCustomValuesContainer});
        // Views found by id fill slots 18 to 25. Slots 2 to 15 have no entry here and are located
        // through the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.orderDateValue, 18);
        sViewsWithIds.put(Ids.rateThisOrderToggle, 19);
        sViewsWithIds.put(Ids.dateTitleTextView, 20);
        sViewsWithIds.put(Ids.orderNumberTitleTextView, 21);
        sViewsWithIds.put(Ids.orderNumberValue, 22);
        sViewsWithIds.put(Ids.orderDeliveryTotalTitle, 23);
        sViewsWithIds.put(Ids.rateThisOrderMessage, 24);
        sViewsWithIds.put(Ids.rateThisOrderSubtitle, 25);
    }

    public ConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes,
                sViewsWithIds));
    }

    /**
     * Slot indices follow the map built in the static block. For example, the first view argument,
     * slot 23, comes from the orderDeliveryTotalTitle id entry, and slots 16 and 17 are the two
     * included bindings. The count 5 gives local ids 0 to 4, the same ids onFieldChange() switches
     * on.
     */
    private ConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (TextView) bindings[23],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[5],
                (PaymentItemBinding) bindings[17],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[2],
                (View) bindings[19],
                (Button) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[15],
                (TextView) bindings[6],
                (TextView) bindings[25],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[24],
                (TextView) bindings[10],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[18],
                (DetailedItemBinding) bindings[16]);

        // All bits set so any check before the first invalidateAll() call reports pending work.
        this.mDirtyFlags = -1L;
        descriptionContainer.setTag(null);
        detailsContainer.setTag(null);
        // Marks the included binding as owned by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(customContainer);
        cardImage.setTag(null);
        dismissIcon.setTag(null);
        statusIcon.setTag(null);
        // Slots 0 and 1 are containers this class keeps itself instead of passing them to the
        // superclass. Slot 0 is the layout's outer container.
        this.summaryContainer = (LinearLayout) bindings[0];
        this.summaryContainer.setTag(null);
        this.cardContainer = (ConstraintLayout) bindings[1];
        this.cardContainer.setTag(null);
        removeButton.setTag(null);
        statusText.setTag(null);
        labelText.setTag(null);
        mealText.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        editLabel.setTag(null);
        dateIndicatorTextView.setTag(null);
        confirmLabel.setTag(null);
        setContainedBinding(paymentBinding);
        // Tags are cleared before setRootTag(root) so tag-based lookups do not treat the views as still
        // unbound.
        setRootTag(root);
        // Each listener carries a fixed number that comes back as fieldId in
        // _internalCallbackOnClick(). Going by the assignments in executeBindings(): 1 is the edit
        // label, 2 the confirm label, 3 the dismiss icon, 4 the remove button and 5 the meal text.
        onConfirmClick = new ClickListener(this, 2);
        onMealClick = new ClickListener(this, 5);
        onEditClick = new ClickListener(this, 1);
        onRemoveClick = new ClickListener(this, 4);
        onDismissClick = new ClickListener(this, 3);
        // The listeners are assigned above because the pass started here, through bit 0x100,
        // attaches them to their views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first. If none are set, the result depends on
        // whether either included binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }

        if (this.paymentBinding.hasPendingBindings()) return true;

        return this.customContainer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns instead of ORing. 0x100 alone is enough, because every mask tested in
            // executeBindings() includes it, so one pass refreshes every view group and also
            // replaces the -1 set by the constructor.
            mDirtyFlags = 256L;
        }
        // The children are invalidated too, so their own bound values are refreshed and not only
        // the values this binding pushes into them.
        this.paymentBinding.invalidateAll();
        this.customContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
        // Local ids 0, 1 and 4 match the LiveData registrations made in executeBindings(). An
        // unknown id returns false, telling the runtime that no rebind is needed.
        switch (fieldId) {
            case 0:
                return this.onChangeLoading((LiveData<Boolean>) object, fieldIndex);
            case 1:
                return this.onChangeDetails((LiveData<ValdaLixUiModel>) object, fieldIndex);
            case 2:
                return this.onChangeSummary((DetailedItemBinding) object, fieldIndex);
            case 3:
                return this.onChangeViewModel((PaymentItemBinding) object, fieldIndex);
            case 4:
                return this.onChangeOptions((LiveData<DralaTecPersonalizationConfirmedUIModel>) object, fieldIndex);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child bindings get the same owner, so the LiveData they observe follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentBinding.setLifecycleOwner(lifecycleOwner);
        this.customContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int fieldId, View view) {
        ValdaLixView summaryModel;
        switch (fieldId) {
            case 1:
                // Each case copies the field to a local before the null check, so the check and
                // the call use the same reference even if a setter runs in between.
                summaryModel = mSummaryModel;
                if (summaryModel != null) {
                    summaryModel.showError();
                }
                break;
            case 2:
                summaryModel = mSummaryModel;
                if (summaryModel != null) {
                    summaryModel.onShareClicked();
                }
                break;
            case 3:
                // Reads the screen state's current value at click time. If the click target, the
                // checkout state, the LiveData or its value is null, the click does nothing.
                ValdaLixViewState checkoutModel = mCheckoutModel;
                summaryModel = mSummaryModel;
                if (summaryModel != null && checkoutModel != null) {
                    LiveData<ValdaLixUiModel> dataLive = checkoutModel.getScreenState();
                    if (dataLive != null) {
                        ValdaLixUiModel data = dataLive.getValue();
                        if (data != null) {
                            summaryModel.showMessage(data.getDralaTecCode());
                        }
                    }
                }
                break;
            case 4:
                summaryModel = mSummaryModel;
                if (summaryModel != null) {
                    summaryModel.showLoading();
                }
                break;
            case 5:
                summaryModel = mSummaryModel;
                if (summaryModel != null) {
                    summaryModel.hideLoading();
                }
        }
    }

    @Override
    public void setSummaryModel(ValdaLixView summaryModel) {
        this.mSummaryModel = summaryModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ScreenState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.toolbarModel);
        super.requestRebind();
    }

    @Override
    public void setCheckoutModel(ValdaLixViewState checkoutModel) {
        this.mCheckoutModel = checkoutModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable id maps to one setter. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.listener == variableId) {
            setSummaryModel((ValdaLixView) variable);
        } else if (BR.toolbarModel == variableId) {
            setViewModel((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setCheckoutModel((ValdaLixViewState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means that changes arriving during this
        // pass set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ScreenState viewModel = mViewModel;
        ValdaLixViewState checkoutModel = mCheckoutModel;

        boolean showPayment = false;
        DralaTecPersonalizationConfirmedUIModel optionsValue = null;
        LiveData<Boolean> loadingLive = null;
        Boolean loading = null;
        LiveData<ValdaLixUiModel> details = null;
        ImageUrlType imageType = null;
        String mediumDescription = null;
        String errorButton = null;
        String errorDescription = null;
        ValdaLixUiModel value = null;
        String errorTitle = null;
        String cardDescription = null;
        String detailsDescription = null;

        // 0x193 is the union of the three LiveData masks below (0x181, 0x182, 0x190). Reading
        // values is skipped when only the 0x20 or 0x40 bits are set.
        if ((dirtyFlags & 0x193L) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // Example: after onChangeLoading(), dirtyFlags is 0x1. Since 0x1 & 0x181 is
                // non-zero while 0x1 & 0x182 and 0x1 & 0x190 are zero, only this block and the
                // later visibility block run.
                loadingLive = checkoutModel != null ? checkoutModel.isLoading() : null;
                // Registering id 0 with the current LiveData replaces the earlier observer, so a
                // replaced checkout state stops the old source from triggering rebinds. A null
                // source just drops the registration.
                updateLiveDataRegistration(0, loadingLive);

                if (loadingLive != null) {
                    loading = loadingLive.getValue();
                }

                // safeUnbox maps a null loading value to false, so showPayment is true while loading is
                // unknown.
                showPayment = !ViewDataBinding.safeUnbox(loading);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                details = checkoutModel != null ? checkoutModel.getScreenState() : null;
                updateLiveDataRegistration(1, details);

                if (details != null) {
                    value = details.getValue();
                }

                // With no value, all five strings stay null, so the text views are cleared and the
                // image loader receives a null type.
                if (value != null) {
                    errorButton = value.getPaymentDescription();
                    errorDescription = value.getRescueDate();
                    imageType = value.getPaymentBrandImage();
                    mediumDescription = value.getDralaTecCode();
                    errorTitle = value.getValue();
                }
                // The content descriptions are built even when their parts are null; the formatter
                // renders a null argument as the text "null".
                cardDescription = descriptionContainer.getResources().getString(Strings.cardDescription, mediumDescription);
                detailsDescription = detailsContainer.getResources().getString(Strings.cardDetailsDescription, errorTitle, errorDescription, errorButton);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<DralaTecPersonalizationConfirmedUIModel> optionsLive = checkoutModel != null ? checkoutModel.getPersonalizationState() : null;
                updateLiveDataRegistration(4, optionsLive);

                if (optionsLive != null) {
                    optionsValue = optionsLive.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {

            // Content descriptions are set only when getBuildSdkInt() is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                descriptionContainer.setContentDescription(cardDescription);
                detailsContainer.setContentDescription(detailsDescription);
            }
            ImageLoader.loadImage(cardImage, null, imageType, null, null, null, null, null, null, null, null, null);
            // These texts come from the same value read above: the label from
            // getPaymentDescription(), the title from getValue(), and the description from the
            // code already used in cardDescription.
            TextViewBindingAdapter.setText(labelText, errorButton);
            TextViewBindingAdapter.setText(titleText, errorTitle);
            TextViewBindingAdapter.setText(descriptionText, mediumDescription);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // The included item's root visibility follows the raw loading value, which may be
            // null, while the status views use the negated safeUnbox result.
            ViewExtensionsKt.setVisible(customContainer.getRoot(), loading);
            ViewExtensionsKt.setVisible(statusIcon, showPayment);
            ViewExtensionsKt.setVisible(statusText, showPayment);
            ViewExtensionsKt.setVisible(dateIndicatorTextView, showPayment);
        }

        if ((dirtyFlags & 0x190L) != 0) {
            // A null options value is passed through unchanged. This block runs for bit 0x10 or
            // 0x80, and on a full pass.
            customContainer.setItemModel(optionsValue);
        }

        // 0x100 is only set by invalidateAll(): listeners and fixed toolbar values are bound once
        if ((dirtyFlags & 0x100L) != 0) {
            dismissIcon.setOnClickListener(onDismissClick);
            removeButton.setOnClickListener(onRemoveClick);
            mealText.setOnClickListener(onMealClick);
            editLabel.setOnClickListener(onEditClick);
            confirmLabel.setOnClickListener(onConfirmClick);
            paymentBinding.setFlagOne(Boolean.TRUE);
            paymentBinding.setDescription(getRoot().getResources().getString(Strings.toolbarDescription));
            paymentBinding.setFlagThree(Boolean.FALSE);
            paymentBinding.setFlagFour(Boolean.TRUE);
            paymentBinding.setFlagSeven(Boolean.FALSE);
            paymentBinding.setBrand(getRoot().getResources().getString(Strings.toolbarBrand));
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // Reached on a new toolbar state (bit 0x40) or on a full pass; a null state is
            // forwarded as is.
            paymentBinding.setModel(viewModel);
        }
        // The children execute after their inputs are set in this pass, so they render the values
        // just pushed instead of waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(paymentBinding);
        ViewDataBinding.executeBindingsOn(customContainer);
    }

    /**
     * Runs when the registered loading LiveData emits. Only a whole-value change (BR._all) is
     * accepted; it sets bit 0x1 so the next pass re-reads the value and updates visibility, and
     * returning true lets the runtime schedule that pass.
     */
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Same pattern with bit 0x2, which drives the details texts, the image and the content
     * descriptions through mask 0x182.
     */
    private boolean onChangeDetails(LiveData<ValdaLixUiModel> details, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSummary(DetailedItemBinding summary, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModel(PaymentItemBinding viewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 0x10 selects the 0x190 block, which hands the new options value to customContainer.
     */
    private boolean onChangeOptions(LiveData<DralaTecPersonalizationConfirmedUIModel> options, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }
}
