/*
 * Binds the QR code checkout screen to a QrCodeCheckoutViewModel, a ScreenState and an
 * ActionListener. Each pass reads the view model's view state and observes six of its LiveData
 * values. These drive the loading button's text, enabled and loading states, the brand image and
 * label, and their visibility. The same state object goes to the included payment option and
 * summary bindings, and the payment item goes to the included toolbar binding. Changes only set
 * dirty bits; executeBindings consumes them, updates the matching views and then runs the three
 * included bindings. A button click calls the callback's onConfirm.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ActionListener;
import app.checkout.state.PaymentViewModel;
import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ViewExtensionsKt;
import designsystem.button.LoadingButtonUtilsKt;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import app.ids.ToolbarLayout;
import app.listeners2.ClickListener;
import app.livedata.NonNullLiveData;
import app.payment2.ImageUrlType;
import app.resourceids3.BR;
import app.resourceids3.CheckoutViewIds;
import app.resourceids3.DrawableIds;
import app.resourceids3.StringIds;
import screen.ScreenState;
import qrcode.checkout.viewmodel.QrCodeCheckoutViewModel;

import br.com.miretec.designsystem.button.LoadingButton;

public class QrCodeCheckoutBinding extends PaymentMethodBinding implements ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes three layouts into slots 4, 5 and 6. sViewsWithIds is null,
        // so no slot is located by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar", "qr_code_checkout_payment_cell", "qr_code_checkout_summary_cell"},
            new int[] {4,5,6},
            new int[] {ToolbarLayout.commonSimpleToolbar, CheckoutViewIds.qrCodePaymentCell, CheckoutViewIds.qrCodeSummaryCell});
        sViewsWithIds = null;
    }

    
    /**
     * The bits mean: 0x1 payment option binding, 0x2 summary binding, 0x4 selectedBrand, 0x8
     * canPay, 0x10 toolbar binding, 0x20 messageResId, 0x40 brandQuery, 0x80 busy, 0x100 notError,
     * 0x200 callback, 0x400 payment item, 0x800 view model, 0x1000 full refresh.
     */
    private long mDirtyFlags = -1;

    
    /**
     * This listener has source id 1 and is routed to onItemClicked. It is attached to the loading
     * button on a full refresh.
     */
    private final View.OnClickListener enabledFlag;
    
    private final ConstraintLayout callback;
    public QrCodeCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QrCodeCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed slots, ids 0 to 8, are dispatched by onFieldChange. Ids 2, 3, 5, 6, 7 and
        // 8 are LiveData registered in executeBindings; the others are included bindings.
        super(bindingComponent, root, 9
            , (LoadingButton) bindings[3]
            , (PaymentOptionBinding) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (SimpleToolbarBinding) bindings[4]
            , (PaymentSummaryBinding) bindings[6]
            );
        
        this.callback = (ConstraintLayout) bindings[0];
        this.callback.setTag(null);

        this.loadingButton.setTag(null);

        setContainedBinding(this.paymentOption);
        this.brandImage.setTag(null);

        this.brandLabel.setTag(null);

        setContainedBinding(this.detailedItem);
        setContainedBinding(this.summaryCell);
        setRootTag(root);
        
        this.enabledFlag = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x1000, which every branch mask in executeBindings includes. It also
                // invalidates the three included bindings so they refresh too.
                mDirtyFlags = 0x1000L;
        }
        detailedItem.invalidateAll();
        paymentOption.invalidateAll();
        summaryCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this screen count as pending.
        if (detailedItem.hasPendingBindings()) {
            return true;
        }
        if (paymentOption.hasPendingBindings()) {
            return true;
        }
        if (summaryCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(ActionListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setPaymentItem(ScreenState PaymentItem) {
        this.mPaymentItem = PaymentItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.paymentItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(QrCodeCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((PaymentOptionBinding) object, fieldId);
            case 1 :
                return onChangeIncludedCell((PaymentSummaryBinding) object, fieldId);
            case 2 :
                return onChangeTitleData((MutableLiveData<ImageUrlType.BrandIconUrl>) object, fieldId);
            case 3 :
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludedSummary((SimpleToolbarBinding) object, fieldId);
            case 5 :
                return onChangeCounter((NonNullLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeSubtitleData((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVisibilityFlag((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeEnabledFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(PaymentOptionBinding IncludedToolbar, int fieldId) {
        // Only whole-object changes (BR._all) count here and in the handlers below; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedCell(PaymentSummaryBinding IncludedCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleData(MutableLiveData<ImageUrlType.BrandIconUrl> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(LiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedSummary(SimpleToolbarBinding IncludedSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounter(NonNullLiveData<Integer> Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleData(MutableLiveData<String> SubtitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(LiveData<Boolean> VisibilityFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(LiveData<Boolean> EnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailedItem.setLifecycleOwner(lifecycleOwner);
        this.paymentOption.setLifecycleOwner(lifecycleOwner);
        this.summaryCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionListener callback = this.mCallback;
        ScreenState paymentItem = this.mPaymentItem;
        QrCodeCheckoutViewModel viewModel = this.mViewModel;
        PaymentViewModel itemOption = null;
        LiveData<ImageUrlType.BrandIconUrl> titleData_1 = null;
        ImageUrlType.BrandIconUrl itemSelectedBrand = null;
        LiveData<Boolean> itemCanPay = null;
        Boolean itemCanPayGetValue = null;
        NonNullLiveData<Integer> itemMessageResId = null;
        int androidXDatabindingViewDataBindingSafeUnboxItemMessageResIdGetValue = 0;
        LiveData<String> subtitleData_1 = null;
        String subtitleData = null;
        LiveData<Boolean> busyData = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxLoadingFlagGetValue = false;
        LiveData<Boolean> notErrorData = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxEnabledFlagGetValue2 = false;

        long callbackDirtyFlags = dirtyFlags & 0x1200L;
        long paymentItemDirtyFlags = dirtyFlags & 0x1400L;
        // 0x19ec is the union of the full-refresh bit, the view-model bit and the six LiveData
        // bits, which are the cases that need the view state.
        if ((dirtyFlags & 0x19ecL) != 0) {

            // Without a view model, itemOption stays null and every registration below receives
            // null.
            if (viewModel != null) {
                // read viewModel.state
                itemOption = viewModel.getViewState();
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                if (itemOption != null) {
                    // read viewModel.state.selectedBrand
                    titleData_1 = itemOption.getSelectedBrand();
                }
                // Registering under id 2 replaces the slot's previous LiveData, and onFieldChange
                // maps id 2 back to bit 0x4.
                updateLiveDataRegistration(2, titleData_1);
                if (titleData_1 != null) {
                    // read viewModel.state.selectedBrand.getValue()
                    itemSelectedBrand = titleData_1.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (itemOption != null) {
                    // read viewModel.state.canPay
                    itemCanPay = itemOption.getCanPay();
                }
                updateLiveDataRegistration(3, itemCanPay);
                if (itemCanPay != null) {
                    // read viewModel.state.canPay.getValue()
                    itemCanPayGetValue = itemCanPay.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (itemOption != null) {
                    // read viewModel.state.messageResId
                    itemMessageResId = itemOption.getMessageResId();
                }
                updateLiveDataRegistration(5, itemMessageResId);
                // safeUnbox gives 0 when the LiveData or its value is null.
                androidXDatabindingViewDataBindingSafeUnboxItemMessageResIdGetValue = ViewDataBinding.safeUnbox(itemMessageResId != null ? itemMessageResId.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (itemOption != null) {
                    // read viewModel.state.brandQuery
                    subtitleData_1 = itemOption.getBrandQuery();
                }
                updateLiveDataRegistration(6, subtitleData_1);
                if (subtitleData_1 != null) {
                    // read viewModel.state.brandQuery.getValue()
                    subtitleData = subtitleData_1.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (itemOption != null) {
                    // read viewModel.state.busy
                    busyData = itemOption.getBusy();
                }
                updateLiveDataRegistration(7, busyData);
                // safeUnbox gives false for a missing busy value, and the same holds for notError
                // below.
                androidXDatabindingViewDataBindingSafeUnboxLoadingFlagGetValue = ViewDataBinding.safeUnbox(busyData != null ? busyData.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (itemOption != null) {
                    // read viewModel.state.notError
                    notErrorData = itemOption.getNotError();
                }
                updateLiveDataRegistration(8, notErrorData);
                androidXDatabindingViewDataBindingSafeUnboxEnabledFlagGetValue2 = ViewDataBinding.safeUnbox(notErrorData != null ? notErrorData.getValue() : null);
            }
        }
        // One-time setup on a full refresh: the click listener, the fixed flags, and the brand
        // string from the root's resources for the toolbar binding.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.loadingButton.setOnClickListener(this.enabledFlag);
            this.detailedItem.setFlagOne(Boolean.TRUE);
            this.detailedItem.setFlagSeven(Boolean.FALSE);
            this.detailedItem.setBrand(getRoot().getResources().getString(StringIds.brand));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.loadingButton.setText(androidXDatabindingViewDataBindingSafeUnboxItemMessageResIdGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.loadingButton.setEnabled(androidXDatabindingViewDataBindingSafeUnboxEnabledFlagGetValue2);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            LoadingButtonUtilsKt.setButtonLoading(this.loadingButton, androidXDatabindingViewDataBindingSafeUnboxLoadingFlagGetValue);
        }
        if ((callbackDirtyFlags) != 0) {

            this.paymentOption.setCallback(callback);
        }
        // The state object is the shared input of both included cells and changes only with the
        // view model or on a full refresh.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.paymentOption.setPaymentOption(itemOption);
            this.summaryCell.setViewModel(itemOption);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Both brand views follow canPay, whose Boolean may be null when the state or its
            // value is missing.
            ViewExtensionsKt.setVisible(this.brandImage, itemCanPayGetValue);
            ViewExtensionsKt.setVisible(this.brandLabel, itemCanPayGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The selected brand, possibly null, is passed together with the search icon drawable
            // in two argument positions. The drawable is resolved through AppCompatResources from
            // the image's context.
            ImageLoader.loadImage(this.brandImage, null, itemSelectedBrand, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.brandImage.getContext(), DrawableIds.iconSearch), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.brandImage.getContext(), DrawableIds.iconSearch), null, null, null, null);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.brandLabel, subtitleData);
        }
        if ((paymentItemDirtyFlags) != 0) {

            this.detailedItem.setModel(paymentItem);
        }
        // The included bindings run last, after this pass has called their setters, so the new
        // values reach their views in the same pass.
        executeBindingsOn(detailedItem);
        executeBindingsOn(paymentOption);
        executeBindingsOn(summaryCell);
    }
    @Override
    public final void onItemClicked(int position, View androidViewView) {
        boolean callbackJavaLangObjectNull = false;
        ActionListener callback = this.mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onConfirm();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((ActionListener) variable);
        } else if (BR.paymentItem == variableId) {
            setPaymentItem((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((QrCodeCheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
