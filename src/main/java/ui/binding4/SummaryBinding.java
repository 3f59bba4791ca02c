/*
 * Binds an address summary row: delivery text and icon, details, title and chevron, all read from
 * the AddressPluginUiModel LiveData reached through the view model's summary state. Setters and
 * LiveData changes raise bits in dirtyFlags and request a rebind. executeBindings re-resolves and
 * re-observes that LiveData and applies its current value. When the model is clickable, the root
 * layout forwards clicks through ClickDelegate to onItemClick, which sends the presenter action.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import checkout.plugin.CheckoutPluginViewModel;
import checkout.plugin.PluginViewModel;
import app.ids2.BR;
import rt.AddressPluginAction;
import rt.AddressPluginProcessor;
import rt.AddressPluginUiModel;
import rt.AddressPluginViewModel;
import rt.DeliveryMode2;
import app.designsystem.binding.ViewExtensionsKt;
import app.listener3.ClickDelegate;
import addressview.AddressViewBinder;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryBinding extends ItemBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No ids need mapping, so mapBindings fills slots 0 to 5 from tagged views only.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // fields
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 LiveData value, 0x2 presenter, 0x4 view model, 0x8 full invalidate. The value -1
     * marks everything before the first pass.
     */
    private long dirtyFlags = -1L;

    public SummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private boolean onChangeData(LiveData<AddressPluginUiModel> data, int id) {
        // Only BR._all counts; other field ids return false and no rebind is scheduled.
        if (id == BR._all) {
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls within the 0xD mask, so the whole row is rebound.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<AddressPluginUiModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, final View callbackArg_0) {
        // localize variables for thread safety
        final CheckoutPluginViewModel mViewModel = this.mViewModel;
        final AddressPluginAction.OpenAddressScreen mPresenter = this.mPresenter;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;

        // Both fields are read when the click happens, so a presenter set after the last pass is
        // still used. With a null view model the click is dropped.
        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {

            mViewModel.sendViewAction(mPresenter);
        }
    }

    @Override
    public void setPresenter(AddressPluginAction.OpenAddressScreen Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is outside the 0xD mask, so setting only the presenter updates no view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addressPresenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AddressPluginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean uiModelIsClickable = false;
        boolean uiModelIsAccurate = false;
        String uiModelTitle = null;
        DeliveryMode2 uiModelDeliveryMode = null;
        String uiModelDetails = null;
        CheckoutPluginViewModel viewModel = mViewModel;
        AddressPluginUiModel uiModel = null;
        PluginViewModel viewModelGetSummaryState = null;
        LiveData data = null;

        // Runs on 0x1, 0x4 or 0x8. Example: after setViewModel the flags are 0x4 and 0x4 & 0xD =
        // 0x4, so the new LiveData is looked up and observed.
        if ((dirtyFlags & 0xDL) != 0) {

                if (viewModel != null) {
                    viewModelGetSummaryState = (AddressPluginProcessor) viewModel.getSummaryState();
                }

                if (viewModelGetSummaryState != null) {
                    data = viewModelGetSummaryState.getUiModel();
                }

                // Drops any previous observation and observes the current LiveData, so a later
                // value change returns through onFieldChange slot 0; passing null observes
                // nothing.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    uiModel = ((AddressPluginUiModel) data.getValue());
                }

                // Without a value, both booleans stay false and the strings and mode stay null,
                // and these are still applied below.
                if (uiModel != null) {

                    uiModelIsAccurate = uiModel.isAccurate();
                    uiModelDetails = uiModel.getDetails();
                    uiModelIsClickable = uiModel.isClickable();
                    uiModelDeliveryMode = uiModel.getDeliveryMode();
                    uiModelTitle = uiModel.getTitle();
                }

            AddressViewBinder.setAddressDeliveryText(this.deliveryText, uiModelDeliveryMode);
            TextViewBindingAdapter.setText(this.detailsText, uiModelDetails);
            // isAccurate feeds both the icon and the title binders, so both follow the same
            // accuracy value.
            AddressViewBinder.setAddressDeliveryIcon(this.deliveryIcon, uiModelDeliveryMode, uiModelIsAccurate);
            ViewExtensionsKt.setVisible(this.chevronIcon, uiModelIsClickable);
            AddressViewBinder.setAddressTitle(this.titleText, uiModelTitle, uiModelIsAccurate);
            // The same isClickable value drives the chevron visibility and whether the root takes
            // clicks, so the two stay in step.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, uiModelIsClickable);
        }
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single LiveData slot; the array is cast by position, with
        // slot 0 being the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );

        this.deliveryText.setTag(null);
        this.detailsText.setTag(null);
        this.deliveryIcon.setTag(null);
        this.chevronIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDelegate(this, 1);
        // Called last so the first rebind finds every view and the click listener in place.
        invalidateAll();
    }
}
