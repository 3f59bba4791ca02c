/*
 * Binds a donation section: a title, subtitle, accessibility description and a RecyclerView of
 * options, all read from the LiveData UI model behind the view model's summary state. Setters and
 * LiveData changes raise bits in dirtyFlags and request a rebind. executeBindings re-resolves that
 * LiveData, observes it as local field 0 and pushes its current value into the views. A click on
 * the inner ConstraintLayout reaches onItemClick through ClickDelegate, which sends the presenter
 * action to the view model.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import checkout.plugin.CheckoutPluginViewModel;
import checkout.plugin.PluginViewModel;
import app.ui.viewext.ViewExtensions;
import app.ids2.BR;
import app.ids2.Ids;
import app.donation3.DonationOptionUiModel;
import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginUiModel;
import app.donation3.DonationPluginViewModel;
import app.donation3.DonationPluginViewModel2;
import app.listener3.ClickDelegate;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class OrderStatusBinding extends RecyclerBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Places the view with Ids.donationIcon into slot 5 of the bindings array, passed to the
        // superclass as its ImageView.
        VIEWS_WITH_IDS.put(Ids.donationIcon, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private final ConstraintLayout constraintRoot;

    // fields
    private final View.OnClickListener clickListener;

    /**
     * Holds the options list applied on the previous pass; setItems receives it alongside the new
     * list before it is replaced.
     */
    private List<DonationOptionUiModel> items;

    /**
     * Bits: 0x1 LiveData value changed, 0x2 presenter, 0x4 viewModel, 0x8 full invalidate. The
     * value -1 sets them all before the first pass.
     */
    private long dirtyFlags = -1L;

    public OrderStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private boolean onChangeData(LiveData<DonationPluginUiModel> data, int id) {
        // Only the whole-object notification BR._all marks the data dirty; any other field id
        // returns false and schedules nothing.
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
            // Bit 0x8 is in both masks used by executeBindings, so this reruns every branch.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; a change there becomes bit
        // 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<DonationPluginUiModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, final View callbackArg_0) {
        // localize variables for thread safety
        final DonationPluginAction.ViewInitialized mPresenter = this.presenter;
        final CheckoutPluginViewModel mViewModel = this.viewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;

        // Both fields are read at click time, so a presenter set since the last pass is used.
        // Without a view model the click does nothing.
        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {

            mViewModel.sendViewAction(mPresenter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((DonationPluginAction.ViewInitialized) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DonationPluginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(DonationPluginAction.ViewInitialized Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new presenter changes no view
            // and only affects the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DonationPluginViewModel ViewModel) {
        this.viewModel = ViewModel;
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
        String subtitle = null;
        String title = null;
        List<DonationOptionUiModel> optionItems = null;
        String accessibilityText = null;
        CheckoutPluginViewModel viewModel = this.viewModel;
        DonationPluginUiModel donationPlugin = null;
        PluginViewModel viewModelGetSummaryState = null;
        LiveData data = null;

        // The mask 0xD is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model or a full
        // invalidate. Example: flags of only 0x2 give 0x2 & 0xD = 0, so nothing is rebound.
        if ((dirtyFlags & 0xDL) != 0) {

                if (viewModel != null) {
                    viewModelGetSummaryState = (DonationPluginViewModel2) viewModel.getSummaryState();
                }

                if (viewModelGetSummaryState != null) {
                    data = viewModelGetSummaryState.getUiModel();
                }

                // Switches observation to the current LiveData, which may differ after a new view
                // model; passing null leaves nothing observed.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    donationPlugin = ((DonationPluginUiModel) data.getValue());
                }

                // With no value yet, all four strings and the list stay null and are applied as
                // null.
                if (donationPlugin != null) {

                    accessibilityText = donationPlugin.getFullTitle();
                    optionItems = donationPlugin.getDonationValues();
                    subtitle = donationPlugin.getSubtitle();
                    title = donationPlugin.getTitle();
                }

            // setContentDescription exists from API level 4, so the description is set only on
            // builds at or above it.
            boolean apiSdk4 = ViewDataBinding.getBuildSdkInt() >= 4;

            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.titleText, title);
            // Passes both the previous list and the new one, so the helper sees old and new
            // together.
            ViewBindingKt.setItems(this.recyclerView, items, optionItems);

                if (apiSdk4) {

                    this.constraintRoot.setContentDescription(accessibilityText);
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.constraintRoot.setOnClickListener(clickListener);
            ViewExtensions.setInteractive(this.constraintRoot, true);
        }

        if ((dirtyFlags & 0xDL) != 0) {

            // Stored after setItems so that call saw the previous list.
            items = optionItems;
        }
    }

    private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single LiveData slot. Slots 2 to 5 go to the superclass
        // views, while slots 0 and 1 are kept here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );

        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDelegate(this, 1);
        invalidateAll();
    }
}
