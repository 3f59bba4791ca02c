/*
 * Binds a card verification screen. The VerifyCardViewModel set as sheet supplies, through
 * getViewState, a CheckoutViewModel whose LiveData values fill texts, visibilities, a brand image,
 * a list and three included bindings. Setters and LiveData callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes those bits, re-registers only the LiveData
 * whose bits are set, reads their current values, updates the matching views and finally runs the
 * included bindings. Two click callbacks turn taps into PaymentSheetEvent dispatches on the sheet.
 */
package app.ui.binding5;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;
import br.com.miretec.core.toolkit.view.LoadingButton;
import callback.ClickCallbackImpl;
import app.designsystem.binding.ViewExtensionsKt;
import image.ImageLoader;
import app.payment2.ImageUrlType;
import app.livedata.NonNullLiveData;
import payment.BindingFlags;
import payment.Dimens;
import payment.LayoutIds;
import payment.PaymentStrings;
import payment.ViewIds;
import payment.presentation.CheckoutViewModel;
import payment.presentation.PaymentSheetEvent;
import payment.presentation.VerifyCardUiModel;
import androidx.appcompat.content.res.AppCompatResources;
import host.ScreenState;
import app.ids.ToolbarLayout;
import app.databinding10.SimpleToolbarBinding;
import app.databinding10.SingleIncludeBinding;
import app.factories2.VerifyCardViewModel;
import app.wallet.config.InformativeMessage;

import java.util.List;

public class CheckoutBinding2 extends ScreenContentBinding implements ClickCallbackImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Under view 1, the loading-state and simple toolbar layouts are included at slots 12 and
        // 13. Under view 2, the suggestion container is included at slot 14. viewIds adds slots 15
        // to 17 for views without binding expressions, giving the 18 slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(1, new String[]{"common_loading_state", "common_simple_toolbar"},
                new int[]{12, 13}, new int[]{ToolbarLayout.common_loading_state, ToolbarLayout.common_simple_toolbar});
        includes.setIncludes(2, new String[]{"verify_card_payment_suggestion_container"},
                new int[]{14}, new int[]{LayoutIds.verify_card_payment_suggestion_container});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.scroll_view, 15);
        viewIds.put(ViewIds.content_layout, 16);
        viewIds.put(ViewIds.description_text, 17);
    }

    /**
     * Attached to primaryButton on the first pass. It is created with click id 2, so it dispatches
     * the header event.
     */
    private final View.OnClickListener mCallback22;
    // views
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView2;
    private final View.OnClickListener mCallback23;
    // last list handed to the adapter, used to diff against the next one
    private List<InformativeMessage> items;
    /**
     * Bits 0x1 to 0x200 belong to the ten observed objects, one per local field id 0 to 9 in that
     * order, and 0x8000 forces a full pass. Starting at -1 sets every bit.
     */
    private long dirtyFlags = -1;

    public CheckoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private CheckoutBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 10 is the number of local observed fields. It matches ids 0 to 9 in onFieldChange
        // and the ids used with updateLiveDataRegistration.
        super(bindingComponent, root, 10
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[17]
                , (SingleIncludeBinding) bindings[12]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (LoadingButton) bindings[11]
                , (NestedScrollView) bindings[15]
                , (TextView) bindings[3]
                , (SimpleToolbarBinding) bindings[13]
                , (LinearLayout) bindings[1]
                , (RecyclerListBinding) bindings[14]
        );
        this.backButton.setTag(null);
        // Each setContainedBinding links an included binding to this parent, so the included
        // binding's rebind requests are routed through the parent's pass.
        setContainedBinding(this.toolbarView);
        // The root and the view-2 container are kept only so their binding tags can be cleared; no
        // binding expression here targets them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        this.labelView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.badgeView.setTag(null);
        this.primaryButton.setTag(null);
        this.captionView.setTag(null);
        setContainedBinding(this.footerView);
        this.actionRow.setTag(null);
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickCallbackImpl(this, 2);
        // The click id used here selects the case in onClickInternal: id 1 belongs to the discount view
        // and sends the footer event, and id 2 belongs to the submit button and sends the header
        // event.
        mCallback23 = new ClickCallbackImpl(this, 1);
        this.invalidateAll();
    }

    /**
     * Each onChange handler reacts only to the all-fields notification and marks its own bit, and
     * returning true makes the base class request a rebind. This one covers local id 0, the
     * SingleIncludeBinding. No executeBindings mask reads its bit 0x1, because executeBindingsOn
     * refreshes the include instead.
     */
    private boolean onChangeHeader(SingleIncludeBinding HeaderView, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40, is the SimpleToolbarBinding include. Like 0x1 and 0x8, this bit only
     * triggers a rebind.
     */
    private boolean onChangeFooter(SimpleToolbarBinding FooterView, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8, is the RecyclerListBinding include; its update also comes from
     * executeBindingsOn.
     */
    private boolean onChangeToolbar(RecyclerListBinding ToolbarView, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9: bit 0x200 re-reads getPaymentMethods and hands the list to recyclerView again.
     */
    private boolean onChangeItems(MutableLiveData<List<InformativeMessage>> items, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7: bit 0x80 re-reads isLoading and passes the value to toolbarView.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5: bit 0x20 re-reads getScrollPosition and sets labelView's text resource from it.
     */
    private boolean onChangeCount(NonNullLiveData<Integer> count, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4: bit 0x10 re-reads getCardFormValid for recyclerView's visibility.
     */
    private boolean onChangeListVisible(MutableLiveData<Boolean> listVisible, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8: bit 0x100 re-reads getNextEnabled for labelView's visibility.
     */
    private boolean onChangeSummaryVisible(MutableLiveData<Boolean> summaryVisible, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1: bit 0x2 re-reads getCardFormVisible for the visibility of bottomBar's root.
     */
    private boolean onChangeSuggestionVisible(MutableLiveData<Boolean> suggestionVisible, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2: bit 0x4 re-reads the VerifyCardUiModel and rewrites the brand image and five
     * text views.
     */
    private boolean onChangeTitle(MutableLiveData<VerifyCardUiModel> Title, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bindings are pending when this binding has dirty bits or when any of the three included
     * bindings still has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8000 is in every mask in executeBindings and
            // one bit is enough for a full pass. The includes are invalidated as well, since their
            // bindings run at the end of this pass.
            dirtyFlags = 0x8000;
        }
        toolbarView.invalidateAll();
        footerView.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the local ids fixed by updateLiveDataRegistration and by the included
        // bindings. Any id outside 0 to 9 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((SingleIncludeBinding) object, fieldId);
            case 1:
                return onChangeSuggestionVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeTitle((MutableLiveData<VerifyCardUiModel>) object, fieldId);
            case 3:
                return onChangeToolbar((RecyclerListBinding) object, fieldId);
            case 4:
                return onChangeListVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeCount((NonNullLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeFooter((SimpleToolbarBinding) object, fieldId);
            case 7:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeSummaryVisible((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeItems((MutableLiveData<List<InformativeMessage>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so that LiveData registered inside them observes the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClickInternal(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean sheetJavaLangObjectNull = false;
                VerifyCardViewModel sheet = this.sheet;
                PaymentSheetEvent.CloseEvent footer = this.footer;

                // A null sheet drops the click. footer is passed as it stands, even when no footer
                // has been set.
                sheetJavaLangObjectNull = (sheet) != (null);
                if (sheetJavaLangObjectNull) {
                    sheet.dispatchViewAction(footer);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PaymentSheetEvent.BackEvent header = this.header;
                boolean sheetJavaLangObjectNull = false;
                VerifyCardViewModel sheet = this.sheet;

                sheetJavaLangObjectNull = (sheet) != (null);
                if (sheetJavaLangObjectNull) {
                    sheet.dispatchViewAction(header);
                }
                break;
            }
        }
    }

    @Override
    public void setHeader(PaymentSheetEvent.BackEvent Header) {
        this.header = Header;
        synchronized (this) {
            // The variable bits are state 0x400, header 0x800, footer 0x1000, loading 0x2000 and
            // sheet 0x4000. Header and footer are read only in onClickInternal, so their bits trigger no
            // view update.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingFlags.header);
        super.requestRebind();
    }

    @Override
    public void setFooter(PaymentSheetEvent.CloseEvent Footer) {
        this.footer = Footer;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingFlags.footer);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        // Bit 0x2000 forms part of the loadingDirty mask, which passes this value to footerView's
        // second flag.
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingFlags.loading);
        super.requestRebind();
    }

    @Override
    public void setState(ScreenState State) {
        // Bit 0x400 feeds stateDirty, which rebuilds the back handler given to footerView.
        this.state = State;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingFlags.state);
        super.requestRebind();
    }

    @Override
    public void setSheet(VerifyCardViewModel Sheet) {
        // Bit 0x4000 is in every LiveData mask. A new sheet therefore fetches the view state
        // again, re-registers all seven LiveData sources and gives bottomBar the new
        // CheckoutViewModel.
        this.sheet = Sheet;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingFlags.sheet);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so bits set during this pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenState state = this.state;
        Boolean loading = this.loading;
        VerifyCardViewModel sheet = this.sheet;
        // Example: after setState alone, dirty is 0x400. That makes stateDirty 0x400 and
        // loadingDirty 0, and 0x400 & 0xc3b6 = 0, so no LiveData branch runs.
        long stateDirty = 0x8400L & dirtyFlags;
        long loadingDirty = 0xa000L & dirtyFlags;
        int summaryTextRes = 0;
        boolean priceVisible = false;
        boolean discountVisible = false;
        List<InformativeMessage> paymentMethods = null;
        String subtitleText = null;
        String priceText = null;
        String badgeText = null;
        String emptyText = null;
        ImageUrlType.BrandIconUrl brandIcon = null;
        CheckoutViewModel viewModel = null;
        Boolean suggestionVisible = null;
        Boolean listVisible = null;
        Boolean toolbarLoading = null;
        Boolean summaryVisible = null;

        // 0xc3b6 is the union of the seven LiveData bits with the sheet and full-pass bits. The
        // view state is fetched once here and shared by every branch below.
        if ((0xc3b6L & dirtyFlags) != 0L) {
            // When sheet is null, viewModel stays null and every registration below receives null,
            // which drops the observer held on that id.
            if (sheet != null) {
                viewModel = sheet.getViewState();
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                LiveData<Boolean> suggestionVisibleData = null;
                if (viewModel != null) {
                    suggestionVisibleData = viewModel.getCardFormVisible();
                }
                // Re-registering on every pass moves the observer to whichever LiveData the
                // current view model returns. The value read is the current one, possibly null.
                updateLiveDataRegistration(1, suggestionVisibleData);
                if (suggestionVisibleData != null) {
                    suggestionVisible = suggestionVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData<VerifyCardUiModel> verifyCardData = null;
                if (viewModel != null) {
                    verifyCardData = viewModel.getVerifyCardModel();
                }
                updateLiveDataRegistration(2, verifyCardData);
                VerifyCardUiModel verifyCard = null;
                if (verifyCardData != null) {
                    verifyCard = verifyCardData.getValue();
                }
                // A missing model leaves all five texts null and both visibilities false.
                if (verifyCard != null) {
                    subtitleText = verifyCard.getTitle();
                    priceVisible = verifyCard.getShowPaymentDescription();
                    priceText = verifyCard.getPaymentDescription();
                    badgeText = verifyCard.getPaymentTitle();
                    discountVisible = verifyCard.getShowReviewCard();
                    brandIcon = verifyCard.getBrandImage();
                    emptyText = verifyCard.getDescription();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<Boolean> listVisibleData = null;
                if (viewModel != null) {
                    listVisibleData = viewModel.getCardFormValid();
                }
                updateLiveDataRegistration(4, listVisibleData);
                if (listVisibleData != null) {
                    listVisible = listVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                NonNullLiveData<Integer> summaryTextData = null;
                if (viewModel != null) {
                    summaryTextData = viewModel.getScrollPosition();
                }
                updateLiveDataRegistration(5, summaryTextData);
                // safeUnbox turns a missing value into 0.
                summaryTextRes = ViewDataBinding.safeUnbox(summaryTextData != null ? summaryTextData.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<Boolean> loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
                }
                updateLiveDataRegistration(7, loadingData);
                if (loadingData != null) {
                    toolbarLoading = loadingData.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData<Boolean> summaryVisibleData = null;
                if (viewModel != null) {
                    summaryVisibleData = viewModel.getNextEnabled();
                }
                updateLiveDataRegistration(8, summaryVisibleData);
                if (summaryVisibleData != null) {
                    summaryVisible = summaryVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData<List<InformativeMessage>> paymentMethodsData = null;
                if (viewModel != null) {
                    paymentMethodsData = viewModel.getPaymentMethods();
                }
                updateLiveDataRegistration(9, paymentMethodsData);
                if (paymentMethodsData != null) {
                    paymentMethods = paymentMethodsData.getValue();
                }
            }
        }
        // The brand image is loaded into backButton. The same placeholder drawable, resolved from
        // Dimens.placeholderSize, is passed in two argument positions of loadImage.
        if ((dirtyFlags & 0xc004L) != 0L) {
            ImageView brandImage = this.backButton;
            Context context = brandImage.getContext();
            int placeholder = Dimens.placeholderSize;
            ImageLoader.loadImage(brandImage, null, brandIcon, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, placeholder),
                    null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backButton.getContext(), placeholder), null, null,
                    null, null);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            ViewExtensionsKt.setVisible(this.priceView, priceVisible);
            ViewExtensionsKt.setVisible(this.discountView, discountVisible);
            TextViewBindingAdapter.setText(this.badgeView, badgeText);
            TextViewBindingAdapter.setText(this.captionView, emptyText);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // The include's setLoading receives the Boolean as it is, including null before the
            // LiveData has a value.
            this.toolbarView.setLoading(toolbarLoading);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            ViewExtensionsKt.setVisible(this.recyclerView, listVisible);
        }
        long itemsDirty = dirtyFlags & 0xc200L;
        if (itemsDirty != 0L) {
            // this.items still holds the previous list at this point and is replaced only after
            // this call, further down. Swapping that order would pass the same list twice.
            ViewBindingKt.setBindableData(this.recyclerView, this.items, paymentMethods);
        }
        if ((0xc100L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.labelView, summaryVisible);
        }
        if ((0xc020L & dirtyFlags) != 0L) {
            ViewBindingKt.setTextRes(this.labelView, summaryTextRes);
        }
        // one-time setup on the first binding pass
        if ((0x8000L & dirtyFlags) != 0L) {
            // The callbacks never change, so they are attached only on the full pass and later
            // passes leave them in place.
            this.discountView.setOnClickListener(this.mCallback23);
            this.primaryButton.setOnClickListener(this.mCallback22);
            this.footerView.setFlagOne(Boolean.TRUE);
            this.footerView.setBrand(getRoot().getResources().getString(PaymentStrings.verify_card_title));
            this.footerView.setFlagSix(Boolean.FALSE);
            this.footerView.setSubtitle(getRoot().getResources().getString(PaymentStrings.verify_card_subtitle));
        }
        // A new wrapper is built whenever state or the full-pass bit changes, and a null state
        // clears footerView's model.
        if (stateDirty != 0L) {
            // The toolbar's model is the navigation ScreenState: its back button hands the press to
            // this screen.
            this.footerView.setModel(state == null ? null : new screen.ScreenState() {
                @Override
                public void goBack() {
                    state.onBackPressed();
                }
            });
        }
        if (loadingDirty != 0L) {
            this.footerView.setFlagTwo(loading);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // The card form visibility shows or hides bottomBar's whole root.
            ViewExtensionsKt.setVisible(this.bottomBar.getRoot(), suggestionVisible);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            // The view model is handed over only on the sheet or full-pass bits, since it is
            // fetched from the sheet.
            this.bottomBar.setCheckoutViewModel(viewModel);
        }
        if (itemsDirty != 0L) {
            this.items = paymentMethods;
        }
        // The included bindings run last, so values just set on them, such as loading and the
        // model, apply in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarView);
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(bottomBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Five variable ids are accepted; any other id returns false.
        if (BindingFlags.header == variableId) {
            setHeader((PaymentSheetEvent.BackEvent) variable);
        } else if (BindingFlags.footer == variableId) {
            setFooter((PaymentSheetEvent.CloseEvent) variable);
        } else if (BindingFlags.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BindingFlags.state == variableId) {
            setState((ScreenState) variable);
        } else if (BindingFlags.sheet == variableId) {
            setSheet((VerifyCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
