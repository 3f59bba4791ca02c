/*
 * Binds a voucher row: button text, description, title, icon and a guided progress bar, all read
 * from the VoucherPluginUiModel LiveData behind the view model's summary state. Setters and
 * LiveData changes raise bits in dirtyFlags and request a rebind. executeBindings re-resolves and
 * re-observes that LiveData, then applies its current value. Clicks on the content layout go
 * through ClickDelegate to onItemClick, which sends the stored InitAction to the view model.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.voucher.ui.GuidedVoucherProgressBarKt;
import app.screen.checkout.VoucherPluginAction;
import app.screen.checkout.VoucherPluginUiModel;
import app.screen.checkout.VoucherPluginViewModel;
import app.screen.checkout.VoucherPluginViewModel2;
import image.ImageLoader;
import checkout.plugin.CheckoutPluginViewModel;
import checkout.plugin.PluginViewModel;
import app.ids2.BR;
import app.ids2.Ids;
import app.designsystem.binding.ViewExtensionsKt;
import app.listener3.ClickDelegate;
import app.screen2.GuidedVoucherUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VoucherDetailBinding extends VoucherProgressBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 7 and 8 receive the views with these ids, passed on as the animation view and the
        // barrier; neither is bound in executeBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(Ids.voucherAnimation, 7);
        VIEWS_WITH_IDS.put(Ids.voucherBarrier, 8);
    }

    // fields
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 LiveData value, 0x2 detailState, 0x4 progressState, 0x8 full invalidate. The value
     * -1 marks all of them before the first pass.
     */
    private long dirtyFlags = -1L;

    public VoucherDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8, matching the indices the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private boolean onChangeData(LiveData<VoucherPluginUiModel> data, int id) {
        // Only BR._all sets 0x1; other ids return false and schedule nothing.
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
            // Bit 0x8 is in both masks below, so the next pass rebinds the row and reattaches the
            // click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<VoucherPluginUiModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, final View callbackArg_0) {
        // localize variables for thread safety
        // progressState
        final CheckoutPluginViewModel progressState = this.progressState;
        // progressState != null
        boolean progressStateJavaLangObjectNull = false;
        // detailState
        final VoucherPluginAction.InitAction detailState = this.detailState;

        // The fields are read at click time, so the latest InitAction is sent even if no pass has
        // run since it was set. Nothing is sent while progressState is null.
        progressStateJavaLangObjectNull = (progressState) != (null);
        if (progressStateJavaLangObjectNull) {

            progressState.sendViewAction(detailState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is routed to setProgressState; unknown ids return false.
        if (BR.detailState == variableId) {
            setDetailState((VoucherPluginAction.InitAction) variable);
        } else if (BR.viewModel == variableId) {
            setProgressState((VoucherPluginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailState(VoucherPluginAction.InitAction DetailState) {
        this.detailState = DetailState;
        synchronized (this) {
            // Bit 0x2 is outside both masks, so a new InitAction changes no view and only affects
            // the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailState);
        super.requestRebind();
    }

    @Override
    public void setProgressState(VoucherPluginViewModel ProgressState) {
        this.progressState = ProgressState;
        synchronized (this) {
            // Bit 0x4 is in mask 0xD, so a new view model makes the next pass look up and observe
            // its LiveData.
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
        boolean progressStateUiModelHasGuidedVoucherUiModel = false;
        String progressStateUiModelTitle = null;
        boolean progressStateUiModelHasButtonText = false;
        int progressStateUiModelVoucherIcon = 0;
        CheckoutPluginViewModel progressState = this.progressState;
        GuidedVoucherUiModel progressStateUiModelGuidedVoucherUiModel = null;
        String progressStateUiModelDescription = null;
        PluginViewModel progressStateGetSummaryState = null;
        boolean invertProgressStateUiModelHasButtonText = false;
        String progressStateUiModelButtonText = null;
        LiveData data = null;
        VoucherPluginUiModel progressStateUiModel = null;

        // The mask 0xD is 0x1 | 0x4 | 0x8. Example: a LiveData update sets 0x1, and 0x1 & 0xD =
        // 0x1, so the value is reread; flags of only 0x2 give 0 and skip this block.
        if ((dirtyFlags & 0xDL) != 0) {

                if (progressState != null) {
                    progressStateGetSummaryState = (VoucherPluginViewModel2) progressState.getSummaryState();
                }

                if (progressStateGetSummaryState != null) {
                    data = progressStateGetSummaryState.getUiModel();
                }

                // Replaces the observed LiveData with the current one; null leaves slot 0
                // unobserved until a later pass finds a LiveData.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    progressStateUiModel = ((VoucherPluginUiModel) data.getValue());
                }

                // With no value, both has-flags stay false, the strings and guided model stay null
                // and the icon stays 0, and these defaults are still applied.
                if (progressStateUiModel != null) {

                    progressStateUiModelButtonText = progressStateUiModel.getButtonText();
                    progressStateUiModelDescription = progressStateUiModel.getDescription();
                    progressStateUiModelHasGuidedVoucherUiModel = progressStateUiModel.hasGuidedVoucherUiModel();
                    progressStateUiModelHasButtonText = progressStateUiModel.hasButtonText();
                    progressStateUiModelVoucherIcon = progressStateUiModel.getVoucherIcon();
                    progressStateUiModelGuidedVoucherUiModel = progressStateUiModel.getGuidedVoucherUiModel();
                    progressStateUiModelTitle = progressStateUiModel.getTitle();
                }

                // !progressState.uiModel.hasButtonText
                invertProgressStateUiModelHasButtonText = !progressStateUiModelHasButtonText;

            // titleText receives hasButtonText and iconView its negation, so with no model
            // titleText gets false and iconView gets true.
            TextViewBindingAdapter.setText(this.titleText, progressStateUiModelButtonText);
            ViewExtensionsKt.setVisible(this.titleText, progressStateUiModelHasButtonText);
            ViewExtensionsKt.setVisible(this.iconView, invertProgressStateUiModelHasButtonText);
            TextViewBindingAdapter.setText(this.subtitleText, progressStateUiModelDescription);
            ViewExtensionsKt.setVisible(this.progressBar, progressStateUiModelHasGuidedVoucherUiModel);
            // The listener is set even without a guided model, in which case it receives null.
            GuidedVoucherProgressBarKt.setProgressListener(this.progressBar, progressStateUiModelGuidedVoucherUiModel);
            TextViewBindingAdapter.setText(this.valueText, progressStateUiModelTitle);
            // Resource id 0 is passed when the model is absent.
            ImageLoader.setImageRes(this.chevronIcon, progressStateUiModelVoucherIcon);
        }
        // The listener is attached only on a full invalidate, which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentLayout.setOnClickListener(clickListener);
        }
    }

    private VoucherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the LiveData slot. Slot 0 is contentLayout, slots 7 and 8
        // are the id-mapped views and the rest are tagged views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (br.com.miretec.voucher.view.custom.GuidedVoucherProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );

        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        this.valueText.setTag(null);
        this.chevronIcon.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDelegate(this, 1);
        // Runs after every view and the listener are assigned, because the rebind it requests uses
        // them.
        invalidateAll();
    }
}
